/*
 * Shows the onboarding tag picker, whose TAGS screen config picks a tag set of 8, 12 or 20 and the
 * title. The selector controller pulls items, their views and the preselection from this fragment,
 * and reports picks back through onItemsSelected, which writes them into the shared user state.
 * Preselection and analytics params read that same state, so both follow the latest pick.
 */
package com.elnotor.ui.onboarding.tags

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import com.elnotor.databinding.ViewTagsItemBinding
import com.elnotor.domain.model.enums.Tags
import com.elnotor.domain.model.enums.Tags12
import com.elnotor.domain.model.enums.Tags20
import com.elnotor.domain.model.enums.Tags8
import com.elnotor.domain.model.enums.TagsTitle
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_selector.controllers.flow_multi.FlowMultiSelectorController

@AndroidEntryPoint
class TagsFragment : Hilt_TagsFragment<Tags>(), FlowMultiSelectorController.Callback<Tags> {

    private val bottomPaddingDp = 48

    /**
     * Resolved once on first use; a missing link anywhere in the config chain gives null.
     */
    private val screenTitle by lazy { onBoardingViewModel.testaniaFlow.getScreenData(OnBoardingScreen.TAGS)?.screenConfig?.tags?.title }
    private val tagsNumberType by lazy { onBoardingViewModel.testaniaFlow.getScreenData(OnBoardingScreen.TAGS)?.screenConfig?.tags?.numberType }

    /**
     * Only the exact strings "8" and "12" pick the smaller sets; null or any other value gives
     * Tags20.
     */
    override fun getItems(): List<Tags> = when (tagsNumberType) {
        "8" -> Tags8.values().asList()
        "12" -> Tags12.values().asList()
        else -> Tags20.values().asList()
    }


    override fun createItemView(item: Tags): View {
        // Inflated without attaching to the parent; the returned root is handed to the caller.
        val itemBinding = ViewTagsItemBinding.inflate(layoutInflater, binding!!.rootView, false)
        itemBinding.rootView.text = requireContext().getString(item.titleRes)
        return itemBinding.root
    }

    override fun getTitleText(): String {
        // A null or unmatched title key falls back to FOCUS.
        val title = TagsTitle.values().find { it.apiKey == screenTitle } ?: TagsTitle.FOCUS
        return requireContext().getString(title.titleRes)
    }

    override fun getSubtitleResId(): Int? = null

    override fun onItemsSelected(items: ArrayList<Tags>) {
        val model = userDataViewModel
        // Replaces the stored tag list with the whole selection instead of merging it.
        model.setUser(model.userState.value.copy(tags = items.toList()))
    }

    override fun getPreselectedItems(): List<Tags> {
        return userDataViewModel.userState.value.tags ?: emptyList()
    }

    override fun getExtraAnalyticsParams(): Map<String, Any> {
        // Reads the stored tags back, so the list holds the last reported selection, or is empty
        // if none.
        val tags = getPreselectedItems().map { it.apiKey }
        return mapOf("ob_tags" to tags)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (controller as FlowMultiSelectorController<*>).observeFlow(::configLayout)
    }

    // Lays the tag views out as packed, wrapping chains
    private fun configLayout(flow: Flow) {
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setVerticalStyle(Flow.CHAIN_PACKED)
        val padding = 16f
        // The 16 is converted with the dp extension and truncated to whole pixels for both gaps
        // and the padding.
        flow.setHorizontalGap(padding.dp.toInt())
        flow.setVerticalGap(padding.dp.toInt())
        flow.setPadding(padding.dp.toInt())
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.applyColors(binding!!.btnContinue, scheme)
    }
}
