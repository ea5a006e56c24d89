/*
 * Checks the ten number screens. Each opens from a MainActivity button, shows Up back to
 * MainActivity, loads a banner and dials its six numbers. The dialled text is trimmed and encoded.
 */
package com.lorvetix.bhabhinumberprank

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NumberScreensTest {
    private fun dial(screen: Activity, button: String): Intent {
        view<Button>(screen, button).performClick()
        return started(screen)!!
    }

    @Test
    fun everyScreenOpensFromTheMainScreenWithUpAndABannerAndDialsItsSixNumbers() {
        val main = launch(MainActivity::class.java)
        for (n in 1..10) {
            view<Button>(main, "sobtn$n").performClick()
            // Robolectric only records the intent MainActivity started, so the test launches it.
            val screen = launch(started(main)!!) as AppCompatActivity
            assertEquals("Button$n", screen.javaClass.simpleName)
            assertTrue(screen.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            // Screen n uses id letter n, so Button3's ids start with c.
            val letter = "abcdefghij"[n - 1]
            for (k in 1..6) {
                // k from 1 to 6 taps views 5 to 30 and reads numbers 4 to 29; for Button3, k=2
                // taps c10 and reads c9.
                val intent = dial(screen, "$letter${5 * k}")
                assertEquals(Intent.ACTION_DIAL, intent.action)
                assertEquals("tel:" + view<TextView>(screen, "$letter${5 * k - 1}").text, intent.dataString)
            }
            assertEquals(MainActivity::class.java.name, screen.supportParentActivityIntent!!.component!!.className)
        }
        assertEquals(10, ShadowLog.getLogsForTag("Ads").count { it.msg == "banner loaded" })
    }

    @Test
    fun theNumberIsTrimmedAndUriEncodedAndAnEmptyNumberOpensAnEmptyDialer() {
        val screen = launch(Button1::class.java)
        view<TextView>(screen, "a4").text = "  *123# "
        // Trim drops the spaces, and Uri.encode keeps * and turns # into %23.
        assertEquals("tel:*123%23", dial(screen, "a5").dataString)
        view<TextView>(screen, "a9").text = ""
        // Empty text still dials, giving tel:.
        assertEquals("tel:", dial(screen, "a10").dataString)
    }
}
