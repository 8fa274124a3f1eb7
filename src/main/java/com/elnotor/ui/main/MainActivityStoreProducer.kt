/*
 * Function object returning the activity's ViewModelStore, which holds the view models scoped to
 * that activity.
 */
package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
