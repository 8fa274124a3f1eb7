/*
 * Shares a picture file into the Facebook or Instagram story composer and reports which of those
 * apps are installed. The launcher is registered when the manager is built, and every result it
 * receives is written to resultFlow, so callers collect that flow after calling shareImage.
 * Installed apps are found by matching the package manager's application list against
 * SocialShareApp's package names.
 */
package tech.torravel.fitapps_socialshare

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class ShareManager(
    private val activity: FragmentActivity,
    private val facebookAppId: String,
) {

    // Initialized before registering, since a pending result may be delivered during registration
    val resultFlow = MutableStateFlow<ActivityResult?>(null)

    /**
     * Uses the registry's overload without a LifecycleOwner, so construction is not limited to a
     * lifecycle stage. Each result replaces resultFlow's value.
     */
    private val launcher: ActivityResultLauncher<Intent> = activity.activityResultRegistry.register(
        REGISTRY_KEY,
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        resultFlow.value = activityResult
    }

    fun getInstalledApps(): List<SocialShareApp> {
        // Keeps enum values, in declaration order, whose package equals some installed app's
        // processName. The application list is re-read once per enum value.
        return SocialShareApp.values()
            .filter { socialShareApp ->
                getInstalledAppInfos(activity.packageManager)
                    .map { it.processName }
                    .contains(socialShareApp.appPackage)
            }
    }

    /**
     * On the JVM this getter would clash with getInstalledApps(), so it gets another name.
     */
    @get:JvmName("installedAppsList")
    val installedApps: List<SocialShareApp>
        get() = getInstalledApps()

    /**
     * Opens the app's story composer with the picture as background; the result arrives in
     * resultFlow. Calls onAppNotInstalled instead when no activity takes the intent.
     */
    fun shareImage(app: SocialShareApp, pictureFile: File, contentUrl: String, onAppNotInstalled: () -> Unit) {
        // The authority must match a FileProvider declared as packageName plus ".provider", and
        // the file must lie under its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", pictureFile)
        val intent = Intent(app.shareIntentAction).apply {
            setPackage(app.appPackage)
            setDataAndType(uri, "image/*")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("source_application", facebookAppId)
            putExtra("com.facebook.platform.extra.APPLICATION_ID", facebookAppId)
            putExtra("content_url", contentUrl)
        }
        activity.grantUriPermission(app.appPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // setPackage limits resolution to that one app, so null means it is absent or has no
        // activity for the story action.
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            onAppNotInstalled()
        } else {
            launcher.launch(intent)
        }
    }

    private fun getInstalledAppInfos(packageManager: PackageManager): List<ApplicationInfo> {
        val packages = SocialShareApp.values().map { it.appPackage }
        val installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .filter { packages.contains(it.packageName) }
            .associateBy { it.packageName }
        return packages.mapNotNull { installedApps[it] }
    }

    companion object {
        private const val REGISTRY_KEY = "registry_key_get_content"
    }
}
