package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a [ViewBinding] made by [inflateBinding]. The binding lives from
 * onCreateView to onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val viewBinding: VB
        get() = checkNotNull(_binding) { "The binding of ${javaClass.simpleName} is read outside its view's lifetime" } as VB

    val binding: VB
        get() = viewBinding

    protected abstract fun inflateBinding(container: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            applyWindowInsets(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }

    /**
     * Called with the system bars' sizes in pixels whenever they change.
     */
    protected open fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) = Unit

    /**
     * Returns true when the back press was handled here.
     */
    open fun onBackPressed(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
