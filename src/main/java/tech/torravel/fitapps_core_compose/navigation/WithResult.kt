/*
 * Generic interface with no members whose type parameter T must be non-nullable.
 */
package tech.torravel.fitapps_core_compose.navigation

interface WithResult<T : Any>
