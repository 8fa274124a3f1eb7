/*
 * A dialog that shows one MusicAppView row for each MusicApps entry whose package is installed,
 * and tracks a load event when its view is created. Tapping a row tracks a click with the app's
 * key, starts the app's launch intent if one exists, and dismisses. Closing through the close
 * icon, a row, or any other path that reaches onDismiss posts an empty fragment result under
 * playback_resume_result. A listening fragment can react to that key.
 */
package com.elnotor.ui.video.music_apps

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.DialogMusicAppsBinding
import com.elnotor.domain.model.enums.MusicApps
import com.elnotor.util.extention.isPackageInstalled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

@AndroidEntryPoint
class MusicAppsDialog : Hilt_MusicAppsDialog<DialogMusicAppsBinding>() {
    /**
     * This is set by injection before the view callbacks run, and both onViewCreated and
     * openMusicApp read it.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun createViewBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // The binding is inflated through its generated static inflate methods
        return if (container == null) {
            // Without a container, the one-argument inflate is used.
            DialogMusicAppsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as DialogMusicAppsBinding
        } else {
            // With a container, attachToRoot is false, so the views are not added to the container
            // here.
            DialogMusicAppsBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                .invoke(null, inflater, container, false) as DialogMusicAppsBinding
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so the result key alone is the signal. It is sent on every
        // dismissal, including one triggered by tapping a row.
        setFragmentResult(
            "playback_resume_result",
            bundleOf(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The filter keeps the enum's declaration order. If no app is installed, the container
        // stays empty and only the close icon works.
        val installedMusicApps = MusicApps.values().filter {
            isPackageInstalled(it.packageName)
        }
        installedMusicApps.forEach { musicApp ->
            binding.appsContainer.addView(
                MusicAppView(requireContext()).apply {
                    // Inside apply, this is the MusicAppView, so the dialog's method is bound
                    // explicitly before with switches the receiver to the row's binding.
                    val openMusicAppAction: (MusicApps) -> Unit = this@MusicAppsDialog::openMusicApp
                    with(this.binding) {
                        ivMusicApp.setImageResource(musicApp.iconResId)
                        tvMusicAppName.setText(musicApp.appNameResId)
                        root.setOnClickListener { openMusicAppAction(musicApp) }
                    }
                },
            )
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        // Runs on each view creation, so a recreated dialog logs the load event again.
        analyticsTracker.trackEvent(CustomProductEvent("player_music__screen__load", null))
    }

    private fun openMusicApp(musicApp: MusicApps) {
        analyticsTracker.trackEvent(
            CustomProductEvent(
                "player_music_app__click",
                mapOf("music_app" to musicApp.key),
            )
        )
        // If no launch intent exists, nothing is started, but the click has already been tracked
        // and dismiss still runs.
        requireContext().packageManager.getLaunchIntentForPackage(musicApp.packageName)?.let {
            startActivity(it)
        }
        // This dismiss leads to onDismiss, which posts the playback_resume_result result.
        dismiss()
    }
}
