package com.elnotor

import android.app.Application
import com.elnotor.data.config.RemoteConfigOnBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Test helper: a base for test classes whose tests share one backend stand-in on port 8080, a new one started before
 * the class's first test and stopped after its last; the tests reach it as [backend].
 */
abstract class BackendPerClassTest {
    /** The app with Firebase reading its remote config from [backend] and the device online. */
    protected fun appOnBackend(): Application = RuntimeEnvironment.getApplication().also { app ->
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
    }

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendServer(8080).also { it.start() }
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
