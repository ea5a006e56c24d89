/*
 * Sets up a full-screen screen from layout button_a8 with a toolbar, an up arrow and a banner ad,
 * and makes six entries open the phone dialer. In onCreate, the window flags come first, then the
 * layout, action bar and ad, and last six click listeners. Each listener takes the current text of
 * its paired number view, wraps it in a tel: URI and starts the dialer.
 */
package com.lorvetix.bhabhinumberprank

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Button8 : AppCompatActivity() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a8)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // These two calls show the home icon and make it act as an up button. They depend on the
        // toolbar set on the line before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        // soruvAdd must be an AdView in button_a8, or this typed lookup fails when the screen is
        // created.
        findViewById<AdView>(R.id.soruvAdd).loadAd(adRequest)

        // h5 dials the number in h4; the same offset of one id holds for h10/h9, h15/h14, h20/h19,
        // h25/h24 and h30/h29.
        findViewById<TextView>(R.id.h5).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h4)
            // The view is read on each tap rather than once at setup, so changes to the shown
            // number after onCreate are picked up.
            var number = numberView.text.toString().trim()
            // Uri.encode also escapes '+', so "+91" trimmed from "  +91 " is sent as tel:%2B91.
            // The tel: URI parser decodes it again when it reads the number.
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.h10).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h9)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.h15).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h14)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.h20).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h19)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.h25).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h24)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.h30).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.h29)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

    }
}
