package com.lorvetix.bhabhinumberprank

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set before setContentView so the splash layout starts fullscreen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
        var transAnim = AnimationUtils.loadAnimation(this, R.anim.trans)
        var img = findViewById<ImageView>(R.id.myLogo)
        img.animation = fadeAnim
        var ct = findViewById<TextView>(R.id.myCompany)
        ct.animation = transAnim

        // After 2000 ms (2 s) the main screen opens. finish() removes the splash so Back from the
        // main screen does not return here. Leaving or turning the splash first cancels it at destroy.
        handler.postDelayed({
            var i = Intent(this, MainActivity::class.java)
            startActivity(i)
            finish()
        }, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
