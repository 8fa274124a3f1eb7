/*
 * Hosts the share flow. It reads the ShareArgs from the launching intent and starts the share
 * navigation graph with them. It also asks the activity-scoped ShareWorkoutViewModel to load the
 * poster, and fragments in the graph read that same view model. onActivityResult passes results on
 * to whichever fragment the nav host currently shows.
 */
package com.elnotor.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.elnotor.databinding.ActivityShareBinding
import com.elnotor.util.extention.configureActivity
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding>() {

    override fun inflateBinding() = ActivityShareBinding.inflate(layoutInflater)

    override fun getNavHostFragmentId() = R.id.nav_host_fragment

    private val viewModel by viewModels<ShareWorkoutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureActivity(this)

        val navController = findNavController(R.id.nav_host_fragment)

        permissionsManager.requestPermissions(this)

        // An intent without a ShareArgs under "extra_args" makes this cast throw, so every
        // launcher must put one there.
        val args = intent.getSerializableExtra("extra_args") as ShareArgs
        val navInflater = navController.navInflater
        // The start destination receives the arguments under "arg_args".
        navController.setGraph(
            navInflater.inflate(R.navigation.share_graph), bundleOf("arg_args" to args)
        )

        // This runs on every onCreate, including after recreation.
        viewModel.loadImageById(args.posterId)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the nav host has no primary navigation fragment, the result reaches only the
        // activity.
        val fragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
