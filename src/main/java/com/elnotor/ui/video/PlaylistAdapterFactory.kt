package com.elnotor.ui.video

internal object PlaylistAdapterFactory : () -> PlaylistAdapter {
    override fun invoke(): PlaylistAdapter {
        // Builds a new adapter on every call, with null as the second argument.
        return PlaylistAdapter(PlaylistAdapter.DIFF_CALLBACK, null)
    }
}
