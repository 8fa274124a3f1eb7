/*
 * Holds two composable lambdas for the contact-us screen: a close icon tinted from the current
 * extra color palette, and a sample ContactUsScreenContent fed a success state and a web view
 * state for one page. The tint cast throws if LocalExtraColors does not supply an ExtraColorsMb.
 */
package com.elnotor.ui.settings.contact_us

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object ComposableSingletons {
    /**
     * Each lambda is built once when this object loads and reused on every recomposition. The
     * sample's navigator is tied to a coroutine scope remembered in that composition.
     */
    object ContactUsScreenContentKt {
        // Close icon tinted with the app's extra color palette
        val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Back Icon",
                tint = (LocalExtraColors.current as ExtraColorsMb).N
            )
        }

        // Sample screen content with a placeholder page and no-op callbacks
        val lambda2: @Composable () -> Unit = {
            val rememberCoroutineScope = rememberCoroutineScope()
            ContactUsScreenContent(
                ContactUsState.SuccessState("https://www.google.com"),
                rememberWebViewState("https://www.google.com"),
                WebViewNavigator(rememberCoroutineScope),
                {},
                {}
            )
        }
    }
}
