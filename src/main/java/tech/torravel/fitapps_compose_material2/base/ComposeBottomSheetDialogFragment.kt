package tech.torravel.fitapps_compose_material2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.torravel.fitapps_compose_core.utils.composeView

public abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Final, so subclasses supply UI only through renderContent, hosted by the returned view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().composeView {
            renderContent()
        }
    }

    /**
     * Runs inside the view's composition and must emit this sheet's UI: by default its [ScreenContent], the name
     * the sheets give it.
     */
    @Composable
    public open fun renderContent() = ScreenContent()

    @Composable
    public open fun ScreenContent() {}
}
