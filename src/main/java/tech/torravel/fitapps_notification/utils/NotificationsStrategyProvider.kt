package tech.torravel.fitapps_notification.utils

import tech.torravel.fitapps_notification.strategy.NotificationStrategy

/** Supplies the strategies a scheduler works with. */
fun interface NotificationsStrategyProvider {
    suspend operator fun invoke(): List<NotificationStrategy>
}

/** Provider over a fixed list of strategies. */
class NotificationsStrategyWrapper(
    private val strategies: List<NotificationStrategy>,
) : NotificationsStrategyProvider {
    override suspend fun invoke(): List<NotificationStrategy> = strategies
}
