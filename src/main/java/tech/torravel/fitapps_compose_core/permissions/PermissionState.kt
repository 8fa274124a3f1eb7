package tech.torravel.fitapps_compose_core.permissions

import androidx.compose.runtime.Stable

/**
 * Represents the state of a single permission.
 */
@Stable
interface PermissionState {
    /**
     * When `true`, the destination permission is granted. When `false` the permission is denied.
     */
    val isGranted: Boolean
}
