/*
 * Predicate matching PrefFlowData entries by equality of their channel with the channel supplied
 * to the constructor.
 */
package tech.torravel.fitapps_debugmenu.data

import java.util.function.Predicate
import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

class SpecialFlowChannelPredicateTwo<T>(private val channel: Channel<T>) : Predicate<PrefsFlowFactory.PrefFlowData<T>> {
    override fun test(t: PrefsFlowFactory.PrefFlowData<T>): Boolean {
        return t.channel == channel
    }
}
