/*
 * Function object that supplies a nullable list of sections; its invoke always returns null.
 */
package tech.torravel.fitapps_debugmenu

import tech.torravel.fitapps_debugmenu.sections.base.Section

private class DefaultSectionsProvider() : () -> List<Section>? {
    override fun invoke(): List<Section>? {
        return null
    }
}
