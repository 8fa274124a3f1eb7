/*
 * Runs debug-menu commands sent by broadcast: onReceive filters the action, then a background
 * coroutine parses the command, finds an available section and element by id, and either performs
 * the element or reads its data into onDataRead.
 */
package tech.torravel.fitapps_debugmenu.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.buildElements

class DebugMenuReceiver(
    private val sectionsProvider: () -> List<Section>,
    private val onDataRead: (String?) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "tech.torravel.debug_menu.debug_action") return
        val command = intent.getStringExtra("command") ?: return

        // goAsync keeps the broadcast alive until finish runs in the finally block, so the
        // background work is not cut off when onReceive returns.
        val pending = goAsync()

        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                performCommand(context, command)
            } catch (e: Exception) {
                Log.e("DebugMenuReceiver", "command failed: $command", e)
            } finally {
                pending.finish()
            }
        }
    }

    private suspend fun performCommand(context: Context, command: String) {
        // Example: "net/reset:-r,a" splits at index 9 into abbrev "net/reset" and argsStr "-r,a";
        // with no colon, argsStr is null.
        val (abbrev, argsStr) = command
            .indexOf(':')
            .takeIf { it != -1 }
            ?.let {
                command.substring(0, it) to command.substring(it).removePrefix(":")
            } ?: command to null

        // Destructuring needs at least two parts, so an abbrev without a slash throws, and
        // segments after the second are ignored.
        val (sectionId, elementId) = abbrev.split("/")

        val sections = sectionsProvider()
        val section = sections
            .filter { it.isAvailable(context) }
            .firstOrNull { it.id == sectionId }
            ?: throw IllegalStateException("section $sectionId not found")

        val elements = buildElements(section, context)

        val element = elements.firstOrNull { it.id == elementId }
            ?: throw IllegalStateException("action $elementId not found in section $sectionId")

        val args = argsStr?.split(",") ?: emptyList()

        // A leading "-r" selects read mode; it is dropped and only the remaining arguments go to
        // readData.
        if (args.firstOrNull() != "-r") {
            element.perform(*args.toTypedArray())
        } else {
            val result = element.readData(args.drop(1).toTypedArray())
            onDataRead(result)
        }
    }

    companion object
}
