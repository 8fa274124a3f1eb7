/*
 * Hosts a nested navigation graph for the home player and overlays a Compose banner that shows
 * rest state from an injected RestController. onViewCreated puts the banner into the compose view,
 * onStart sets the child graph with this fragment's arguments as start arguments, and
 * onDestroyView resets the controller's job and flags. The banner reads the controller's state
 * flows. While the composition's lifecycle is at least STARTED, it also collects the controller's
 * notifications and a visibility flow driven by whether the training destination is on top of the
 * child back stack.
 */
package com.elnotor.ui.home_player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentHomePlayerBinding
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.RestOverBannerLayout
import com.elnotor.ui.home_player.training.RestController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class NewHomePlayerHostFragment :
    Hilt_NewHomePlayerHostFragment<FragmentHomePlayerBinding>() {

    @Inject
    lateinit var restController: RestController

    /**
     * Resolved once, on first read, which happens when the banner first composes, so viewBinding
     * and its nav host must exist by then.
     */
    private val childNavController by lazy {
        NavHostFragment.findNavController(viewBinding!!.navHostFragment.getFragment())
    }

    @Composable
    private fun NewHomePlayerSnackBarHolder(
        controller: RestController,
        navController: NavController,
        modifier: Modifier = Modifier
    ) {
        MbTheme {
            val lifecycleOwner = LocalLifecycleOwner.current
            val state = controller.restUiState.collectAsState()
            val snackBarVisibility = controller.snackBarVisibility.collectAsState()
            // Back-to-player pops the child back stack. Dismiss only writes false to
            // isSnackBarVisible, while the shown flag is read from snackBarVisibility.
            RestOverBannerLayout(
                restState = state.value,
                isVisible = snackBarVisibility.value,
                onBackToPlayerClick = {
                    navController.popBackStack()
                },
                onDismiss = {
                    controller.isSnackBarVisible.value = false
                },
                modifier = modifier.fillMaxWidth()
            )
            // Keyed on Unit, so the effect starts once per entry into composition. Both
            // collections are launched in the effect's scope and are cancelled when the composable
            // leaves. flowWithLifecycle pauses them below STARTED.
            LaunchedEffect(Unit) {
                // This emits true only while the child back stack's top destination is the
                // training screen. getSnackBarVisibilityController receives that as its visibility signal.
                val navFlow = navController.currentBackStackEntryFlow.map {
                    it.destination.id == R.id.home_player_training
                }
                // Collected only for its side effects; the emitted values are discarded here.
                controller.notifications.flowWithLifecycle(
                    lifecycle = lifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                ).launchIn(this)

                controller.getSnackBarVisibilityController(navFlow)
                    .flowWithLifecycle(
                        lifecycle = lifecycleOwner.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    ).launchIn(this)
            }
        }
    }

    // Inflates the binding reflectively through its generated static inflate methods.
    override fun inflateViewBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // Without a container, the one-argument inflate is used. Otherwise attachToParent is
        // false, so the view is returned unattached.
        val binding = if (container == null) {
            FragmentHomePlayerBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentHomePlayerBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                .invoke(null, inflater, container, false)
        }
        return binding as FragmentHomePlayerBinding
    }

    /**
     * Intentionally a no-op for this host.
     */
    override fun onViewBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
    }

    /**
     * Resets the shared controller so a later view starts with no rest job, a hidden banner and a
     * stopped timer. The rest state is updated through a lambda returning null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        restController.run {
            restJob?.cancel(null)
            // Cleared after cancelling, so a stale job reference is not kept or cancelled again.
            restJob = null
            changeRestStateIfPresent { null }
            isSnackBarVisible.value = false
            isTimerRunning.value = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so each return to STARTED sets the graph again with the current
        // arguments.
        viewBinding!!.navHostFragment.findNavController().run {
            setGraph(
                graphResId = R.navigation.new_home_player_graph,
                startDestinationArgs = arguments
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding!!.composeView.run {
            // Disposes the composition with the view tree's lifecycle rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewHomePlayerSnackBarHolder(
                    controller = restController,
                    navController = childNavController
                )
            }
        }
    }

    companion object
}
