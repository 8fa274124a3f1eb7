package tech.torravel.fitapps_core_android.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core_android.utils.ToastUtils

/** Scope of the fragment's view: cancelled when the view is destroyed. */
val Fragment.lifecycleCoroutineScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * Collects [errors] while the fragment's view is started and hands each one to [onError]; without
 * a handler, the error's reason is shown in a toast.
 */
fun Fragment.observeErrors(errors: Flow<AppError>, onError: ((AppError) -> Unit)?) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        errors.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { error ->
            if (onError != null) {
                onError(error)
            } else {
                ToastUtils.show(requireContext(), error.reason ?: error.e.javaClass.simpleName)
            }
        }
    }
}
