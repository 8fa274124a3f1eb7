/*
 * Function object that takes no arguments and returns a nullable value of any type.
 */
package tech.torravel.fitapps_debugmenu.sections

internal class LanguagesSetUpAction2: () -> Any? {
	override fun invoke(): Any? {
		TODO()
	}
}
