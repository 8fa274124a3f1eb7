package tech.torravel.fitapps_notification.data

/**
 * A button on a notification. Activity opens an activity, Background is delivered to the alarm
 * receiver with its id, and Custom is left to the strategy and adds no button.
 */
sealed class NotificationAction {
    abstract val id: Int

    data class Activity(override val id: Int, val text: CharSequence) : NotificationAction()

    data class Background(override val id: Int, val text: CharSequence) : NotificationAction()

    data class Custom(override val id: Int) : NotificationAction()
}
