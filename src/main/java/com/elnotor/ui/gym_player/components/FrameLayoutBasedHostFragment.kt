package com.elnotor.ui.gym_player.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment

class FrameLayoutBasedHostFragment : NavHostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Hosts destinations in a plain FrameLayout. The container and saved state passed in are
        // not used.
        inflater.context.let { context ->
            return FrameLayout(context).apply {
                id = S
            }
        }
    }
}
