package com.elnotor.ui.settings.audio

import androidx.lifecycle.ViewModelProvider
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.withAppOnBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 51 through the app's component: the motivation voiceover switched off on the audio settings screen is stored,
 * and the screen opened again shows it off.
 */
@RunWith(RobolectricTestRunner::class)
class AudioSettingsTest {
    @Test
    fun aVoiceoverSwitchedOffStaysOff() {
        withAppOnBackend {
            fun openScreen() = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).create().get())[AudioSettingsViewModel::class.java]

            val audio = openScreen()
            runUntil("the loaded settings") { audio.uiState.value.enabledVoiceOvers.isNotEmpty() }
            audio.handleEvent(UiEvent.OnItemClick(VoiceoverType.MOTIVATION))
            runUntil("the switch off") { VoiceoverType.MOTIVATION !in audio.uiState.value.enabledVoiceOvers }

            val settled = System.currentTimeMillis() + 1000
            runUntil("the store's write") { System.currentTimeMillis() > settled }

            // The screen opened again starts from its placeholder (motivation on) and shows what is stored.
            val reopened = openScreen()
            runUntil("the reopened screen showing it off") { VoiceoverType.MOTIVATION !in reopened.uiState.value.enabledVoiceOvers }
            assertEquals(false, VoiceoverType.MOTIVATION in reopened.uiState.value.enabledVoiceOvers)
        }
    }
}
