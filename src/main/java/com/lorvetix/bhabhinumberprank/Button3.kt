/*
 * Shows a full-screen page of six numbers under a toolbar with Up navigation and a banner ad.
 * Tapping each of six views opens the phone's dialer, filled with the number from the view paired
 * with it. onCreate does everything once, in this order: window flag, layout, toolbar, ads, then
 * one listener per pair. Each listener reads its number at tap time, so text set after onCreate is
 * what gets dialled. ACTION_DIAL only fills the dialer and places no call.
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

class Button3 : AppCompatActivity(){
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a3)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Initialised before the banner below loads.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.soruvAdd).loadAd(adRequest)

        // Pairs follow one rule: the view with id c(5k) dials the number in c(5k-1), so c5 reads
        // c4 and c30 reads c29.
        findViewById<TextView>(R.id.c5).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c4)
            var number = numberView.text.toString().trim()
            // Uri.encode escapes characters that would break the tel: URI, so "  *123# " after
            // trim becomes tel:*123%23. Empty text gives tel:, which opens an empty dialer.
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.c10).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c9)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.c15).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c14)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.c20).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c19)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.c25).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c24)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.c30).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.c29)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }
    }
}
