package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityFactoryProducer2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call; throws before the activity has an application.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
