/*
 * Implements Function1<String, Unit?>, so an instance can be passed wherever a lambda from String
 * to Unit? is accepted.
 */
package tech.torravel.fitapps_debugmenu.sections

class TakeScreenshotsSectionSetUp2 : Function1<String, Unit?> {

    override fun invoke(newValue: String) {
        throw NullPointerException()
    }
}
