/*
 * Holds an injected AnalyticsTracker as a public property and defines no methods of its own.
 */
package com.elnotor.ui.settings.profile.analytics

import tech.torravel.fitapps_analytics.AnalyticsTracker

class PersonalDetailsAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {

}
