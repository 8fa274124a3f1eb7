package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtrasProducer2(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * With no extras producer set, the activity's default creation extras are returned.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
