/*
 * Handles recorder info events during the share screen's video capture, and passes the recorded
 * file on for sharing once the duration limit is hit.
 */
package com.elnotor.ui.share

import android.media.MediaRecorder
import android.view.View
import com.elnotor.ui.share.view_capruring.ViewRecorder

class RecordingInfoListener(
    private val fragment: ShareWorkoutFragment,
    private val recorder: ViewRecorder
)
    : MediaRecorder.OnInfoListener
{
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {

        // The recording stops at its duration limit; the recorded file is then shared
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            val file = recorder.fileToSave.value!!
            fragment.viewModel.readyToShare(file)
        }

        // This runs on every info event, not only the duration limit, and undoes the hiding and
        // disabling done when recording began.
        fragment.binding.btnAction.visibility = View.VISIBLE
        fragment.binding.btnGallery.isEnabled = true
        fragment.binding.btnChangeType.isEnabled = true
    }
}
