/*
 * Shows a full-screen page with a toolbar, a banner ad and six buttons that open the dialer. Each
 * button fills the dialer with the trimmed, encoded text of its paired view. onCreate must inflate
 * button_a10 before it touches the toolbar, soruvAdd or any j view, because those are looked up in
 * that layout. Each click keeps its number in a local variable, so the listeners share no state.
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
import kotlinx.android.synthetic.main.button_a10.*

class Button10 : AppCompatActivity() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a10)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        MobileAds.initialize(this,getString(R.string.kt_bannar_app_id))
         val adRequest = AdRequest.Builder().build()
        soruvAdd.loadAd(adRequest)
        // Each button reads the view whose id is one lower: j5 reads j4, j10 reads j9, and so on
        // up to j30 reading j29.
        j5.setOnClickListener {
            var number = j4.text.toString()
            // Trimming only removes surrounding whitespace. Inner spaces stay and are encoded, so
            // '98 76' becomes 'tel:98%2076'.
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            // startActivity throws ActivityNotFoundException if no app handles ACTION_DIAL, and
            // nothing here catches it.
            startActivity(i)
        }
        j10.setOnClickListener {
            var number = j9.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        j15.setOnClickListener {
            var number = j14.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        j20.setOnClickListener {
            var number = j19.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        j25.setOnClickListener {
            var number = j24.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }
        j30.setOnClickListener {
            var number = j29.text.toString()
            number = number.trim()
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(i)
        }

    }
}
