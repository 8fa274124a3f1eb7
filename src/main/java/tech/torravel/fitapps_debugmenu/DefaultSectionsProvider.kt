package tech.torravel.fitapps_debugmenu

import tech.torravel.fitapps_debugmenu.sections.base.DebugSection

/**
 * This always yields null, meaning no section list.
 */
private class DefaultSectionsProvider() : () -> List<DebugSection>? {
    override fun invoke(): List<DebugSection>? {
        return null
    }
}
