/*
 * Common contract for debug menu rows: an id, an action taking string arguments, a suspending read
 * as text, and an optional view.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

interface SectionElement {
    val id: String

    fun perform(vararg args: String)

    suspend fun readData(args: Array<out String>): String?

    fun createView(context: Context, scope: CoroutineScope): View?
}
