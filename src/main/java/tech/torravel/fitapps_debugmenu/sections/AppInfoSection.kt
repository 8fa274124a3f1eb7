/*
 * Debug menu section that shows the app's display label, its version name with version code, and
 * its package name as text rows, all read from the PackageManager for the context's own package.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.os.Build
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class AppInfoSection(id: String, title: String) : Section(id, title) {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addTextInfo(
            title = "Name",
            value = context.applicationInfo.loadLabel(context.packageManager).toString()
        )
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // longVersionCode exists only from API 28 (P), so older devices fall back to the int
        // versionCode. Either way the row reads like "1.2.0 (42)".
        builder.addTextInfo(
            title = "Version",
            value = "$versionName (${
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).longVersionCode.toString()
                } else {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).versionCode.toString()
                }
            })"
        )
        builder.addTextInfo(
            title = "Package Name",
            value = context.packageName
        )
    }

    companion object
}
