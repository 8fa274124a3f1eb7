/*
 * Matches factory entries by stored channel, so a schedule collector can drop only its own
 * registration.
 */
package tech.torravel.fitapps_debugmenu.data

import java.util.function.Predicate
import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal class NotificationSchedulePrefChannelPredicate<T>(
    private val channel: Channel<T>
) : Predicate<PrefsFlowFactory.PrefFlowData<*>> {
    override fun test(it: PrefsFlowFactory.PrefFlowData<*>): Boolean {
        // Component two is the channel the entry was added with.
        val (_, storedChannel) = it
        return storedChannel == channel
    }
}
