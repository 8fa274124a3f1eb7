package tech.torravel.fitapps_notification.data

/** The kind of component a notification's content intent starts. */
enum class PendingIntentType {
    Activity,
    Broadcast,
    Service,
    ForegroundService,
}
