/*
 * Removes range entries whose id is null or empty, then appends one default-constructed Range; the
 * exact list is accepted but never read.
 */
package tech.torravel.fitapps_debugmenu.data

internal class SetNotificationScheduleInfoRangeAction : Function2<MutableList<NotificationScheduleInfo.Range>, List<NotificationScheduleInfo.Exact>, Unit> {
    override fun invoke(
        range: MutableList<NotificationScheduleInfo.Range>,
        ignoredExacts: List<NotificationScheduleInfo.Exact>
    ) {
        range.removeIf { it.id.isNullOrEmpty() }
        range.add(NotificationScheduleInfo.Range())
    }
}
