/*
 * Maps any navigation argument to one constant label string; the argument itself is never
 * inspected.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.navigation.NamedNavArgument

internal class NullArgumentLabel : (NamedNavArgument) -> String {

    override fun invoke(argument: NamedNavArgument): String {
        return "null={null}"
    }
}
