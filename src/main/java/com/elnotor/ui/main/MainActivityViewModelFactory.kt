/*
 * Defers reading the activity's default view model factory until the returned lambda is invoked.
 */
package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun MainActivityViewModelFactory(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { activity.defaultViewModelProviderFactory }
}
