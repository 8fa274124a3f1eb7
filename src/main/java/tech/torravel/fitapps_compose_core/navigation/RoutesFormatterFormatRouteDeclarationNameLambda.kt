/*
 * Maps a nav argument to a route placeholder: "id" gives id={id}.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NamedNavArgument

private val formatRouteDeclarationName: (NamedNavArgument) -> CharSequence
    get() = {
        "${it.name}={${it.name}}"
    }
