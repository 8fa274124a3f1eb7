/*
 * Hosts the contact-us Compose screen in a Hilt-injected fragment, rendering it with an empty
 * Modifier.
 */
package com.elnotor.ui.settings.contact_us

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment() : Hilt_ContactUsFragment() {
    @Composable
    override fun ScreenContent() {
        ContactUsScreen(Modifier)
    }
}
