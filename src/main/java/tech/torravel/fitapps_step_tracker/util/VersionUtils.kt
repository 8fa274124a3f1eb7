/*
 * Declares an empty class with no members, state or behavior.
 */
package tech.torravel.fitapps_step_tracker.util

class VersionUtils
