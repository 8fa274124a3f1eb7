package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is a [ViewBinding] made by [inflateBinding]. Each intent it is started
 * or resumed with goes through [processIntent].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = checkNotNull(_binding) { "The binding of ${javaClass.simpleName} is read before onCreate" } as VB

    val viewBinding: VB
        get() = binding

    /*
     * The screens make their binding under one of several hook names; each hook by default hands
     * on to the next, so the one a screen overrides is the one that makes its binding.
     */
    protected open fun inflateBinding(): ViewBinding = inflateViewBinding()

    protected open fun inflateViewBinding(): ViewBinding = createViewBinding()

    protected open fun createViewBinding(): ViewBinding = error("${javaClass.simpleName} makes no binding")

    /** The id of the activity's navigation host fragment, or null when it has none. */
    protected open fun getNavHostFragmentId(): Int? = navHostId

    /** The same id under the name that some screens override. */
    protected open val navHostId: Int? get() = null

    /** The string resource of the activity's title, or null to keep the one it has. */
    open fun getToolbarTitle(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(_binding!!.root)
        getToolbarTitle()?.let(::setTitle)
        processIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processIntent(intent)
    }

    protected open fun processIntent(intent: Intent) = Unit
}
