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

    /** The binding; throws outside the view's lifetime. */
    fun requireBinding(): VB = viewBinding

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
        view.addOnLayoutChangeListener { _, l, t, r, b, oldL, oldT, oldR, oldB ->
            val w = r - l
            val h = b - t
            val oldW = oldR - oldL
            val oldH = oldB - oldT
            if (w != oldW || h != oldH) onViewSizeChanged(w, h, oldW, oldH)
        }
    }

    /**
     * Called with the system bars' sizes in pixels whenever they change. By default they go to
     * [onSystemBarsChanged].
     */
    protected open fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) =
        onSystemBarsChanged(left, top, right, bottom)

    /**
     * Called with the system bars' sizes in pixels whenever they change. By default they are applied
     * through [applyToolbarInsets].
     */
    protected open fun onSystemBarsChanged(left: Int, top: Int, right: Int, bottom: Int) =
        applyToolbarInsets(left, top, right, bottom)

    /**
     * Applies the system bars' insets to the screen's toolbar. A screen without one of its own gets
     * them as its content padding ([setContentPadding]).
     */
    protected open fun applyToolbarInsets(left: Int, top: Int, right: Int, bottom: Int) =
        setContentPadding(left, top, right, bottom)

    /** Sets the padding of the fragment's root view. */
    protected open fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        view?.setPadding(left, top, right, bottom)
    }

    /** Called whenever the fragment's view changes size, with the new and the old size in pixels. */
    protected open fun onViewSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) = Unit

    /**
     * Returns true when the back press was handled here.
     */
    open fun onBackPressed(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
