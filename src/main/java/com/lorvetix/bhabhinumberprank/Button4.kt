/*
 * Lays out a full-screen page of six numbers with a toolbar, Up arrow and banner ad. Each of six
 * tap targets opens the dialer pre-filled with the number from its partner view. Setup runs once
 * in onCreate: window flag, layout, toolbar, ads, then the six listeners. A listener fetches its
 * partner's text only when tapped, so later edits to that text are what get dialled. ACTION_DIAL
 * just fills the dialer and does not call.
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

class Button4 : AppCompatActivity(){
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is hidden before the layout goes in.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a4)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Initialised ahead of the banner load two lines below.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.soruvAdd).loadAd(adRequest)

        // Each listener on d(5k) reads d(5k-1): d5 reads d4, d10 reads d9, up to d30 reading d29.
        findViewById<TextView>(R.id.d5).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d4)
            var number = numberView.text.toString().trim()
            // Whitespace is trimmed and Uri.encode escapes the rest, so "  *123# " dials
            // tel:*123%23, while empty text yields tel: and an empty dialer.
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.d10).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d9)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.d15).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d14)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.d20).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d19)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.d25).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d24)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.d30).setOnClickListener{
            var numberView = findViewById<TextView>(R.id.d29)
            var number = numberView.text.toString().trim()
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(number)}"))
            startActivity(intent)
        }
    }
}
