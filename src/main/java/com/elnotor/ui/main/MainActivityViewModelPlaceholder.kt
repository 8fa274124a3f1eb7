/*
 * Provides a view model producer that throws NullPointerException whenever invoked.
 */
package com.elnotor.ui.main

import androidx.lifecycle.ViewModel

@PublishedApi
internal fun MainActivityViewModelPlaceholder(): () -> ViewModel {
    return { throw NullPointerException() }
}
