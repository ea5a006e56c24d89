/*
 * Shows a full-screen page from button_a2 with a toolbar, a banner ad and six buttons. Each button
 * opens the dialer prefilled with the text of its paired view. Setup runs in a fixed order: window
 * flag, layout, toolbar, ads SDK, then the banner request and the button listeners. Each click
 * trims the view's text, wraps it with Uri.encode into a tel: URI and starts ACTION_DIAL, which
 * prefills the dialer rather than calling.
 */
package com.lorvetix.bhabhinumberprank

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import kotlinx.android.synthetic.main.button_a2.*

class Button2 : AppCompatActivity() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a2)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! calls throw if setSupportActionBar left no action bar. Home-as-up adds the back
        // arrow to the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The ads SDK is started with the app id from resources before the first banner request is
        // loaded into soruvAdd.
        MobileAds.initialize(this,getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        soruvAdd.loadAd(adRequest)
        b5.setOnClickListener {
            // number is a new local on each click, so the listeners share nothing. b4 pairs with
            // b5, and so on up to b29 with b30.
            var number: String = b4.text.toString()
            number = number.trim()
            // An empty view gives 'tel:', and '+1 2' gives 'tel:%2B1%202'.
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        b10.setOnClickListener {
            var number: String = b9.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        b15.setOnClickListener {
            var number: String = b14.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        b20.setOnClickListener {
            var number: String = b19.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        b25.setOnClickListener {
            var number: String = b24.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        b30.setOnClickListener {
            var number: String = b29.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
    }
}
