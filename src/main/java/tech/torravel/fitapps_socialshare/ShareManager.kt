package tech.torravel.fitapps_socialshare

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Registers a result callback on the activity's registry as soon as it is constructed.
 */
class ShareManager(
    private val activity: FragmentActivity,
    private val facebookAppId: String,
) {

    // Initialized before registering, since a pending result may be delivered during registration
    val resultFlow = MutableStateFlow<ActivityResult?>(null)

    /**
     * Every result for REGISTRY_KEY replaces the previous value in resultFlow, so collectors see
     * only the latest result.
     */
    private val launcher: ActivityResultLauncher<Intent> = activity.activityResultRegistry.register(
        REGISTRY_KEY,
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        resultFlow.value = activityResult
    }

    /**
     * Returns the SocialShareApp entries, in enum order, whose package matches an installed app's
     * processName. The list is empty when none of them is installed.
     */
    fun getInstalledApps(): List<SocialShareApp> {
        return SocialShareApp.values()
            .filter { socialShareApp ->
                getInstalledAppInfos(activity.packageManager)
                    .map { it.processName }
                    .contains(socialShareApp.appPackage)
            }
    }

    /**
     * Keeps SocialShareApp order. mapNotNull drops packages that are not installed.
     */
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
