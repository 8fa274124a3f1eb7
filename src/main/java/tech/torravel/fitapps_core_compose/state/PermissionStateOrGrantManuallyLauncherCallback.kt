/*
 * Declares a private (Boolean) -> Unit callback class whose argument is isGranted.
 */
package tech.torravel.fitapps_core_compose.state

private class PermissionStateOrGrantManuallyLauncherCallback : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        throw NullPointerException()
    }
}
