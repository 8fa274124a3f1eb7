/*
 * Contract for showing a push notification from its data plus string parameters.
 */
package com.elnotor.core_analytics.reteno

import androidx.collection.ArrayMap
import com.elnotor.core_analytics.reteno.model.RetenoPushData

interface RetenoNotifier {

    fun showPush(retenoPushData: RetenoPushData, params: ArrayMap<String, String>)
}
