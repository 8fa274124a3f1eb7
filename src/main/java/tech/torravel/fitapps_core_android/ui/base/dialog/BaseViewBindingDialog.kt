package tech.torravel.fitapps_core_android.ui.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose view is the [ViewBinding] made by [createViewBinding]; [binding] may be read
 * only while the view exists.
 */
abstract class BaseViewBindingDialog<VB : ViewBinding> : DialogFragment() {

    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = viewBinding as? VB ?: error("Binding is only available between onCreateView and onDestroyView")

    protected abstract fun createViewBinding(container: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewBinding(container).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
