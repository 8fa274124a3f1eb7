package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is a [ViewBinding] made by [inflateViewBinding]. [viewBinding] is null
 * outside the view's lifetime.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _viewBinding: ViewBinding? = null

    /** The binding [inflateViewBinding] made, as the sheet's binding type. */
    @Suppress("UNCHECKED_CAST")
    val viewBinding: VB?
        get() = _viewBinding as VB?

    /** The binding; throws outside the view's lifetime. */
    val binding: VB
        get() = checkNotNull(viewBinding) { "The binding of ${javaClass.simpleName} is read outside its view's lifetime" }

    /*
     * The sheets make their binding under one of several hook names; each hook by default hands
     * on to the next, so the one a sheet overrides is the one that makes its binding.
     */
    protected open fun inflateViewBinding(container: ViewGroup?): ViewBinding = createViewBinding(container)

    protected open fun createViewBinding(container: ViewGroup?): ViewBinding = createBinding(container)

    protected open fun createBinding(container: ViewGroup?): ViewBinding = inflateBinding(container)

    protected open fun inflateBinding(container: ViewGroup?): ViewBinding =
        error("${javaClass.simpleName} makes no binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateViewBinding(container).also { _viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
