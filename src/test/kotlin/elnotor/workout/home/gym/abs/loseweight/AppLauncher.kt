package elnotor.workout.home.gym.abs.loseweight

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnotor.composeTexts
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendServer
import stubs.store.PlayStore

/**
 * Starts the app as Android would (not a test: its name keeps it out of `mvn test`):
 *   mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * Robolectric creates the Application that the manifest names; this asks the PackageManager for the
 * launcher activity, starts it, lets the main looper run, follows each activity that a screen starts
 * (where a screen waits for the user, it taps its start button, as a new user does),
 * prints one line per screen and writes target/screenshots/NN-Name.png. The backend stand-in
 * (stubs/server) serves the app's API on port 8080, where BuildConfig.BASE_URL and the POM's settings point;
 * the store stand-in (stubs/server/stubs/store) answers Play Billing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        deviceOnline(app)
        // The device's store (stubs/server/stubs/store): Play Billing binds it; the user owns nothing
        PlayStore.install(app)
        // Firebase as a configured device starts it (no google-services settings in this build).
        RemoteConfigOnBackend(app, System.getProperty(FirebaseRemoteConfig.URL_PROPERTY))
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val seen = mutableSetOf<String>()
        var n = 0
        var last: Activity? = null
        while (intent != null && n < 12) {
            val name = intent.component?.className ?: run {
                println("screen ${n + 1}: the app asks the system for ${intent.action} (no screen of the app)")
                null
            } ?: break
            if (!seen.add(name)) break
            val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
            if (cls == null) {
                println("screen ${n + 1}: $name is not in the build yet")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<out Activity>, intent).setup().get()
            // Screens hand work to background dispatchers and start the next screen when it ends:
            // run the main looper until one is started, for up to 15 s of real time.
            val deadline = System.currentTimeMillis() + 15_000
            var tapped = false
            do {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
                Thread.sleep(100)
                // A screen that waits for the user: tap its start button once, as a new user does.
                if (!tapped && System.currentTimeMillis() > deadline - 10_000) tapped = tapStart(activity)
                declinePermissions(activity)
            } while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline)
            n++
            val file = Screens.screenshot(activity, "%02d-%s".format(n, cls.simpleName))
            println("screen $n: ${cls.name} texts=${(viewTexts(activity.window.decorView) + composeTexts(activity)).take(12)} png=$file")
            intent = shadowOf(activity).nextStartedActivity
            last = activity
        }
        // The onboarding's first screen waits for CONTINUE, as a new user sees it: tap it once to show the first question.
        val onboarding = last ?: return
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val id = onboarding.resources.getIdentifier("btn_continue", "id", onboarding.packageName)
        if (onboarding.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled }?.performClick() != true) return
        println("  (taps btn_continue)")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val file = Screens.screenshot(onboarding, "%02d-%s".format(++n, onboarding.javaClass.simpleName))
        println("screen $n: ${onboarding.javaClass.name} texts=${(viewTexts(onboarding.window.decorView) + composeTexts(onboarding)).take(12)} png=$file")
    }

    /**
     * Answers the system's permission dialog as a user who declines: this device has no Google Play services to give
     * a push token, which the app asks for once notifications are allowed.
     */
    private fun declinePermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (shadowOf(activity).peekNextStartedActivity()?.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return
        shadowOf(activity).nextStartedActivity
        println("  (declines ${request.requestedPermissions.joinToString()})")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /** The texts of the shown text views and buttons under [view]: a screen of views has no composition to read. */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tapStart(activity: Activity): Boolean {
        val id = activity.resources.getIdentifier("btn_start", "id", activity.packageName)
        val button = activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } ?: return false
        println("  (taps ${activity.resources.getResourceEntryName(id)})")
        return button.performClick()
    }

    companion object {
        private val backend = BackendServer(8080)

        @JvmStatic @BeforeClass
        fun startBackend() {
            println("backend stand-in on port ${backend.start()}")
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
