/*
 * Lazy creation-extras provider that uses the supplied producer if present, else the activity's
 * defaults, read on each invocation.
 */
package com.elnotor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private fun MainActivityViewModelExtras(
activity: ComponentActivity,
extrasProducer: (() -> CreationExtras)? = null
): () -> CreationExtras {
    return { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
}
