/*
 * Hides the gender field and its divider whenever a false visibility flag arrives.
 */
package com.elnotor.ui.settings.profile.v1

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class GenderVisibilityCollector(
    private val fragment: ProfileFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws a cancellation exception if the collecting coroutine was cancelled, so no view is
        // touched after that.
        currentCoroutineContext().ensureActive()

        // A true value changes nothing, so hidden views stay hidden.
        if (!value) {
            fragment.binding.fieldGender.visibility = View.GONE
            fragment.viewBinding.fieldGenderDivider.visibility = View.GONE
        }
    }
}
