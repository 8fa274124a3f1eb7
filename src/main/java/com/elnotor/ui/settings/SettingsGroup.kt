/*
 * Pairs a group title string resource with its ordered, immutable settings items.
 */
package com.elnotor.ui.settings

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

data class SettingsGroup(
    @StringRes val titleResId: Int,
    val settings: ImmutableList<SettingsItem>
)
