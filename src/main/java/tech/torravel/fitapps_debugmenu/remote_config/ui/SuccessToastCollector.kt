/*
 * Flow collector that shows a "success" toast for each emitted event, with colors taken from the
 * current theme.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.resolveColorAttribute
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class SuccessToastCollector(
    private val context: Context,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Checks for cancellation before showing the toast. An event that arrives after the
        // collecting coroutine is cancelled throws instead of being displayed.
        currentCoroutineContext().ensureActive()
        // Each color uses the theme attribute when it resolves. Otherwise it falls back to the
        // matching default color resource.
        ToastUtils.show(
            context,
            "success",
            context.resolveColorAttribute(R.attr.toast_success_color) ?: context.getColor(R.color.toast_default_success_color),
            context.resolveColorAttribute(R.attr.toast_success_text_color) ?: context.getColor(R.color.toast_default_success_text_color)
        )
    }
}
