/*
 * Function object that shows a toast telling the user the root object cannot be removed.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import tech.torravel.fitapps_core_android.extention.showToast

private class RootObjectRemovedAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.showToast("root object cannot be removed")
    }
}
