/*
 * Schedules, shows and routes taps for alarm-driven notifications, each defined by a
 * NotificationStrategy. schedule and scheduleAll register an alarm per strategy. The alarm's
 * PendingIntent broadcasts "show_notification" with the strategy name to alarmReceiverClass. When
 * that intent reaches onAlarmReceived, the name is looked up and the notification is built and
 * posted. The alarm intent's extras are copied into the tap intent, so onNewIntent can find the
 * same strategy by name and pass the tap to it. Request codes and ids come from getNotificationId
 * plus fixed offsets: 200 for the alarm and background buttons, 100 for the posted notification
 * and 300 for the tap, which keeps each strategy's entries apart.
 */
package tech.torravel.fitapps_notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.torravel.fitapps_notification.data.NotificationAction
import tech.torravel.fitapps_notification.data.PendingIntentType
import tech.torravel.fitapps_notification.data.ScheduleInfo
import tech.torravel.fitapps_notification.strategy.NotificationStrategy
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils
import tech.torravel.fitapps_notification.utils.NotificationsStrategyProvider
import tech.torravel.fitapps_notification.utils.NotificationsStrategyWrapper

/**
 * The init block stores the constructor arguments. The context is reduced to its application
 * context, so the scheduler keeps no reference to the caller's own context.
 */
public class NotificationScheduler(
    alarmReceiverClazz: KClass<*>,
    context: Context,
    notifications: List<NotificationStrategy>,
    coroutineContext: CoroutineContext,
) {
    private val alarmReceiverClass: KClass<*> = alarmReceiverClazz
    private val context: Context
    /**
     * Both managers are resolved on first use from the application context, so constructing the
     * scheduler does not touch system services.
     */
    private val alarmManager: Lazy<AlarmManager>
    private val notificationManager: Lazy<NotificationManager>
    private val notificationsProvider: NotificationsStrategyProvider
    private val scope: CoroutineScope
    private val listener: ScheduleNotificationListener? = null

    /**
     * The tap intent comes from the strategy and gets the "scheduled_notification_click" action
     * that onNewIntent checks. It also receives the alarm intent's extras, including
     * "notification_type", so a tap can be routed back to the same strategy.
     */
    private suspend fun createNotification(strategy: NotificationStrategy, bundle: Bundle): Notification {
        val intent: Intent = strategy.createIntent(context)
        intent.action = "scheduled_notification_click"
        intent.putExtras(bundle)
        val pi: PendingIntent
        // The PendingIntent's component type follows the strategy, and all four branches use
        // request code id + 300. For example, id 7 gives 307, distinct from the alarm's 207 and
        // the notification id 107.
        when (strategy.pendingIntentType) {
            PendingIntentType.Activity -> pi = PendingIntent.getActivity(
                context,
                strategy.getNotificationId() + 300,
                intent,
                67108864 or PendingIntent.FLAG_UPDATE_CURRENT
            )

            PendingIntentType.Broadcast -> pi = PendingIntent.getBroadcast(
                context,
                strategy.getNotificationId() + 300,
                intent,
                67108864 or PendingIntent.FLAG_UPDATE_CURRENT
            )

            PendingIntentType.Service -> pi = PendingIntent.getService(
                context,
                strategy.getNotificationId() + 300,
                intent,
                67108864 or PendingIntent.FLAG_UPDATE_CURRENT
            )

            PendingIntentType.ForegroundService -> pi =
                PendingIntent.getForegroundService(
                    context,
                    strategy.getNotificationId() + 300,
                    intent,
                    67108864 or PendingIntent.FLAG_UPDATE_CURRENT
                )
        }
        val pendingActions: List<NotificationCompat.Action> = createPendingActions(strategy)
        val channelId = strategy.getChannelData().id
        val title = strategy.getTitle(context)
        val text = strategy.getText(context)
        // resolveAttribute writes the theme's colorPrimary into typedValue, and its data field
        // becomes the notification's accent color.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        // Auto-cancel removes the notification when tapped. BigTextStyle repeats the text so a
        // long message can expand beyond one line.
        return NotificationCompat.Builder(
            context, channelId
        )
            .setColor(typedValue.data)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .apply {
                for (action in pendingActions) {
                    addAction(action)
                }
            }
            .build()
    }

    /**
     * Turns the strategy's actions into buttons, and a null action list yields none. Activity
     * actions open the strategy's intent, Background actions broadcast to the alarm receiver, and
     * Custom actions add no button.
     */
    private suspend fun createPendingActions(strategy: NotificationStrategy): List<NotificationCompat.Action> {
        return strategy.getActions().orEmpty()
            .fold(ArrayList<NotificationCompat.Action>()) { acc, elem ->
                when (elem) {
                    is NotificationAction.Activity -> {
                        // The request code is the action id. The intent is a fresh createIntent
                        // result that gets neither the click action nor the alarm extras set here.
                        acc.add(
                            NotificationCompat.Action(
                                R.drawable.ic_notification,
                                elem.text, PendingIntent.getActivity(
                                    context,
                                    elem.id,
                                    strategy.createIntent(context),
                                    67108864 or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            )
                        )
                        acc
                    }

                    is NotificationAction.Background -> {
                        val intent: Intent = Intent(
                            context,
                            alarmReceiverClass.java
                        )
                        // This action lets the receiver tell a button press from an alarm, and the
                        // two extras identify the strategy and the button.
                        intent.action = "notification_button"
                        intent.putExtra("notification_type", strategy.getName())
                        intent.putExtra("action_id", elem.id)
                        // Per-button data keeps each button's PendingIntent and extras separate.
                        intent.data = Uri.fromParts("notification_button", "${strategy.getName()}/${elem.id}", null)
                        // The request code id + 200 is the same as the alarm's, but the differing
                        // action and data make this a separate PendingIntent. Because of that,
                        // FLAG_UPDATE_CURRENT here does not overwrite the alarm's intent.
                        acc.add(
                            NotificationCompat.Action(
                                null,
                                elem.text,
                                PendingIntent.getBroadcast(
                                    context,
                                    strategy.getNotificationId() + 200,
                                    intent,
                                    67108864 or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            )
                        )
                        acc
                    }

                    is NotificationAction.Custom -> acc
                }
            }
    }

    /**
     * The intent and request code depend only on the strategy, so every call yields a matching
     * PendingIntent. This is what lets reSchedule cancel the one that schedule registered earlier.
     */
    private fun createShowNotificationIntent(strategy: NotificationStrategy): PendingIntent {
        val intent: Intent = Intent(context, alarmReceiverClass.java)
        intent.action = "show_notification"
        intent.putExtra("notification_type", strategy.getName())
        return PendingIntent.getBroadcast(
            context,
            200 + strategy.getNotificationId(),
            intent,
            67108864 or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Matches on getName, and with duplicate names the first in provider order wins. An unknown
     * name returns null, which each caller treats as nothing to do.
     */
    private suspend fun findScheduleData(type: String): NotificationStrategy? {
        return notificationsProvider.invoke().firstOrNull { it.getName() == type }
    }

    // Logs only in debuggable builds
    private fun logDebug(message: () -> Any?) {
        // The message lambda runs only when the debuggable flag is set, so release builds never
        // build the string.
        if ((context.getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.i("FitAppsNotifications", message().toString())
        }
    }

    /**
     * Returns at once, and the work runs in scope. Intents lacking "notification_type", or naming
     * an unknown strategy, are dropped without a log.
     */
    public fun onAlarmReceived(intent: Intent) {
        scope.launch {
            val type = intent.getStringExtra("notification_type") ?: return@launch
            val strategy = findScheduleData(type) ?: return@launch
            showNotification(
                intent,
                this@NotificationScheduler,
                strategy
            )
        }
    }

    /**
     * Handles the tap intent built in createNotification. Any other action, a missing type or an
     * unknown strategy is ignored.
     */
    public fun onNewIntent(intent: Intent) {
        scope.launch {
            if (intent.action != "scheduled_notification_click") return@launch
            val type = intent.getStringExtra("notification_type") ?: return@launch
            val strategy = findScheduleData(type) ?: return@launch
            logDebug { "Scheduled notification clicked. StrategyId: " + strategy.getName() }
            strategy.onNotificationClicked(intent)
        }
    }

    /**
     * The steps run in order. The old alarm PendingIntent is canceled and removed from
     * AlarmManager, then the notification already shown under id 100 + strategy id is dismissed.
     * Only after that is a new alarm set through schedule.
     */
    public suspend fun reSchedule(strategy: NotificationStrategy) {
        createShowNotificationIntent(strategy).apply {
            cancel()
            alarmManager.value.cancel(this)
        }
        val notificationId = 100 + strategy.getNotificationId()
        notificationManager.value.cancel(notificationId)
        logDebug { "Notification hidden. NotificationId: $notificationId" }
        schedule(strategy)
        logDebug { "Scheduled notification rescheduled. StrategyId: " + strategy.getName() }
    }

    /**
     * Runs one coroutine that schedules the strategies one after another. An exception thrown by
     * any schedule call ends the rest of that loop.
     */
    public fun scheduleAll() {
        scope.launch {
            notificationsProvider.invoke().forEach { schedule(it) }
        }
    }

    public suspend fun schedule(strategy: NotificationStrategy) {
        // The channel is set up on every call, before the alarm is registered.
        NotificationChannelUtils.createChannel(context, strategy.getChannelData(), null)

        // The strategy picks the alarm time and registers the show-notification PendingIntent
        // itself. A null result is neither reported to the listener nor logged.
        val info: ScheduleInfo? = createShowNotificationIntent(strategy)
            .run {
                strategy.scheduleAlarm(alarmManager.value, this)
            }
        if (info != null) {
            listener?.onScheduled()
            logDebug { "Notification scheduled: $info" }
        }
    }

    public companion object {
        /**
         * Posts only when the strategy allows it. The alarm intent's extras, or an empty bundle
         * when there are none, are passed into the tap intent. Reusing id 100 + strategy id
         * replaces any notification already posted for the same strategy.
         */
        private suspend fun showNotification(
            intent: Intent,
            scheduler: NotificationScheduler,
            strategy: NotificationStrategy
        ) {
            if (strategy.canShowNotification()) {
                scheduler.run {
                    val notification = createNotification(strategy, intent.extras ?: bundleOf())
                    notificationManager.value.notify(100 + strategy.getNotificationId(), notification)
                    logDebug { "Notification shown. StrategyId: " + strategy.getName() }
                }
            }
        }
    }

    public interface ScheduleNotificationListener {
        public fun onNotificationShown()

        public fun onScheduled()
    }

    init {
        this.context = context.applicationContext
        alarmManager = lazy {
            this.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        notificationManager = lazy {
            this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // Strategy lookups go through this wrapper, which is invoked on each lookup rather than
        // reading the list directly.
        notificationsProvider = NotificationsStrategyWrapper(notifications)
        // SupervisorJob keeps one failed launch from canceling the others. coroutineContext is
        // added last, so any dispatcher or Job it carries replaces Dispatchers.Main or the
        // SupervisorJob.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + coroutineContext)
    }
}
