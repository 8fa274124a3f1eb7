package com.elnotor.ui.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProducer3(public val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {

    public override operator fun invoke(): ViewModelStore {
        // Scopes the ViewModel to the activity, so it survives configuration changes.
        return activity.viewModelStore
    }
}
