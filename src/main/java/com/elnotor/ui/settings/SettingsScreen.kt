/*
 * Shows the settings list inside a Fragment: a Hilt view model supplies grouped setting items as
 * state, and each click goes straight back to it. The view model answers with one-off effects on
 * uiEffectFlow, which the screen turns into navigation actions, opened URLs or a toast. While the
 * item list is empty, a fullscreen progress indicator is drawn over the content. The content
 * composable holds no state of its own; it takes groups and callbacks and lays them out in a lazy
 * column under a collapsing toolbar sized from the system bar insets.
 */
package com.elnotor.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.Platform
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.settings.components.SettingItem
import com.elnotor.ui.settings.components.SettingItemsGroup
import com.elnotor.util.FaqLinks
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigateTo
import kotlinx.collections.immutable.PersistentList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_core_android.utils.UrlUtils

@Composable
fun Fragment.SettingsScreen(
    modifier: Modifier = Modifier,
) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    // Each new list emitted by settingsItems recomposes the screen with the updated groups.
    val items by viewModel.settingsItems.collectAsState()

    // Clicks produce no local state change; any visible result comes back later as an effect on
    // uiEffectFlow.
    val onItemClick: (SettingsItem) -> Unit = viewModel::onItemClick

    // hasBackButton is recomputed on every composition from the current back stack.
    SettingsScreenContent(
        items = items,
        onItemClick = onItemClick,
        hasBackButton = findNavController().previousBackStackEntry != null,
        onBackClick = { findNavController().navigateUp() },
        modifier = modifier
    )

    // The progress indicator is emitted after the content, so it covers the list while there are
    // no groups yet.
    if (items.isEmpty()) {
        FullscreenProgress()
    }

    // A Unit key runs this once when the screen enters composition, not on recomposition; the load
    // is logged with settingSource before onScreenLoad is called.
    LaunchedEffect(Unit) {
        viewModel.logSettingsScreenLoad(viewModel.settingSource)
        viewModel.onScreenLoad()
    }

    // collect suspends until the flow completes, so it gets its own effect; placed ahead of the
    // load calls in one coroutine, it would block them.
    LaunchedEffect(Unit) {
        viewModel.uiEffectFlow.collect {
            // Any effect without a branch here falls into the empty else branch and is ignored.
            when (it) {
                is UiEffect.OpenFaq -> UrlUtils.openUrl(
                    requireContext(),
                    when (it.platform) {
                        // The FAQ address depends on the platform: WEB uses one support site and
                        // any other value uses the second; the locale path fills the %s
                        // placeholder.
                        Platform.WEB -> "https://support.web-help.example/%s/categories/351042-android".format(
                            FaqLinks.getLocalePath()
                        )
                        else -> "https://support.app-help.example/%s/categories/358082-android".format(
                            FaqLinks.getLocalePath()
                        )
                    },
                )

                UiEffect.OpenTrainingSettings -> findNavController()
                    .navigateTo(R.id.action_settings_to_training)

                UiEffect.OpenMealSettings -> findNavController()
                    .navigateTo(R.id.action_settings_to_meal_plan_meal_time)

                UiEffect.OpenLegalSettings -> findNavController()
                    .navigateTo(R.id.action_settings_to_legal)

                UiEffect.OpenAudioSettings -> findNavController()
                    .navigateTo(R.id.action_settings_to_audio)

                is UiEffect.OpenContactUs -> findNavController()
                    .navigateTo(R.id.action_to_contact_us)

                // A subscription failure surfaces only as the generic unexpected-error toast.
                UiEffect.ShowSubscriptionError -> ToastUtils.showToast(requireContext(), R.string.error_unexpected)

                UiEffect.OpenGuidesPayment -> findNavController()
                    .navigateTo(R.id.action_settings_to_guides)

                UiEffect.OpenGuidesList -> findNavController()
                    .navigateTo(R.id.action_settings_to_guides_list)

                is UiEffect.OpenUrl -> UrlUtils.openUrl(requireContext(), it.url)

                UiEffect.OpenReminders -> findNavController()
                    .navigateTo(R.id.action_settings_to_reminders)

                UiEffect.OpenPlanSettings -> findNavController()
                    .navigateTo(R.id.action_settings_to_plan)

                is UiEffect.OpenProfile -> findNavController()
                    .navigateTo(R.id.action_settings_to_profile, bundleOf("has_web_sub" to it.hasWebSubscription))

                is UiEffect.OpenPersonalDetails -> findNavController()
                    .navigateTo(R.id.action_settings_to_personal_details)

                else -> {}
            }
        }
    }
}

/**
 * All data and callbacks come in as parameters, so this layout does not depend on the view model
 * or the Fragment.
 */
@Composable
fun SettingsScreenContent(
    items: PersistentList<SettingsGroup>,
    onItemClick: (SettingsItem) -> Unit,
    hasBackButton: Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Insets are read in pixels at the current density and converted to dp; the bottom inset is
    // added to the list padding so the last group clears the navigation bar.
    val bottomInset = pxToDp(WindowInsets.navigationBars.getBottom(LocalDensity.current))
    val statusBarHeightDp = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    // With a 24dp status bar, the toolbar collapses from 124dp to a pinned 80dp.
    val maxToolbarHeight = 100.dp + statusBarHeightDp
    val pinToolbarHeight = 56.dp + statusBarHeightDp

    Surface(
        modifier = modifier,
        contentColor = Color.Black
    ) {
        CollapsingToolbarLazyColumn(
            modifier = Modifier
                .paint(
                    painter = painterResource(R.drawable.bg_ww_new),
                    contentScale = ContentScale.Crop
                )
                .fillMaxSize(),
            toolbarMinHeight = pinToolbarHeight,
            toolbarMaxHeight = maxToolbarHeight,
            toolBarContent = { titleHeight ->
                ToolBarContent(
                    title = stringResource(R.string.settings_title).uppercase(),
                    progress = { titleHeight },
                    navigationIconRes = if (hasBackButton) {
                        // A null icon hides navigation, so the back arrow appears only when there
                        // is an entry to return to.
                        R.drawable.ic_back_long
                    } else null,
                    onNavigationClick = onBackClick,
                )
            },
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = bottomInset + 16.dp,
            )
        ) {
            // Lazy keys must be unique, so each group needs its own title resource.
            itemsIndexed(
                items = items,
                key = { _, item -> item.titleResId }
            ) { i, item ->
                SettingItemsGroup(
                    title = stringResource(item.titleResId).uppercase()
                ) {
                    item.settings.forEachIndexed { index, settingsItem ->
                        SettingItem(
                            modifier = Modifier.fillMaxWidth(1f),
                            iconRes = settingsItem.iconRes,
                            title = stringResource(id = settingsItem.titleRes),
                            onClick = { onItemClick(settingsItem) }
                        )
                        // Dividers go only between items: with three items, indices 0 and 1 get
                        // one and index 2, the lastIndex, does not.
                        if (index < item.settings.lastIndex) {
                            // The divider starts 64dp in from the leading edge and is drawn in a
                            // faint translucent black.
                            Divider(
                                color = Color.Black.copy(alpha = 0.07f),
                                thickness = 1.5.dp,
                                startIndent = 64.dp
                            )
                        }
                    }
                }
            }
        }
    }
}
