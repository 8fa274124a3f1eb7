/*
 * Predicate over PrefsFlowFactory entries that matches an entry whose chan equals the given
 * channel, so removeIf drops one collector's registration.
 */
package tech.torravel.fitapps_debugmenu.data

import java.util.function.Predicate

import kotlinx.coroutines.channels.Channel

import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal class ActualTestaniaFlowChannelPredicate(
    private val channel: Channel<String>,
) : Predicate<PrefsFlowFactory.PrefFlowData<*>> {
    override fun test(data: PrefsFlowFactory.PrefFlowData<*>): Boolean = data.chan == channel
}
