package tech.torravel.fitapps_debugmenu.sections.base

import android.content.Context

/**
 * One expandable group of the debug menu. The key names the section in commands sent to the
 * debug receiver ("key/elementId") and in its saved expanded state; a section made without one is
 * keyed by its class name, and titled by its key.
 */
abstract class Section(key: String? = null, title: String? = null) {

    val key: String = key ?: javaClass.simpleName

    val title: String = title ?: this.key

    /** Receiver commands address a section by this id, which is its key. */
    val id: String get() = key

    /** Sections answering false are left out of the menu and of receiver commands. */
    open fun isAvailable(context: Context): Boolean = true

    /** Adds this section's elements to [builder], in display order. */
    abstract suspend fun setUp(builder: SectionBuilder, context: Context)
}
