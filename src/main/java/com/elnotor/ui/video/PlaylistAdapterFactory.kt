package com.elnotor.ui.video

internal object PlaylistAdapterFactory : () -> PlaylistAdapter {
    override fun invoke(): PlaylistAdapter {
        // Builds a new adapter on every call, whose rows have no click action.
        return PlaylistAdapter(PlaylistAdapter.DIFF_CALLBACK) { }
    }
}
