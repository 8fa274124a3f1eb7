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
        // not used. Its id is the one the navigator adds destinations to: this fragment's own id,
        // or the library's default container id when it has none.
        inflater.context.let { context ->
            return FrameLayout(context).apply {
                id = this@FrameLayoutBasedHostFragment.id.takeIf { it != 0 && it != View.NO_ID }
                    ?: androidx.navigation.fragment.R.id.nav_host_fragment_container
            }
        }
    }
}
