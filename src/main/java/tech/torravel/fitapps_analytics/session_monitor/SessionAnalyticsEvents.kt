/*
 * Declares an empty singleton object that holds no constants or members.
 */
package tech.torravel.fitapps_analytics.session_monitor

object SessionAnalyticsEvents {

}
