/*
 * Hosts the onboarding presentation pager. A lazily built adapter over the enum's values feeds a
 * ViewPager2, and the page indicator is tied to that pager. Swiping is turned off, so the continue
 * button's handler is the only code here that changes pages. The button is also recoloured for the
 * active scheme and lifted above the bottom inset.
 */
package com.elnotor.ui.onboarding.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elnotor.databinding.FragmentObPresentationBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core.extention.toPx
import tech.torravel.fitapps_core_android.extention.updateMargins

@AndroidEntryPoint
class PresentationFragment : Hilt_PresentationFragment<FragmentObPresentationBinding>() {

    /**
     * Built on first access in onViewCreated, with pages in the enum's declaration order.
     */
    private val adapter by lazy { PresentationAdapter(PresentationItem.values().toList()) }

    override fun inflateBinding(
        container: ViewGroup?
    ): FragmentObPresentationBinding {
        val inflater = layoutInflater
        // With no container the binding is inflated unattached; otherwise the container supplies
        // layout params and attachment is left to the caller.
        return if (container == null) FragmentObPresentationBinding.inflate(inflater)
        else FragmentObPresentationBinding.inflate(inflater, container, false)
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(
            viewBinding.continueButton,
            scheme
        )
    }

    override fun applyPadding(startInset: Int, topInset: Int, endInset: Int, bottomInset: Int) {
        viewBinding.continueButton.updateMargins(
            bottom = bottomInset + 32.toPx().toInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewPager.adapter = adapter
        // Swipes are ignored, so pages change only through the continue button below.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.pagerIndicator.setViewPager2(viewBinding.viewPager)

        viewBinding.continueButton.setOnClickListener {
            val viewPager = viewBinding.viewPager
            val currentPage = viewPager.currentItem
            // With three pages the last index is 2: from pages 0 and 1 the button scrolls forward,
            // and from page 2 it continues to the next screen of the flow.
            if (currentPage < adapter.itemCount - 1) viewPager.setCurrentItem(currentPage + 1, true)
            else onContinueClicked()
        }
    }
}
