/*
 * Renders a config-driven onboarding question as a header, a scrolling list of selectable options
 * and a continue button. ScreenContent takes the screen's JsonScreenConfig and seeds the options
 * from answers already stored in the view model's customParameters under config.key. After every
 * tap it writes the full set of selected option values back under that key. GenericScreen keeps
 * the options as snapshot state, applies each tap through SelectedItemUpdater and enables continue
 * only while some option is selected. Option text goes through localize, which falls back to the
 * raw key.
 */
package com.elnotor.ui.onboarding.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.testania.json_builder.Component
import com.elnotor.domain.model.testania.json_builder.ControlType
import com.elnotor.domain.model.testania.json_builder.JsonScreenConfig
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.onboarding.generic.components.ButtonSmallWithImageOption
import com.elnotor.ui.onboarding.generic.components.ButtonTickedWithIconOption
import com.elnotor.ui.onboarding.generic.components.ButtonTickedWithImageOption
import com.elnotor.ui.onboarding.generic.components.ButtonWithIconOption
import com.elnotor.ui.onboarding.generic.components.ButtonWithImageOption
import com.elnotor.ui.onboarding.generic.components.ButtonWithSubtitleOption
import com.elnotor.ui.onboarding.generic.components.Header
import com.elnotor.ui.onboarding.generic.components.PlainButtonOption
import com.elnotor.ui.onboarding.generic.model.ControlOptionItem
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class GenericFragment : Hilt_GenericFragment() {

    @Composable
    override fun ScreenContent() {
        // LaunchedEffect keyed on Unit runs once each time this content enters composition, so
        // recompositions do not track the screen view again.
        LaunchedEffect(Unit) {
            trackScreenView()
        }
        BackPressHandler()

        // Without a config nothing is drawn, but screen tracking and back-press handling above
        // still take effect because they come before this return.
        val config = currentScreenData?.jsonScreenConfig ?: return
        MbTheme {
            // This value only seeds the list that GenericScreen remembers, so later changes to the
            // stored answers do not reset what the user has tapped on screen. A missing key gives
            // an empty list, so every option starts unselected.
            val selected = (userDataViewModel.userState.value.customParameters as Map<String, List<String>>).getOrDefault(
                config.key, emptyList()
            )
            GenericScreen(
                this,
                config = config,
                initialSelections = selected,
                { items ->
                    val options = items.filter { it.isSelected }.map { it.option.value }
                    // A mutable copy of the map is edited and placed in a copied user state, so
                    // answers stored under other keys are kept.
                    val customs = userDataViewModel.userState.value.customParameters.toMutableMap()
                    customs[config.key] = options
                    userDataViewModel.setUser(
                        userDataViewModel.userState.value.copy(
                            customParameters = customs
                        )
                    )
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.toolbar_height)),
                onContinue = {
                    // Reads the stored selection at click time, not the one captured at composition
                    val current = (userDataViewModel.userState.value.customParameters as Map<String, List<String>>).getOrDefault(
                        config.key, emptyList()
                    )
                    trackScreenAndMoveNext(mapOf(config.key to current))
                }
            )
        }
    }

    /**
     * Draws one option composable per item in list order, chosen by type. ControlType values not
     * handled below, such as NONE, draw nothing for the items. spacedBy also puts the gap between
     * the two 16 dp spacers and the options.
     */
    @Composable
    fun Controls(
        spacing: Int,
        list: SnapshotStateList<ControlOptionItem>,
        modifier: Modifier,
        type: ControlType,
        onItemClick: (ControlOptionItem) -> Unit,
        localize: (String) -> String
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Reading item.isSelected from the snapshot list means a replaceAll in GenericScreen
            // recomposes the affected rows.
            list.forEach { item ->
                when (type) {
                    ControlType.PLAIN_BUTTONS -> {
                        PlainButtonOption(localize(item.option.titleKey), item.isSelected, {
                            onItemClick(item)
                        })
                    }

                    ControlType.BUTTONS_WITH_SUBTITLE -> {
                        ButtonWithSubtitleOption(
                            title = localize(item.option.titleKey),
                            subTitle = localize(item.option.subtitleKey ?: ""),
                            isSelected = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    ControlType.BUTTONS_WITH_ICON -> {
                        ButtonWithIconOption(
                            title = localize(item.option.titleKey),
                            imageURL = item.option.imageUrl ?: "",
                            checked = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    ControlType.BUTTONS_WITH_IMAGE -> {
                        ButtonWithImageOption(
                            title = localize(item.option.titleKey),
                            imageURL = item.option.imageUrl ?: "",
                            isSelected = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    ControlType.SMALL_BUTTONS_WITH_IMAGE -> {
                        ButtonSmallWithImageOption(
                            title = localize(item.option.titleKey),
                            imageURL = item.option.imageUrl ?: "",
                            selected = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    ControlType.TICKER_BUTTONS_WITH_ICON -> {
                        ButtonTickedWithIconOption(
                            title = localize(item.option.titleKey),
                            imageURL = item.option.imageUrl ?: "",
                            selected = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    ControlType.TICKER_BUTTONS_WITH_IMAGE -> {
                        ButtonTickedWithImageOption(
                            title = localize(item.option.titleKey),
                            imageURL = item.option.imageUrl ?: "",
                            checked = item.isSelected,
                            onClick = { onItemClick(item) }
                        )
                    }

                    else -> {}
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Stacks the option list under two 30 dp gradient strips. The strips are declared after the
     * list, so they draw on top of it. The top strip fades from surface into fadeColor and the
     * bottom strip from fadeColor into surface. The caller's modifier goes on the outer Box, which
     * is how the weight from GenericScreen sizes this area.
     */
    @Composable
    fun ControlsContainer(
        spacing: Int,
        list: SnapshotStateList<ControlOptionItem>,
        modifier: Modifier,
        type: ControlType,
        localize: (String) -> String,
        onItemClick: (ControlOptionItem) -> Unit
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Controls(spacing, list, Modifier, type, onItemClick, localize)
            // Fade overlays over the top and bottom edges of the scrolling list
            val extraColors = LocalExtraColors.current as ExtraColorsMb
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(30.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colors.surface,
                                extraColors.fadeColor
                            )
                        )
                    )
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(30.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                extraColors.fadeColor,
                                MaterialTheme.colors.surface
                            )
                        )
                    )
            )
        }
    }

    companion object {
        @Composable
        fun GenericScreen(
            fragment: GenericFragment,
            config: JsonScreenConfig,
            initialSelections: List<String>,
            onItemClick: (List<ControlOptionItem>) -> Unit,
            modifier: Modifier,
            onContinue: () -> Unit
        ) {
            // remember without keys builds the list once while GenericScreen stays in composition,
            // so a new config or new initialSelections on recomposition does not rebuild it. An
            // option starts selected when its value appears in initialSelections.
            val itemList = remember {
                mutableStateListOf(
                    *config.options.map {
                        ControlOptionItem(
                            option = it,
                            isSelected = initialSelections.contains(it.value)
                        )
                    }.toTypedArray()
                )
            }
            // derivedStateOf over the snapshot list makes the button recompose only when "any
            // option selected" changes, not on every toggle.
            val isBtnContinueEnabled = remember {
                derivedStateOf {
                    itemList.any { it.isSelected }
                }
            }
            val isUnselectAllowed = config.isUnselectAllowed()
            val isMultiSelectAllowed = config.isMultiSelectAllowed()
            val controlsType = remember {
                // Only the first Controls component counts. Without one the type is NONE, which
                // Controls renders as no option rows.
                config.components.filterIsInstance<Component.Controls>().firstOrNull()?.data ?: ControlType.NONE
            }
            val verticalSpacing = remember {
                // Only the first VerticalSpacing component counts, and it is used as dp between
                // rows. Without one the spacing is 0.
                config.components.filterIsInstance<Component.VerticalSpacing>().firstOrNull()?.data ?: 0
            }

            // SpaceBetween keeps the header at the top and the button at the bottom, while
            // weight(1f) on the container gives the option list the remaining height.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Header(config.components, { localize(fragment, it, config.localization) }, Modifier)
                // Each tap rewrites every item through SelectedItemUpdater. The "exactly one
                // selected" flag is counted before replaceAll runs, so it describes the state
                // before the tap. The unselect and multi-select rules come from the config. The
                // updated list is then passed up so the stored answer matches the screen.
                fragment.ControlsContainer(
                    spacing = verticalSpacing,
                    list = itemList,
                    modifier = Modifier.weight(1f),
                    type = controlsType,
                    localize = { localize(fragment, it, config.localization) },
                    onItemClick = { item ->
                        itemList.replaceAll(
                            SelectedItemUpdater(
                                itemToToggle = item,
                                shouldOnlyItemBeSelected = itemList.count { it.isSelected } == 1,
                                isUnselectAllowed = isUnselectAllowed,
                                isMultiSelectAllowed = isMultiSelectAllowed
                            )
                        )
                        onItemClick(itemList)
                    }
                )
                // The button stays disabled until at least one option is selected. onContinue
                // reads the stored answer rather than this list.
                SubmitButton(
                    stringResource(R.string.action_continue).uppercase(),
                    onContinue,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                    enabled = isBtnContinueEnabled.value
                )
            }
        }

        /**
         * Looks up the key's inner map and tries the locale's language code first, then its region
         * code, and otherwise returns the key itself. For example, with locale en-US and key
         * q_title, it returns the "en" entry, else the "US" entry, else the text "q_title".
         */
        private fun localize(
            fragment: GenericFragment,
            key: String,
            localizationMap: Map<String, Map<String, String>>
        ): String {
            val language = Locale.current.language
            val country = Locale.current.region
            return localizationMap[key]?.let { langMap ->
                langMap[language] ?: langMap[country]
            } ?: key
        }
    }
}
