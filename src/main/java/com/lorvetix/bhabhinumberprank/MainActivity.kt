/*
 * Runs the app's home screen: a full-screen layout with ten animated buttons that each open their
 * own activity, plus a navigation drawer, a toolbar menu and an exit dialog. onCreate wires things
 * in order: the fullscreen flag, the layout and toolbar, one interstitial ad shared by all button
 * handlers, the buttons' entry animations and click handlers, then the drawer toggle. The handler
 * field is shared by the ad listener, which posts delayed reloads, and onDestroy, which clears
 * them. Drawer choices and the Back key both end by closing the drawer, and Back with the drawer
 * already shut asks before finishing.
 */
package com.lorvetix.bhabhinumberprank

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.navigation.NavigationView

/**
 * Registers itself as the NavigationView's item listener at the end of onCreate, so drawer taps
 * arrive in onNavigationItemSelected below.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Only the delayed ad reloads are posted to this handler, so onDestroy can drop everything
     * pending on it with a single null token.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is set on the window before the content view is attached, so the
        // layout is first measured without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // One interstitial exists per activity instance and every button handler shares it. Its
        // first load starts here so that it may be ready by the first click, and the unit id comes
        // from string resources.
        var soruvAd = InterstitialAd(this)
        soruvAd.adUnitId = getString(R.string.interstitial_unit_id)
        // loadAd returns at once and loads in the background. isLoaded stays false until the load
        // completes, and the click handlers check that flag before showing the ad.
        soruvAd.loadAd(AdRequest.Builder().build())

        // Reload the interstitial a minute after it has been closed
        soruvAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // The activity's handler runs the reload on the main thread, and onDestroy cancels
                // it when pending. The delay of 60000 ms is 60 s before the next load request.
                handler.postDelayed({ soruvAd.loadAd(AdRequest.Builder().build()) }, 60000)
            }
        }

        // Each button gets its own translate animation, trans1 to trans10. Assigning it through
        // the animation property rather than calling startAnimation leaves it to play when the
        // button is first drawn.
        var transAnim1 = AnimationUtils.loadAnimation(this, R.anim.trans1)
        var b1 = findViewById<Button>(R.id.sobtn1)
        b1.animation = transAnim1

        var transAnim2 = AnimationUtils.loadAnimation(this, R.anim.trans2)
        var b2 = findViewById<Button>(R.id.sobtn2)
        b2.animation = transAnim2

        var transAnim3 = AnimationUtils.loadAnimation(this, R.anim.trans3)
        var b3 = findViewById<Button>(R.id.sobtn3)
        b3.animation = transAnim3

        var transAnim4 = AnimationUtils.loadAnimation(this, R.anim.trans4)
        var b4 = findViewById<Button>(R.id.sobtn4)
        b4.animation = transAnim4

        var transAnim5 = AnimationUtils.loadAnimation(this, R.anim.trans5)
        var b5 = findViewById<Button>(R.id.sobtn5)
        b5.animation = transAnim5

        var transAnim6 = AnimationUtils.loadAnimation(this, R.anim.trans6)
        var b6 = findViewById<Button>(R.id.sobtn6)
        b6.animation = transAnim6

        var transAnim7 = AnimationUtils.loadAnimation(this, R.anim.trans7)
        var b7 = findViewById<Button>(R.id.sobtn7)
        b7.animation = transAnim7

        var transAnim8 = AnimationUtils.loadAnimation(this, R.anim.trans8)
        var b8 = findViewById<Button>(R.id.sobtn8)
        b8.animation = transAnim8

        var transAnim9 = AnimationUtils.loadAnimation(this, R.anim.trans9)
        var b9 = findViewById<Button>(R.id.sobtn9)
        b9.animation = transAnim9

        var transAnim10 = AnimationUtils.loadAnimation(this, R.anim.trans10)
        var b10 = findViewById<Button>(R.id.sobtn10)
        b10.animation = transAnim10

        // Each click runs in this order: set a fade on the tapped button, start its screen, then
        // show the interstitial if it has loaded. The ad is launched after the target screen, so
        // it appears above it. With no ad ready, the click only opens the screen.
        findViewById<Button>(R.id.sobtn1).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            // The button is looked up again by id instead of using b1, but both refer to the same
            // view.
            var bt1 = findViewById<Button>(R.id.sobtn1)
            bt1.animation = fadeAnim
            var i = Intent(this, Button1::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }

        // sobtn2 through sobtn10 repeat the sobtn1 pattern, each opening its own ButtonN activity
        // and sharing the same interstitial.
        findViewById<Button>(R.id.sobtn2).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt2 = findViewById<Button>(R.id.sobtn2)
            bt2.animation = fadeAnim
            var i = Intent(this, Button2::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }

        findViewById<Button>(R.id.sobtn3).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt3 = findViewById<Button>(R.id.sobtn3)
            bt3.animation = fadeAnim
            var i = Intent(this, Button3::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        findViewById<Button>(R.id.sobtn4).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt4 = findViewById<Button>(R.id.sobtn4)
            bt4.animation = fadeAnim
            var i = Intent(this, Button4::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }

        findViewById<Button>(R.id.sobtn5).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt5 = findViewById<Button>(R.id.sobtn5)
            bt5.animation = fadeAnim
            var i = Intent(this, Button5::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        findViewById<Button>(R.id.sobtn6).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt6 = findViewById<Button>(R.id.sobtn6)
            bt6.animation = fadeAnim
            var i = Intent(this, Button6::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        findViewById<Button>(R.id.sobtn7).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt7 = findViewById<Button>(R.id.sobtn7)
            bt7.animation = fadeAnim
            var i = Intent(this, Button7::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        findViewById<Button>(R.id.sobtn8).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt8 = findViewById<Button>(R.id.sobtn8)
            bt8.animation = fadeAnim
            var i = Intent(this, Button8::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        findViewById<Button>(R.id.sobtn9).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt9 = findViewById<Button>(R.id.sobtn9)
            bt9.animation = fadeAnim
            var i = Intent(this, Button9::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }
        // The last button follows the same order as the others: it fades, starts Button10, then
        // shows the ad if one is loaded.
        findViewById<Button>(R.id.sobtn10).setOnClickListener {
            var fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade)
            var bt10 = findViewById<Button>(R.id.sobtn10)
            bt10.animation = fadeAnim
            var i = Intent(this, Button10::class.java)
            startActivity(i)
            if (soruvAd.isLoaded) {
                soruvAd.show()
            }
        }

        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        var navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's home icon to the drawer. Adding it as a drawer listener
        // keeps the icon in step with drawer slides, and syncState, called after that, draws the
        // icon for the drawer's current open or closed state.
        var toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)

        toggle.syncState()
        // Drawer item taps are routed to onNavigationItemSelected in this same class.
        navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     * Inflates the toolbar menu from resources. Returning true makes the menu visible, and its
     * items are handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }


    /**
     * The lint suppression covers inflating the dialog view with a null parent, which is the usual
     * form for AlertDialog content because the dialog supplies the parent itself.
     */
    @SuppressLint("InflateParams")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy -> {
                var inflater = LayoutInflater.from(this)

                var dialogView = inflater.inflate(R.layout.login_dialog, null)

                AlertDialog.Builder(this).setView(dialogView)
                    .setNegativeButton("ok", null).show().run {
                        getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                            var i = Intent(this@MainActivity, MainActivity::class.java)
                            startActivity(i)
                            this.dismiss()
                        }

                    }
            }
            // Sends a plain-text ACTION_SEND through a chooser titled Share Via, so the user picks
            // the target app every time.
            R.id.share -> {
                var shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    ""
                )
                var shareMessage = ""

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "Share Via"))
            }

            else -> super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each branch closes the drawer itself. The lines after the when close it again for every
     * item, including ids that have no branch. Returning true marks the tapped item as selected in
     * the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.nav_home -> {

                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

            }
            // Opens a web URL with ACTION_VIEW, so either a browser or the store app can handle
            // it.
            R.id.nav_more_app -> {

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")
                    )
                )
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

            }
            R.id.nav_rate -> {

                // Only a store app handles the market scheme. On a device without one,
                // startActivity throws ActivityNotFoundException, which is caught and ignored, so
                // the tap then just closes the drawer.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lorvetix.bhabhinumberprank")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

            }
            // Shares the app's market link as plain text. The subject line is used by targets such
            // as mail apps.
            R.id.nav_share -> {

                var shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "sample apps"
                )
                var shareMessage =
                    "market://details?id=com.lorvetix.bhabhinumberprank"

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "Share Via"))
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)


            }
            // Opens the same store page as nav_rate, with the same handling when no store app is
            // present.
            R.id.update -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lorvetix.bhabhinumberprank")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)


            }


        }
        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Back first closes an open drawer. Only when the drawer is shut does it show the exit dialog.
     * super.onBackPressed is never called in either branch, so Back alone never leaves this
     * screen; the Yes button is what finishes it.
     */
    override fun onBackPressed() {
        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)

        } else {

            var builder = AlertDialog.Builder(this)
            builder.setIcon(R.drawable.icon192)
            builder.setTitle("Do you really want to exit?")
            builder.setMessage("If you like our App, please rate us on Play Store")
            // The toast shows first, whether or not the store launch below succeeds. A missing
            // store app raises ActivityNotFoundException, which is swallowed, and the dialog
            // closes after the click either way.
            builder.setNeutralButton("RATE US") { dialogInterface: DialogInterface, i: Int ->
                Toast.makeText(this, "Thank you for rating us!", Toast.LENGTH_SHORT).show()
                var intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.lorvetix.bhabhinumberprank")
                )
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            // The No handler is empty: AlertDialog dismisses itself after any button click, so the
            // user simply stays on this screen.
            builder.setNegativeButton("No") { dialogInterface: DialogInterface, i: Int -> }
            // Yes calls finish() on this screen. The splash finished itself when it opened this
            // activity, so it is no longer on the back stack.
            builder.setPositiveButton("Yes") { dialogInterface: DialogInterface, i: Int ->
                finish()

            }
            builder.show()
        }
    }

    /**
     * Pending work is cleared before the super call. Passing null removes every callback and
     * message on this handler, and here that can only be delayed ad reloads posted by onAdClosed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
