/*
 * Implements Function0<Unit?>, so an instance can be passed wherever a no-argument lambda
 * returning Unit? is accepted.
 */
package tech.torravel.fitapps_debugmenu.sections

class TakeScreenshotsSectionSetUp31 : Function0<Unit?> {

    override fun invoke() {
        throw NullPointerException()
    }
}
