/*
 * Declares an empty tracker class whose only member is an unnamed, empty companion object.
 */
package tech.torravel.fitapps_analytics.billing_analytic

class BillingAnalyticTracker {
    companion object
}
