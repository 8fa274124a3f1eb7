package com.elnotor

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Test helper: the app on the backend stand-in. Starts the backend on port 8080 (with [remoteConfig] set on it when
 * given), has Firebase read its remote config from it and puts the device online; then runs [test] on that
 * [AppOnBackend]. The remote config and the backend stop after it, also when it fails.
 */
inline fun withAppOnBackend(remoteConfig: Map<String, String>? = null, test: AppOnBackend.() -> Unit) {
    val backend = BackendServer(8080).also { it.start() }
    try {
        remoteConfig?.let { backend.setRemoteConfig(it) }
        val app = RuntimeEnvironment.getApplication()
        val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        try {
            deviceOnline(app)
            AppOnBackend(backend, app, firebase).test()
        } finally {
            firebase.stop()
        }
    } finally {
        backend.stop()
    }
}

/** What [withAppOnBackend] hands its test: the running backend, the app and its remote config. */
open class AppOnBackend(val backend: BackendServer, val app: Application, val firebase: RemoteConfigOnBackend)

/**
 * Test helper: the app as a newly signed-up user meets it. As [withAppOnBackend], and builds MainActivity (from [intent]
 * when given) and signs a user up through its UserDataViewModel ([signUpOn]) before it runs [test] on that [SignedUpApp].
 */
inline fun withSignedUpUser(remoteConfig: Map<String, String>? = null, intent: Intent? = null, test: SignedUpApp.() -> Unit) =
    withAppOnBackend(remoteConfig) { SignedUpApp(this, Robolectric.buildActivity(MainActivity::class.java, intent).create().get()).test() }

/** What [withSignedUpUser] hands its test: besides the backend and the app, the MainActivity host, its view models and the signed-up user. */
class SignedUpApp(on: AppOnBackend, val host: MainActivity) : AppOnBackend(on.backend, on.app, on.firebase) {
    val models = ViewModelProvider(host)
    val user = signUpOn(host)
}

/**
 * Test helper: signs a new user up through [host]'s UserDataViewModel, running the main looper until the whole sign-up job
 * is done and the user is authenticated, as the app's onboarding waits for it before it moves on.
 */
fun signUpOn(host: ViewModelStoreOwner): UserDataViewModel = ViewModelProvider(host)[UserDataViewModel::class.java].also { user ->
    val signUp = user.signUp()
    runUntil("sign-up") { signUp.isCompleted && user.isAuthenticated() }
}

/** Test helper: signs up on the backend stand-in directly, as another device would, with the JSON [body]; returns the token it answers with. */
fun signUpOnBackend(body: String): String? = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/sign-up")
    .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.header("token") }
