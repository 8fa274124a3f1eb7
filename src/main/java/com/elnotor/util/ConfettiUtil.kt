package com.elnotor.util

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.color.MaterialColors
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Angle
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Spread
import nl.dionsegijn.konfetti.core.emitter.Emitter

/**
 * The confetti shown when a workout, challenge step or plan is completed, in the app's colours.
 */
class ConfettiUtil(context: Context) {

    private val colors = listOf(
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 0xFF6E7BFF.toInt()),
        0xFFFCE18A.toInt(),
        0xFFFF726D.toInt(),
        0xFFF4306D.toInt(),
        0xFFB48DEF.toInt(),
    )

    /**
     * One burst from the upper middle of the screen in all directions.
     */
    fun createParty(): Party = Party(
        speed = 0f,
        maxSpeed = 30f,
        damping = 0.9f,
        spread = Spread.ROUND,
        colors = colors,
        emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
        position = Position.Relative(0.5, 0.3),
    )

    /**
     * The burst plus two streams from the left and right edges aimed up into the screen.
     */
    fun createParties(): List<Party> {
        val stream = Party(
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            spread = 45,
            colors = colors,
            emitter = Emitter(duration = 2, TimeUnit.SECONDS).perSecond(30),
        )
        return listOf(
            createParty(),
            stream.copy(angle = Angle.RIGHT - 45, position = Position.Relative(0.0, 0.5)),
            stream.copy(angle = Angle.LEFT + 45, position = Position.Relative(1.0, 0.5)),
        )
    }

    /**
     * Plays the burst in a view-based screen, in the ComposeView that covers it.
     */
    fun start(view: ComposeView) {
        val parties = listOf(createParty())
        view.setContent {
            KonfettiView(modifier = Modifier.fillMaxSize(), parties = parties)
        }
    }
}
