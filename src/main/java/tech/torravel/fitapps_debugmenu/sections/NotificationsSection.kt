/*
 * Lists scheduled notifications from a NotificationScheduleInfo, one text row per entry, titled by
 * its id. Exact entries show a single trigger time, and range entries show a from/to window. Both
 * kinds also show their allowWhileIdle flag as whether Doze mode is ignored.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_debugmenu.data.NotificationScheduleInfo
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class NotificationsSection : Section() {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        val info: NotificationScheduleInfo = TODO()
        info.exact.forEach {
            // triggerAt goes through DateConvertUtils into a local date-time and is formatted with
            // the shared dateTimeFormatter. The leading newline in the value puts the details on
            // lines below the title.
            val formattedAt = DateConvertUtils.toLocalDateTime(it.triggerAt).format(dateTimeFormatter)
            builder.addTextInfo(
                title = it.id,
                value = "\nAt: $formattedAt\nIgnore Doze mode: ${it.allowWhileIdle}"
            )
        }
        info.range.forEach {
            val formattedFrom = DateConvertUtils.toLocalDateTime(it.triggerFrom).format(dateTimeFormatter)
            val formattedTo = DateConvertUtils.toLocalDateTime(it.triggerTo).format(dateTimeFormatter)
            // trimIndent removes the blank first line and the common indent. The whitespace-only
            // line becomes empty rather than removed, so the value still starts with a newline,
            // like the exact rows.
            builder.addTextInfo(
                title = it.id,
                value = """
                    
                    From: $formattedFrom
                    To:      $formattedTo
                    Ignore Doze mode: ${it.allowWhileIdle}""".trimIndent()
            )
        }
    }
}
