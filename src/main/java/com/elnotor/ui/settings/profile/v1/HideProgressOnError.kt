/*
 * Error callback that hides the progress view for any error and always returns false, whatever the
 * error is.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.core.view.isGone
import tech.torravel.fitapps_core.data.AppError

internal class HideProgressOnError(
    private val fragment: ProfileFragment
) : (AppError) -> Boolean {
    override fun invoke(error: AppError): Boolean {
        fragment.binding.progress.isGone = true
        return false
    }
}
