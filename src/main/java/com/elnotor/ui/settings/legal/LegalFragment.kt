/*
 * Shows a toolbar over a list of legal-document entries and hands the matching URL to
 * UrlUtils.openUrl when an entry is tapped. The entries depend on the signed-in user's platform,
 * read from the activity-scoped MainViewModel's currentUser flow. A new adapter is built for every
 * non-null user collected while the view is at least STARTED. The layout manager and divider are
 * set once, outside that collector, so they stay in place when the adapter is replaced. Window
 * insets pad only the toolbar top and the list bottom.
 */
package com.elnotor.ui.settings.legal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnotor.databinding.FragmentItemListWithToolbarBinding
import com.elnotor.domain.model.enums.Platform
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.settings.SettingsAdapter
import com.elnotor.ui.settings.SettingsItem
import com.elnotor.ui.settings.SettingsItemType
import com.elnotor.ui.widgets.decorations.DividerItemDecoration
import com.elnotor.util.LegalLinks
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment
import tech.torravel.fitapps_core_android.utils.UrlUtils
import java.util.Locale

class LegalFragment : BaseFragment<FragmentItemListWithToolbarBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same currentUser state as any other
     * fragment of that activity using MainViewModel.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun createViewBinding(parent: ViewGroup?): FragmentItemListWithToolbarBinding {
        // With no parent the layout is inflated on its own. Otherwise it takes the parent's layout
        // params, but attachToRoot is false, so the caller still attaches the view.
        return if (parent == null) {
            FragmentItemListWithToolbarBinding.inflate(layoutInflater)
        } else {
            FragmentItemListWithToolbarBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Left and right insets are ignored. The top inset keeps the toolbar content below the status
     * bar, and the bottom inset lets the last list item scroll clear of the navigation bar.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) = with(viewBinding) {
        appBar.toolbar.updatePadding(top = top)
        recyclerView.updatePadding(bottom = bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.appBar.toolbar.title = getString(R.string.settings_legal)
        viewBinding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        viewBinding.appBar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Runs in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed. flowWithLifecycle stops collecting below STARTED and resumes when the view is
        // STARTED again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentUser
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { currentUser ->
                    // Web users get the refund policy instead of the subscription terms
                    val settingsTypes =
                        if (currentUser.platform == Platform.WEB) {
                            listOf(
                                SettingsItem.termsOfUse,
                                SettingsItem.privacyPolicy,
                                SettingsItem.refundPolicy
                            )
                        } else {
                            // Any platform other than WEB, including ones added later, gets this
                            // list.
                            listOf(
                                SettingsItem.termsOfUse,
                                SettingsItem.privacyPolicy,
                                SettingsItem.subscriptionTerms
                            )
                        }

                    // Each collected user replaces the adapter, and its click handler with it.
                    // Rows appear in the order of settingsTypes.
                    viewBinding.recyclerView.adapter = SettingsAdapter(settingsTypes).apply {
                        onItemClick = { settingItem ->
                            when (settingItem.type) {
                                SettingsItemType.PRIVACY_POLICY -> {
                                    // context is null once the fragment is detached. A click
                                    // arriving then is dropped instead of crashing.
                                    context?.let {
                                        UrlUtils.openUrl(
                                            context = it,
                                            url = LegalLinks.privacyPolicy()
                                        )
                                    }
                                }

                                SettingsItemType.TERMS_OF_USE -> {
                                    context?.let {
                                        UrlUtils.openUrl(
                                            context = it,
                                            url = LegalLinks.termsOfUse()
                                        )
                                    }
                                }

                                SettingsItemType.SUBSCRIPTION_TERMS -> {
                                    context?.let {
                                        UrlUtils.openUrl(
                                            context = it,
                                            url = LegalLinks.subscriptionTerms()
                                        )
                                    }
                                }

                                // This URL is built here rather than taken from LegalLinks. Its
                                // language parameter is the default locale's three-letter ISO
                                // 639-2 code, so an English locale yields "eng".
                                SettingsItemType.REFUND_POLICY -> {
                                    context?.let {
                                        UrlUtils.openUrl(
                                            context = it,
                                            url = String.format(
                                                "https://legal.app.example/page/refund-policy?language=%s",
                                                Locale.getDefault().isO3Language
                                            )
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
        }

        // Gives a vertical list. It is set once per created view, independently of how many
        // adapters the collector installs.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // If the drawable cannot be loaded, no divider is added. Otherwise the space_16 dimension
        // is passed in pixels along with it.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)?.let {
            val decoration = DividerItemDecoration(
                it,
                resources.getDimensionPixelSize(R.dimen.space_16)
            )
            viewBinding.recyclerView.addItemDecoration(decoration)
        }
    }
}
