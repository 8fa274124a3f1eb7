/*
 * Declares a private PermissionState implementation that is visible only within this file.
 */
package tech.torravel.fitapps_core_compose.state

import tech.torravel.fitapps_core_compose.permissions.PermissionState

private class CustomLauncherPermissionState : PermissionState
