package com.elnotor.domain.model.plan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tip of the warm welcome walkthrough on the plan: its analytics tag, texts, button, the
 * "n of m" counter and the icon.
 */
sealed class WarmWelcomeTooltipType(
    open val tag: String,
    @StringRes open val titleResId: Int,
    @StringRes open val descriptionResId: Int,
    @StringRes open val buttonResId: Int,
    @StringRes open val counterResId: Int,
    @DrawableRes open val iconResId: Int,
)
