package tech.torravel.fitapps_compose_core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import tech.torravel.fitapps_compose_core.utils.createComposeView

/**
 * A fragment whose view is a ComposeView showing [ScreenContent]; the composition is disposed with
 * the fragment's view.
 */
abstract class ComposeFragment : Fragment() {

    @Composable
    abstract fun ScreenContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().createComposeView { ScreenContent() }
}
