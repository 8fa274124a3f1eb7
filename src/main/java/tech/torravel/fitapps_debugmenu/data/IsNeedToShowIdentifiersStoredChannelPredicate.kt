/*
 * A Predicate over PrefFlowData that matches on channel alone, so that removeIf drops only the
 * entries tied to one channel.
 */
package tech.torravel.fitapps_debugmenu.data

import java.util.function.Predicate
import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal class IsNeedToShowIdentifiersStoredChannelPredicate(
    private val channel: Channel<*>
) : Predicate<PrefsFlowFactory.PrefFlowData<*>> {

    override fun test(t: PrefsFlowFactory.PrefFlowData<*>): Boolean {
        // A PrefFlowData whose channel differs fails the test, whatever its key or mapper.
        return t.channel == channel
    }
}
