/*
 * Hosts the workout video player, with one view model shared by its fragments. On creation it
 * inflates the player navigation graph, sets its start screen, applies the shared activity setup
 * and then asks the view model to load the workout.
 */
package com.elnotor.ui.video

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.elnotor.databinding.ActivityVideoPlayerBinding
import com.elnotor.util.extention.setupActivity
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity<ActivityVideoPlayerBinding>() {

    companion object {}

    override fun inflateBinding() = ActivityVideoPlayerBinding.inflate(layoutInflater)!!

    override val navHostId get() = R.id.nav_host_fragment

    private val workoutViewModel by viewModels<WorkoutVideoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.nav_host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.home_player_graph)
        // The start destination is set before setGraph, so the graph opens on the video player
        // whatever its XML declares.
        graph.setStartDestination(R.id.workout_video_player)
        navController.setGraph(graph, null)
        setupActivity(this)
        // Both flags come from savedInstanceState: the first is true only on a fresh launch, the
        // second only on recreation.
        lifecycleScope.launch { workoutViewModel.loadWorkout(savedInstanceState == null, savedInstanceState != null) }
    }
}
