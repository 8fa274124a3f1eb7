/*
 * A singleton () -> Nothing whose every call throws IllegalStateException, for use where a default
 * must fail.
 */
package tech.torravel.fitapps_compose_core.navigation

internal object LocalNavControllerDefault : () -> Nothing {
    override fun invoke(): Nothing = error("NavController isn't provided")
}
