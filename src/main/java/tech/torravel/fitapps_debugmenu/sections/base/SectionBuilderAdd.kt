package tech.torravel.fitapps_debugmenu.sections.base

import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

/**
 * Adds an element that a section built itself; it is shown after the elements added before it.
 */
fun SectionBuilder.add(element: SectionElement) {
    elements += element
}
