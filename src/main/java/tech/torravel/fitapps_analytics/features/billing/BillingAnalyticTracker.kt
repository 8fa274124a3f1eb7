/*
 * Deprecated empty class with no members, constructor arguments or behavior.
 */
package tech.torravel.fitapps_analytics.features.billing

@Deprecated("")
class BillingAnalyticTracker
