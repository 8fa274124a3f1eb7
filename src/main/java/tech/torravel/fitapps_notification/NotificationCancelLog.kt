/*
 * Gives, when invoked, a debug log message naming the NotificationStrategy whose scheduled
 * notification was canceled.
 */
package tech.torravel.fitapps_notification

import kotlin.jvm.functions.Function0
import tech.torravel.fitapps_notification.strategy.NotificationStrategy

internal class NotificationCancelLog(private val strategy: NotificationStrategy) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Scheduled notification canceled. StrategyId: " + strategy.getName()
    }
}
