/*
 * Shows a full-screen page with a toolbar, a banner ad and six buttons, each of which sends the
 * text of one paired view to the phone's dialer. onCreate sets the window flag, inflates
 * button_a1, installs the toolbar, starts the ads SDK and loads the banner, then wires a5 to a4,
 * a10 to a9 and so on up to a30 to a29. Each click trims the text, encodes it into a tel: URI and
 * starts ACTION_DIAL, which opens the dialer prefilled.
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
import kotlinx.android.synthetic.main.button_a1.*

@Suppress("DEPRECATION")
class Button1 : AppCompatActivity() {
    // All six listeners share this field and each click overwrites it, so it only holds the last
    // number read.
    private var number = ""
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before setContentView, so it is already in place when the layout is
        // inflated.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a1)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        MobileAds.initialize(this,getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        // soruvAdd is looked up in the layout inflated by setContentView above, so this has to
        // come after that call.
        soruvAdd.loadAd(adRequest)

       a5.setOnClickListener {
            number = a4.text.toString()
            number = number.trim()
            // Uri.encode escapes spaces and '+', so ' 12 34 ' trims to '12 34' and becomes
            // 'tel:12%2034'. Empty text gives 'tel:' and opens an empty dialer.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
        a10.setOnClickListener {
            number = a9.text.toString()
            number = number.trim()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
        a15.setOnClickListener {
            number = a14.text.toString()
            number = number.trim()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
        a20.setOnClickListener {
            number = a19.text.toString()
            number = number.trim()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
        a25.setOnClickListener {
            number = a24.text.toString()
            number = number.trim()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
        a30.setOnClickListener {
            number = a29.text.toString()
            number = number.trim()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        }
    }
}
