package com.elnotor.ui.streaks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Plays the Lottie animation from the given raw resource, or fills the space with a plain background when there is none.
internal val streakAnimationContent: @Composable (Int?) -> Unit = { animationRes ->
    if (animationRes == null) {
        // The theme must supply ExtraColorsMb; any other extra colors type makes this cast throw.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Spacer(Modifier.background(extraColors.animationPlaceholder, RectangleShape).fillMaxSize())
    } else {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        // Arguments are positional in the library's parameter order, so moving or dropping one
        // shifts every later value.
        val progress = animateLottieCompositionAsState(
            composition,
            false,
            false,
            false,
            null,
            0f,
            Int.MAX_VALUE
        )
        // Reading progress inside a lambda defers the read, so progress changes don't recompose
        // this content.
        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
