/*
 * Matches factory entries by their stored channel, letting a collector remove only its own
 * registration.
 */
package tech.torravel.fitapps_debugmenu.data

import java.util.function.Predicate
import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal class IdentifiersPrefChannelPredicate<T>(
    private val channel: Channel<T>
) : Predicate<PrefsFlowFactory.PrefFlowData<*>> {
    override fun test(it: PrefsFlowFactory.PrefFlowData<*>): Boolean {
        // The second component holds the entry's channel.
        val (_, storedChannel) = it
        return storedChannel == channel
    }
}
