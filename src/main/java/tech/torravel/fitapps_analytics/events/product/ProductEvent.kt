/*
 * Sealed base for product events, extending the shared Event type.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.events.Event

sealed class ProductEvent : Event()
