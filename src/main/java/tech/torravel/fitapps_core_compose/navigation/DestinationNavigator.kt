/*
 * Declares a sealed marker interface parameterised by a simple nav route.
 */
package tech.torravel.fitapps_core_compose.navigation

public sealed interface DestinationNavigator<E : NavRoute.Simple>
