/*
 * Shows a fullscreen screen with a toolbar, a banner ad and six tappable views, each of which
 * opens the phone dialer with a number read from a neighbouring text view. onCreate does all the
 * work once: it sets the window flags, inflates the layout, starts the ads SDK and loads the
 * banner, then attaches the six click listeners. Each listener reads its text view at tap time, so
 * the dialer always receives the text shown at that moment.
 */
package com.lorvetix.bhabhinumberprank

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Button9 : AppCompatActivity() {
    /**
     * The annotation applies to onCreate below, despite the blank lines between them.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView, so the window is already fullscreen when
        // the layout is first laid out.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a9)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The SDK is initialized with the app id from string resources before the banner's request
        // is built and loaded.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        val adView =
            findViewById<AdView>(R.id.soruvAdd)
        adView.loadAd(adRequest)


        // Each tappable view dials the number in the view whose id is one lower, so i5 reads i4,
        // i10 reads i9, and so on.
        findViewById<TextView>(R.id.i5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i4).text
                    .toString()
                // Trimming drops only outer spaces, so " 0123 456 " becomes "0123 456".
                val number = phone.trim()
                // Uri.encode percent-encodes the inner space, giving "tel:0123%20456"; ACTION_DIAL
                // only pre-fills the dialer and never places the call itself.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.i10).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i9).text
                    .toString()
                val number = phone.trim()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.i15).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i14).text
                    .toString()
                val number = phone.trim()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.i20).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i19).text
                    .toString()
                val number = phone.trim()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.i25).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i24).text
                    .toString()
                val number = phone.trim()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })

        // The last pair follows the same pattern: tapping i30 dials the text of i29.
        findViewById<TextView>(R.id.i30).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val phone = findViewById<TextView>(R.id.i29).text
                    .toString()
                val number = phone.trim()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
                startActivity(intent)
            }
        })
    }


}
