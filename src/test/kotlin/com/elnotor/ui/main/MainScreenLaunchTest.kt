package com.elnotor.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.plan.PlanFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import stubs.store.PlayStore

/**
 * Preparing the main screen (job 2) for a signed-up user, in the app as the manifest builds it, against the backend
 * stand-in and the store stand-in: the launch checks the user's purchases in the store (none) and the features on the
 * billing backend, then opens the bottom navigation on the plan tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenLaunchTest {
    private val backend = BackendServer(8080).also { it.start() }
    private val app = RuntimeEnvironment.getApplication()
    private val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")

    init {
        PlayStore.install(app)
        deviceOnline(app)
    }

    @After
    fun stop() {
        firebase.stop()
        backend.stop()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aSignedUpUserLandsOnThePlanTab() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        val user = ViewModelProvider(login)[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil("the plan tab") { all(main.supportFragmentManager).any { it is PlanFragment && it.isResumed } }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(BottomNavigationFragment.Type.PLAN.id, bar.selectedItemId)
    }
}
