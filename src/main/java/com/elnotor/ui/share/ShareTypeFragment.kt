/*
 * Lets the user pick Facebook or Instagram as the share target. Buttons for apps the share manager
 * does not report as installed are hidden. The radio group and the activity-scoped view model stay
 * in sync both ways: checking a button stores the choice, and the selection flow checks the
 * matching button. Because of this, the choice survives view recreation and is shared with the
 * other share screens.
 */
package com.elnotor.ui.share

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentShareTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_socialshare.ShareManager
import tech.torravel.fitapps_socialshare.SocialShareApp.FACEBOOK
import tech.torravel.fitapps_socialshare.SocialShareApp.INSTAGRAM

@AndroidEntryPoint
class ShareTypeFragment : Hilt_ShareTypeFragment<FragmentShareTypeBinding>() {

    @Inject
    lateinit var shareManager: ShareManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun inflateBinding(container: ViewGroup?): FragmentShareTypeBinding {
        // With a container, the view takes its layout params from it, and attachToRoot stays false
        // because the fragment manager attaches the view itself.
        return if (container == null) FragmentShareTypeBinding.inflate(layoutInflater) else FragmentShareTypeBinding.inflate(
            layoutInflater, container, false
        )
    }

    internal val shareViewModel by activityViewModels<ShareWorkoutViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is logged on every view creation, including when the user navigates back to this
        // screen.
        analyticsTracker.trackScreenLoad("share_results_social")

        // This is queried again each time the view is created, so button visibility follows apps
        // installed or removed in the meantime.
        val shareApps = shareManager.getInstalledApps()
        binding.btnFacebook.isVisible = shareApps.contains(FACEBOOK)
        binding.btnInstargam.isVisible = shareApps.contains(INSTAGRAM)

        with(binding.appBar.toolbar) {
            title = getString(R.string.social_share_title).uppercase()
            setNavigationIcon(R.drawable.ic_back_long)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Any id other than btn_facebook maps to INSTAGRAM. RadioGroup.check on an id that is
        // already checked does not call this listener, so updates from the flow below do not keep
        // feeding back.
        binding.socialRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            shareViewModel.selectShareApp(when (checkedId) {
                R.id.btn_facebook -> FACEBOOK
                else -> INSTAGRAM
            })
        }

        // Collected only while the view is at least STARTED. Null emissions are skipped, so the
        // group stays unchecked until a choice exists.
        shareViewModel.selectedShareAppFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .onEach { app ->
                currentCoroutineContext().ensureActive()
                // Every app other than FACEBOOK selects the Instagram button.
                val btnId = when (app) {
                    FACEBOOK -> R.id.btn_facebook
                    else -> R.id.btn_instargam
                }
                binding.socialRadioGroup.check(btnId)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
