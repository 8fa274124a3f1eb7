package com.elnotor

import android.app.Application
import com.elnotor.data.config.RemoteConfigOnBackend
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Test helper: a JUnit rule that gives each test a backend stand-in of its own. Made as the test class is (as a field,
 * `@get:Rule val onBackend = BackendPerTest()`), it starts the backend on port 8080 (with [remoteConfig] set on it when
 * given) and has Firebase read its remote config from it; after the test it stops both.
 */
class BackendPerTest(remoteConfig: Map<String, String>? = null) : ExternalResource() {
    val backend = BackendServer(8080).also { it.start(); remoteConfig?.let(it::setRemoteConfig) }
    val app: Application = RuntimeEnvironment.getApplication()
    val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")

    override fun after() {
        firebase.stop()
        backend.stop()
    }
}
