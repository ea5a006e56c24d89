/*
 * Tests MainActivity under Robolectric: the ten buttons' entrance and tap animations, when the
 * interstitial shows and reloads, the options menu, the drawer items and the back button's exit
 * dialog. JUnit makes a new instance per test, so the fields launch a fresh, fully shown activity
 * each time. Ad events are read back as log lines tagged "Ads", and started intents come from a
 * queue that started() drains one at a time.
 */
package com.lorvetix.bhabhinumberprank

import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Where rate, update, share and the exit dialog's rate answer all lead.
     */
    private val store = "market://details?id=com.lorvetix.bhabhinumberprank"
    private val main = launch(MainActivity::class.java) as MainActivity
    private val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)

    private fun button(n: Int) = view<Button>(main, "sobtn$n")

    private fun adLog() = ShadowLog.getLogsForTag("Ads").map { it.msg }

    /**
     * Unwraps a chooser: fails unless the intent is ACTION_CHOOSER, then returns the intent it
     * offers.
     */
    private fun chosen(intent: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        return intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun eachButtonPlaysItsOwnEntranceAnimationAndFadesWhenTapped() {
        // Only created, so each button still holds its entrance animation.
        val created = controller(Intent(main, MainActivity::class.java)).create().get()
        for (n in 1..10) {
            val entrance = main.resources.getIdentifier("trans$n", "anim", main.packageName)
            val button = view<Button>(created, "sobtn$n")
            // Durations are compared because each loadAnimation call builds a new instance; sobtn3
            // must carry trans3's duration.
            assertEquals(AnimationUtils.loadAnimation(main, entrance).duration, button.animation.duration)
            button.performClick()
            assertTrue(button.animation is AlphaAnimation)
        }
    }

    @Test
    fun theInterstitialShowsWhenLoadedAndIsReloadedAMinuteAfterItCloses() {
        assertEquals(listOf("interstitial loaded"), adLog())
        button(1).performClick()
        // Two taps give one show, because the shown ad stays unloaded until the reload.
        button(2).performClick()
        assertEquals(listOf("interstitial loaded", "interstitial shown"), adLog())
        // The reload is timed from the close: nothing has loaded at 59,999 ms, and a load comes at
        // 60,000.
        idleFor(59_999)
        assertEquals(2, adLog().size)
        idleFor(1)
        button(3).performClick()
        assertEquals(listOf("interstitial loaded", "interstitial shown", "interstitial loaded", "interstitial shown"), adLog())
    }

    @Test
    fun privacyShowsItsDialogAndShareOpensTheChooser() {
        shadowOf(main).clickMenuItem(R.id.privacy)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        shadowOf(main).clickMenuItem(R.id.share)
        assertEquals("text/plain", chosen(started(main)!!).type)
    }

    @Test
    fun eachDrawerItemOpensItsPageAndClosesTheDrawer() {
        // Expected target for each drawer item; home opens nothing, and share sends the store link
        // as chooser text.
        val pages = mapOf(
            R.id.nav_home to null,
            R.id.nav_more_app to "https://play.google.com/store/apps/developer?id=Sample+Apps",
            R.id.nav_rate to store,
            R.id.update to store,
            R.id.nav_share to store
        )
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        for ((item, page) in pages) {
            // Opened without animation so it is open at once; settle then runs the frames of the
            // closing slide.
            drawer.openDrawer(Gravity.START, false)
            menu.performIdentifierAction(item, 0)
            settle(drawer)
            assertFalse(drawer.isDrawerOpen(Gravity.START))
            val intent = started(main)
            when (item) {
                R.id.nav_home -> assertNull(intent)
                R.id.nav_share -> assertEquals(page, chosen(intent!!).getStringExtra(Intent.EXTRA_TEXT))
                else -> assertEquals(Intent.ACTION_VIEW to page, intent!!.action to intent.dataString)
            }
        }
    }

    @Test
    fun backClosesAnOpenDrawerElseAsksBeforeExiting() {
        drawer.openDrawer(Gravity.START, false)
        // With the drawer open, back only closes it and shows no dialog.
        main.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertNull(ShadowDialog.getLatestDialog())

        fun answer(which: Int) {
            // Back opens the exit dialog; idleFor(0) then runs whatever is pending on the main
            // looper.
            main.onBackPressed()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
            idleFor(0)
        }
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(main.isFinishing)
        // Neutral rates the app: it shows a toast and opens the store link, and the activity
        // stays.
        answer(DialogInterface.BUTTON_NEUTRAL)
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertEquals(store, started(main)!!.dataString)
        assertFalse(main.isFinishing)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }
}
