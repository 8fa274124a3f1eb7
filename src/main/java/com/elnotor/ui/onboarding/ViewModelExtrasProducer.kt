/*
 * Supplies view model CreationExtras, taking them from extrasProducer when it exists and returns
 * non-null, and otherwise from the activity's defaults.
 */
package com.elnotor.ui.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasProducer(public val activity: ComponentActivity) : kotlin.jvm.functions.Function0<CreationExtras> {

    public val extrasProducer: (() -> CreationExtras?)? = null

    public override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
