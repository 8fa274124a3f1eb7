package com.elnotor.ui.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactoryProducer2(public val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    public override operator fun invoke(): ViewModelProvider.Factory {
        // Delegates to the activity's default factory; no separate factory is built here.
        return activity.defaultViewModelProviderFactory
    }
}
