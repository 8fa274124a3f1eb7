/*
 * Strips every range and exact schedule entry whose id is null or empty, editing both given lists
 * in place.
 */
package tech.torravel.fitapps_debugmenu.data

internal class RemoveNotificationScheduleInfoAction : Function2<MutableList<NotificationScheduleInfo.Range>, MutableList<NotificationScheduleInfo.Exact>, Unit> {

    override fun invoke(
        range: MutableList<NotificationScheduleInfo.Range>,
        exact: MutableList<NotificationScheduleInfo.Exact>
    ) {
        range.removeIf { it.id.isNullOrEmpty() }
        exact.removeIf { it.id.isNullOrEmpty() }
    }
}
