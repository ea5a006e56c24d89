package com.lorvetix.bhabhinumberprank

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Robolectric records the intents that an activity starts: these start them as Android would.

/** The intent that a phone's launcher sends: the app's MAIN/LAUNCHER activity. */
fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

fun controller(intent: Intent) =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

/** Creates, starts and shows the activity that the intent names; its entrance animations play out. */
fun launch(intent: Intent): Activity = controller(intent).setup().get()

fun launch(activity: Class<out Activity>) = launch(Intent(RuntimeEnvironment.getApplication(), activity))

/** The next intent that the activity started, or null. */
fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The view whose id has this name, for the numbered ids. */
fun <T : View> view(activity: Activity, name: String): T =
    activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

/** Runs the frames of a drawer's slide: Robolectric draws none, and a drawer moves as it is drawn. */
fun settle(drawer: DrawerLayout) = repeat(60) {
    idleFor(16)
    drawer.computeScroll()
}
