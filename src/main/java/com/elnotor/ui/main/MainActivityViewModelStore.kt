/*
 * Defers access to the activity's view model store until the lambda runs.
 */
package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun MainActivityViewModelStore(activity: ComponentActivity): () -> ViewModelStore {
    return { activity.viewModelStore }
}
