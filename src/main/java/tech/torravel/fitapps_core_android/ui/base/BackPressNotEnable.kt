package tech.torravel.fitapps_core_android.ui.base

/**
 * Marks a screen on which the system back press does nothing.
 */
interface BackPressNotEnable
