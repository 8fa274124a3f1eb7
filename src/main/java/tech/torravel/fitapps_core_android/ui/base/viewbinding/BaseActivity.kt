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

    protected abstract fun inflateBinding(): ViewBinding

    /** The id of the activity's navigation host fragment, or null when it has none. */
    protected open fun getNavHostFragmentId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(_binding!!.root)
        processIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processIntent(intent)
    }

    protected open fun processIntent(intent: Intent) = Unit
}
