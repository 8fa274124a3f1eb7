/*
 * Removes exact entries whose id is null or empty, then appends one default-constructed Exact; the
 * range list is accepted but never read.
 */
package tech.torravel.fitapps_debugmenu.data

internal class SetNotificationScheduleInfoExactAction : Function2<List<NotificationScheduleInfo.Range>, MutableList<NotificationScheduleInfo.Exact>, Unit> {
    override fun invoke(
        ignoredRanges: List<NotificationScheduleInfo.Range>,
        exact: MutableList<NotificationScheduleInfo.Exact>
    ) {
        exact.removeIf { it.id.isNullOrEmpty() }
        exact.add(NotificationScheduleInfo.Exact())
    }
}
