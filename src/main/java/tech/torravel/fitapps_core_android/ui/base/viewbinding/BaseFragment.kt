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

    /*
     * The screens make their binding under one of several hook names; each hook by default hands
     * on to the next, so the one a screen overrides is the one that makes its binding.
     */
    protected open fun inflateBinding(container: ViewGroup?): ViewBinding = createViewBinding(container)

    protected open fun createViewBinding(container: ViewGroup?): ViewBinding = createBinding(container)

    protected open fun createBinding(container: ViewGroup?): ViewBinding = inflateViewBinding(container)

    protected open fun inflateViewBinding(container: ViewGroup?): ViewBinding = onCreateViewBinding(container)

    protected open fun onCreateViewBinding(container: ViewGroup?): ViewBinding = setBinding(container)

    protected open fun setBinding(container: ViewGroup?): ViewBinding = getViewBinding(container)

    protected open fun getViewBinding(container: ViewGroup?): ViewBinding =
        error("${javaClass.simpleName} makes no binding")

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
     * Called with the system bars' sizes in pixels whenever they change. Like the binding hooks,
     * each of the inset hooks below by default hands them on to the next, down to
     * [onSystemBarsChanged]; a screen overrides the one it names.
     */
    protected open fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) =
        applyInsets(left, top, right, bottom)

    protected open fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) =
        applyPadding(left, top, right, bottom)

    protected open fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) =
        onInsetsChanged(left, top, right, bottom)

    protected open fun onInsetsChanged(left: Int, top: Int, right: Int, bottom: Int) =
        onViewBoundsChanged(left, top, right, bottom)

    protected open fun onViewBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) =
        onSystemBarsChanged(left, top, right, bottom)

    /**
     * Called with the system bars' sizes in pixels whenever they change. By default they are applied
     * through [applyToolbarInsets].
     */
    protected open fun onSystemBarsChanged(left: Int, top: Int, right: Int, bottom: Int) =
        applyToolbarInsets(left, top, right, bottom)

    /**
     * Applies the system bars' insets to the screen's toolbar. A screen without one of its own gets
     * them as its content insets ([setContentInsets]).
     */
    protected open fun applyToolbarInsets(left: Int, top: Int, right: Int, bottom: Int) {
        sideInsets = left to right
        setContentInsets(top, 0, bottom, 0)
    }

    // The side insets of the last change, which setContentInsets keeps.
    private var sideInsets = 0 to 0

    /**
     * Pads the content below the status bar, taken as at least [statusBarHeightMin], and above the
     * navigation bar and [viewHeight] more ([setContentPadding]).
     */
    protected open fun setContentInsets(
        statusBarHeight: Int,
        statusBarHeightMin: Int,
        navigationBarHeight: Int,
        viewHeight: Int
    ) = setContentPadding(
        sideInsets.first, maxOf(statusBarHeight, statusBarHeightMin), sideInsets.second, navigationBarHeight + viewHeight
    )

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
