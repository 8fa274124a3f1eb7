package com.elnotor.ui.share

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainViewModel
import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import elnotor.workout.home.gym.abs.loseweight.R
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.elnotor.workers.LoadImagesWorker
import com.elnotor.workers.runWorker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.torravel.fitapps_socialshare.SocialShareApp

/**
 * Sharing a finished workout (ElnoTorApp's component, backend stand-in on port 8080): the main screen stores the
 * stories images in Room, and the share screen (ShareActivity, ShareWorkoutFragment) shows the poster that the
 * summary picked, with its phrase, over the workout's results, ready to share to an installed stories app.
 */
@RunWith(RobolectricTestRunner::class)
class ShareWorkoutTest : BackendPerClassTest() {
    @Test
    fun theShareScreenShowsTheSummarysPosterOverTheWorkoutsResults() {
        val share = shareScreenWithTheStoredImages()
        val app = share.application
        val poster = ViewModelProvider(share)[ShareWorkoutViewModel::class.java].imageStateFlow
        runUntil("the poster") { poster.value != null }
        assertEquals(StoriesImageCategory.POSTER, poster.value!!.category)

        // The share screen: the poster's phrase over the workout's results, to share to the stories app.
        runUntil("the phrase") { share.findViewById<TextView>(R.id.tv_greeting).isVisible }
        val text = { id: Int -> share.findViewById<TextView>(id).text.toString() }
        assertEquals(app.getString(PhraseType.MOVE_IT_OR_LOSE_IT.textRes), text(R.id.tv_greeting))
        assertEquals(listOf("20:00", "150", "8 "), listOf(text(R.id.tv_workout_duration), text(R.id.tv_workout_calories), text(R.id.tv_exercises_amount)))
        assertEquals(app.getString(R.string.instagram_stories), text(R.id.txt_toolbar_title))
    }

    @Test
    fun theMainScreensStartDownloadsTheSharePostersFromTheImagesHost() {
        val app = appOnBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        signUpOn(login)
        val loading = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ImagesLoading").get().map { it.id } }
        val before = loading()
        ViewModelProvider(login)[MainViewModel::class.java].loadMainData()
        // The start stores the images in Room and enqueues their download, which WorkManager runs as below.
        runUntil("the images download") { loading().let { it.isNotEmpty() && it != before } }
        assertEquals(ListenableWorker.Result.success(), runWorker<LoadImagesWorker>(app))

        val probe = ViewModelProvider(login)[ShareWorkoutViewModel::class.java]
        probe.loadImageById(2)
        runUntil("the poster") { probe.imageStateFlow.value != null }
        assertTrue(probe.imageStateFlow.value!!.uri.toString().startsWith("http://127.0.0.1:8080/cdn/"))
        // A file for each picture's own path (nine posters, six backgrounds, six obese and six female posters).
        val files = File(app.filesDir, "images").listFiles().orEmpty()
        assertEquals(27, files.size)
        assertTrue(files.all { it.length() > 0 })
    }

    @Test
    fun withoutAStoriesAppTheShareScreenCloses() {
        val app = appOnBackend()
        val args = ShareArgs(3, 2, "20:00", 150, SummaryThirdColumn(R.string.app_name, null, "8"), false, Source.WorkoutCompleteScreen)
        val share = Robolectric.buildActivity(ShareActivity::class.java, Intent(app, ShareActivity::class.java).putExtra("extra_args", args)).setup().get()
        assertTrue(share.isFinishing)
    }

    @Test
    fun theGallerysBackArrowGoesBackToTheShareScreen() {
        val share = shareScreenWithTheStoredImages()
        val nav = openGallery(share)
        assertEquals(R.id.gallery, nav.currentDestination!!.id)

        // The toolbar's back arrow sends the done event and closes the gallery, as the system back does.
        share.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.share_workout, nav.currentDestination!!.id)
    }

    @Test
    fun aRecycledPosterRowDropsTheSelectionMarkOfTheRowItShowedBefore() {
        val share = shareScreenWithTheStoredImages()
        openGallery(share)
        val grid = share.findViewById<RecyclerView>(R.id.rv_images)
        val settled = { what: String ->
            runUntil(what) { !grid.isLayoutRequested && grid.childCount > 0 && grid.children.all { it.findViewById<ImageView>(R.id.img_image).drawable != null } }
        }
        settled("the posters' grid")
        val marked = { row: View -> row.findViewById<View>(R.id.image_overlay).isVisible || row.findViewById<View>(R.id.img_selected).isVisible }
        val markedRows = { grid.children.filter(marked).map(grid::getChildAdapterPosition).toList() }

        // A tapped poster shows the overlay and the mark; the others show neither.
        val tapped = grid.getChildAt(1)
        tapped.performClick()
        settled("the selected poster")
        assertEquals(listOf(1), markedRows())

        // Scrolled down, the first row's views leave the screen; tapping the last poster moves the selection there,
        // and the first selection's row view, off screen, goes to the recycled views without its unselect.
        val last = grid.adapter!!.itemCount - 1
        grid.scrollBy(0, 10_000)
        settled("the last posters")
        grid.children.single { grid.getChildAdapterPosition(it) == last }.performClick()
        settled("the last poster selected")

        // Back at the top, that row view shows another poster, and no poster but the selected one is marked.
        grid.scrollBy(0, -10_000)
        settled("the first posters again")
        assertTrue(tapped.parent === grid && grid.getChildAdapterPosition(tapped).let { it != 1 && it != RecyclerView.NO_POSITION })
        assertEquals(emptyList<Int>(), markedRows() - last)
    }

    /**
     * The summary's share button, on a device with a stories app to share to, once the images are in Room (the main
     * screen's start work stores them).
     */
    private fun shareScreenWithTheStoredImages(): ShareActivity {
        val app = appOnBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        signUpOn(login)
        ViewModelProvider(login)[MainViewModel::class.java].loadMainData()
        val probe = ViewModelProvider(login)[ShareWorkoutViewModel::class.java]
        runUntil("the stored images") { probe.loadImageById(2); probe.imageStateFlow.value != null }
        val instagram = PackageInfo().apply {
            packageName = SocialShareApp.INSTAGRAM.appPackage
            applicationInfo = ApplicationInfo().apply { packageName = SocialShareApp.INSTAGRAM.appPackage; processName = packageName }
        }
        shadowOf(app.packageManager).installPackage(instagram)
        val args = ShareArgs(3, 2, "20:00", 150, SummaryThirdColumn(R.string.app_name, null, "8"), false, Source.WorkoutCompleteScreen)
        val intent = Intent(app, ShareActivity::class.java).putExtra("extra_args", args)
        return Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
    }

    /**
     * Opens the gallery by the share graph's action, with the arguments that the share screen's gallery click
     * (ShareButtonClickListener, out of the build) passes: no view of the built share screen opens it.
     */
    private fun openGallery(share: ShareActivity): NavController =
        share.findNavController(R.id.nav_host_fragment).apply {
            navigate(R.id.action_share_to_gallery, bundleOf("arg_workout_id" to 3, "arg_original_poster_id" to 2))
            shadowOf(Looper.getMainLooper()).idle()
        }
}
