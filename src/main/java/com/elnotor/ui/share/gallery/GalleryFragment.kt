/*
 * Shows a two-tab gallery of poster and background images for sharing a workout, with swiping
 * turned off. The workout id and original poster id come from the fragment arguments. The poster
 * id goes to the pager adapter, and the tabs are built from the Sections enum. Toolbar back goes
 * through onBackPressed. That sends a done analytics event built from the image held in the
 * activity-scoped ShareWorkoutViewModel, then lets the default back handling close the screen.
 */
package com.elnotor.ui.share.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elnotor.databinding.FragmentGalleryBinding
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.ui.share.ShareWorkoutViewModel
import com.elnotor.ui.share.gallery.adapter.SectionPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment<FragmentGalleryBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read lazily on first use; requireArguments throws if the fragment has no arguments, and a
     * missing key yields 0.
     */
    private val workoutId: Int by lazy { requireArguments().getInt(ARG_WORKOUT_ID) }
    private val originalPosterId: Int by lazy { requireArguments().getInt(ARG_ORIGINAL_POSTER_ID) }
    lateinit var pagerAdapter: SectionPagerAdapter

    /**
     * With a container the binding gets its layout params but is not attached (false), because the
     * fragment attaches the view itself.
     */
    override fun inflateBinding(container: ViewGroup?) =
        container?.let { FragmentGalleryBinding.inflate(layoutInflater, it, false) }
            ?: FragmentGalleryBinding.inflate(layoutInflater)

    private val shareViewModel by activityViewModels<ShareWorkoutViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = SectionPagerAdapter(originalPosterId, this)

        with(requireBinding()) {
            viewPager.adapter = pagerAdapter
            // With swiping off, pages change only through tab taps handled by the mediator.
            viewPager.isUserInputEnabled = false
            TabLayoutMediator(tabLayout, viewPager, ::tabConfigurationStrategy).attach()

            appBar.toolbar.apply {
                title = getString(R.string.gallery_screen_title).uppercase()
                setNavigationIcon(R.drawable.ic_back_long)
                // Goes through onBackPressed so the done event is also sent on toolbar back, then
                // the default back handling closes the screen.
                setNavigationOnClickListener {
                    if (!onBackPressed()) requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

        }
    }

    override fun onBackPressed(): Boolean {
        sendDoneAnalytics()
        // Not consumed here, so the default back handling still runs
        return false
    }

    private fun tabConfigurationStrategy(tab: TabLayout.Tab?, position: Int) {
        tab ?: return
        // The position indexes Sections directly, so the adapter's page order must follow the enum
        // order: 0 is POSTERS, 1 is BACKGROUNDS; a third page would throw.
        tab.text = getString(Sections.values()[position].textRes)
    }

    fun sendDoneAnalytics() {
        // With no selected image both flags are false and poster_text is null.
        val selectedImage = shareViewModel.imageStateFlow.value
        analyticsTracker.sendEvent(
            "share__results__gallery__done__click",
            mapOf(
                "workout_id" to workoutId,
                "poster_image" to (selectedImage?.category == StoriesImageCategory.POSTER),
                "background_image" to (selectedImage?.category == StoriesImageCategory.BACKGROUND),
                "poster_text" to selectedImage?.phrase?.apiKey
            )
        )
    }

    /**
     * Each constant's ordinal is its tab position.
     */
    enum class Sections(@StringRes val textRes: Int) {
        POSTERS(R.string.gallery_section_posters),
        BACKGROUNDS(R.string.gallery_section_backgrounds)
    }

    companion object {

        private const val ARG_WORKOUT_ID = "arg_workout_id"
        /**
         * GalleryViewModel reads this same key as a string literal, so renaming it means changing
         * both places.
         */
        private const val ARG_ORIGINAL_POSTER_ID = "arg_original_poster_id"
    }
}
