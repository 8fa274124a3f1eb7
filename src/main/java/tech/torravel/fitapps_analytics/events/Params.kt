/*
 * Namespace for parameter-name constants per backend; AF and FB declare no members.
 */
package tech.torravel.fitapps_analytics.events

internal object Params {

    object AF {

    }

    object FB {

    }


}
