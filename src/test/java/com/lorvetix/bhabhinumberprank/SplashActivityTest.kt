/*
 * Checks that the launcher's splash animates its logo and company views, then opens MainActivity
 * two seconds after creation and finishes. Also checks that a splash left or recreated inside the
 * delay opens it only once.
 */
package com.lorvetix.bhabhinumberprank

import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun animatesThenOpensTheMainScreenAfterTwoSecondsAndFinishes() {
        val controller = controller(launcherIntent()).create()
        // The deadline, counted from creation.
        val due = SystemClock.uptimeMillis() + 2000
        val splash = controller.get()
        assertTrue(splash is SplashActivity)
        assertTrue(splash.findViewById<View>(R.id.myLogo).animation is AlphaAnimation)
        assertTrue(splash.findViewById<View>(R.id.myCompany).animation is TranslateAnimation)
        controller.start().resume().visible()

        // Idles up to one millisecond before the deadline, when nothing has started yet.
        idleFor(due - 1 - SystemClock.uptimeMillis())
        assertNull(started(splash))
        idleFor(1)
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun leavingOrTurningWithinTheDelayOpensTheMainScreenNoMoreThanOnce() {
        val left = controller(launcherIntent()).create().start().resume()
        left.get().onBackPressed()
        left.pause().stop().destroy()
        val turned = controller(launcherIntent()).create().start().resume()
        // From here on, turned.get() returns the recreated splash.
        turned.recreate()
        idleFor(2000)
        assertEquals(MainActivity::class.java.name, started(turned.get())!!.component!!.className)
        // A second intent would mean the main screen opened twice.
        assertNull(started(turned.get()))
    }
}
