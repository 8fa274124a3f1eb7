package com.elnotor.ui.onboarding

import android.os.Looper
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Creating the account at the end of the onboarding, in the app as the manifest builds it and against
 * the backend stand-in on the port that BuildConfig.BASE_URL names: passing the screen before the last one of a
 * flow signs the user up with the answers given, and the onboarding opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnBoardingSignUpTest {
    @Test
    fun passingTheFlowSignsUpWithTheAnswersAndOpensTheMainScreen() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            // Firebase as a configured device starts it (no google-services settings in this build).
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            deviceOnline(app)
            val flow = TestaniaFlow("test", listOf(
                ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
                ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
            ))
            val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
                .setup().get()

            activity.userDataViewModel.updateUser { it.copy(userGoal = UserGoal.WEIGHT_LOSS, gender = Gender.MALE) }
            activity.onBoardingViewModel.flowScreenPassed(0)
            val deadline = System.currentTimeMillis() + 20_000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }

            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            val user = runBlocking { withTimeout(5_000) { activity.userDataViewModel.userFlow.filterNotNull().first() } }
            assertTrue("the backend gave the user an id", user.id > 0)
            assertEquals(UserGoal.WEIGHT_LOSS, user.userGoal)
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
