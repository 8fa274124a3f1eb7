/*
 * Declares an internal class with no members, body or constructor parameters.
 */
package tech.torravel.fitapps_core_compose.navigation

internal class RoutesFormatter
