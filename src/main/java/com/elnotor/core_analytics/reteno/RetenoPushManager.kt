/*
 * Holds a client and a notifier, and exposes the given notifier implementation only through its
 * interface type.
 */
package com.elnotor.core_analytics.reteno

import com.elnotor.notification.reteno.RetenoNotifierImpl
import tech.torravel.fitapps_reteno.client.RetenoClient

class RetenoPushManager(
    val retenoClient: RetenoClient,
    retenoNotifier: RetenoNotifierImpl
) {
    val retenoNotifier: RetenoNotifier = retenoNotifier

    companion object
}
