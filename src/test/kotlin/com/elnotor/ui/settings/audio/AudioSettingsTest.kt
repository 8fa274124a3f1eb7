package com.elnotor.ui.settings.audio

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.composeNodes
import com.elnotor.runUntil
import com.elnotor.texts
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 51 from the settings tab (MainActivity after the onboarding's sign-up, backend stand-in on port 8080): the audio
 * settings row opens the voiceovers; the motivation voiceover tapped off stays off when the screen is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class AudioSettingsTest {
    @Test
    fun aVoiceoverSwitchedOffOnTheAudioScreenStaysOff() = withAppOnBackend {
        val main = BottomNavigationTest.mainAfterOnboarding(app)
        val motivation = app.getString(R.string.settings_audio_voiceover_motivation)
        // The motivation row's switch: the toggle on the row's line.
        fun switch(): ToggleableState? = composeNodes(main, merged = true).let { nodes ->
            val row = nodes.firstOrNull { motivation in it.texts && SemanticsActions.OnClick in it.config } ?: return null
            nodes.firstOrNull { it.boundsInRoot.center.y in row.boundsInRoot.top..row.boundsInRoot.bottom && SemanticsProperties.ToggleableState in it.config }
                ?.config?.getOrNull(SemanticsProperties.ToggleableState)
        }
        runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
        main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
        tapText(main, app.getString(R.string.settings_audio_settings))
        runUntil("the motivation voiceover on") { switch() == ToggleableState.On }
        tapText(main, motivation)
        runUntil("the motivation voiceover off") { switch() == ToggleableState.Off }
        main.onBackPressedDispatcher.onBackPressed()
        // Opened again, the screen starts from its placeholder (motivation on) and shows what is stored.
        runUntil("the audio row again") { switch() == null && tappable(main.window.decorView, app.getString(R.string.settings_audio_settings))?.also { it.tap() } != null }
        runUntil("the stored voiceover off") { switch() == ToggleableState.Off }
    }
}
