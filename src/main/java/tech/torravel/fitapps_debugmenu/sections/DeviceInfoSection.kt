/*
 * Debug section that lists device and OS facts: manufacturer, model, resolution, density, screen
 * size in dp, Android release and API level. The density is matched against DisplayDensity to add
 * its resource qualifier name. Screen size is shown twice: the configuration value, followed by
 * one computed from the real display metrics in brackets.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.DisplayMetrics
import android.view.WindowManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class DeviceInfoSection(id: String, title: String) : Section(id, title) {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // Only exact dpi matches get a name. For example, 480 maps to "(xxhdpi)", while a value
        // such as 420 matches nothing and the suffix becomes an empty string.
        val densityClass = DisplayDensity.values().firstOrNull {
            it.density == displayMetrics.densityDpi
        }
        val densityResName = densityClass?.resName?.let { "($it)" } ?: ""
        builder.addTextInfo(
            title = "Manufacturer",
            value = Build.MANUFACTURER
        )
        builder.addTextInfo(
            title = "Model",
            value = Build.MODEL
        )
        // Height is printed before width, e.g. "2340x1080".
        builder.addTextInfo(
            title = "Resolution",
            value = "${displayMetrics.heightPixels}x${displayMetrics.widthPixels}"
        )
        builder.addTextInfo(
            title = "Density",
            value = "${displayMetrics.densityDpi}dpi $densityResName"
        )
        // Real metrics cover the whole physical display, so the computed dp sizes may differ from
        // the configuration values shown beside them.
        val realMetrics = DisplayMetrics()
        // Context.display exists only from API 30 (R); earlier versions use the deprecated
        // WindowManager.defaultDisplay instead.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(realMetrics)
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getRealMetrics(realMetrics)
        }
        // Dividing pixels by the density scale gives dp, truncated by toInt: 2400 px at density
        // 2.625 gives 914 dp.
        val screenHeightDp =
            (realMetrics.heightPixels / realMetrics.density).toInt()
        val screenWidthDp =
            (realMetrics.widthPixels / realMetrics.density).toInt()
        val config = resources.configuration
        builder.addTextInfo(
            title = "Screen height in dp",
            value = "${config.screenHeightDp} ($screenHeightDp)"
        )
        builder.addTextInfo(
            title = "Screen width in dp",
            value = "${config.screenWidthDp} ($screenWidthDp)"
        )
        builder.addTextInfo(
            title = "Release",
            value = Build.VERSION.RELEASE
        )
        builder.addTextInfo(
            title = "API",
            value = SDK_INT.toString()
        )
    }

    companion object {}

    /**
     * Maps the standard DisplayMetrics dpi constants to their resource qualifier names for the
     * Density row.
     */
    enum class DisplayDensity(val density: Int, val resName: String) {
        LOW(DisplayMetrics.DENSITY_LOW, "ldpi"),
        MEDIUM(DisplayMetrics.DENSITY_MEDIUM, "mdpi"),
        HIGH(DisplayMetrics.DENSITY_HIGH, "hdpi"),
        XHIGH(DisplayMetrics.DENSITY_XHIGH, "xhdpi"),
        XXHIGH(DisplayMetrics.DENSITY_XXHIGH, "xxhdpi"),
        XXXHIGH(DisplayMetrics.DENSITY_XXXHIGH, "xxxhdpi"),
        TV(DisplayMetrics.DENSITY_TV, "tvdpi")
    }
}
