/*
 * Hosts the plan screen as a child fragment inside a container layout. The binding comes from the
 * base class inflateBinding hook. onViewCreated adds a PlanFragment only when no child with the
 * tag exists yet.
 */
package com.elnotor.ui.plan.container

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentPlanContainerBinding
import com.elnotor.ui.plan.PlanFragment
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class PlanContainerFragment: Hilt_PlanContainerFragment<FragmentPlanContainerBinding>() {

    /**
     * Without a parent, inflates unattached. With one, uses it for layout params but leaves
     * attaching to the fragment framework.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        return if (container == null) {
            FragmentPlanContainerBinding.inflate(layoutInflater)
        } else {
            FragmentPlanContainerBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onViewSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag lookup prevents a second PlanFragment after view recreation, because the child
        // manager restores the existing one.
        if (childFragmentManager.findFragmentByTag(TAG_TAB_FRAGMENT) == null) {
            viewBinding.progressOverlay.visibility = View.VISIBLE
            childFragmentManager.commit { add(R.id.fragment_container_view, PlanFragment(), TAG_TAB_FRAGMENT) }
            viewBinding.progressOverlay.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The restored child is found by this tag, so the value must not change between launches.
         */
        private const val TAG_TAB_FRAGMENT = "plan_fragment_tag"
    }
}
