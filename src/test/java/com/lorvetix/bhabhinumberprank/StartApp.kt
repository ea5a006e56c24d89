package com.lorvetix.bhabhinumberprank

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (see the README): Robolectric has no stand-alone mode, so this launches the
 * launcher activity, lets the splash hand over, prints the activity on screen and writes a
 * screenshot of it to target/screenshot.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = launch(launcherIntent())
        println("Started: " + splash.javaClass.simpleName)
        idleFor(2000)
        val screen = launch(started(splash)!!)
        idleFor(2000)
        println("On screen: " + screen.javaClass.simpleName)
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
