/*
 * Click handler that deletes the cache directory recursively, then calls the cache info's clear
 * callback.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.view.View

public class ClearCacheClickListener(
    private val cacheInfo: CacheSection.CacheInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        cacheInfo.cacheDir.deleteRecursively()
        cacheInfo.onClearCache()
    }
}
