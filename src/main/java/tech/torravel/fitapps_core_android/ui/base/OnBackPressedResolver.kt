package tech.torravel.fitapps_core_android.ui.base

/**
 * A screen that handles the back press itself.
 */
interface OnBackPressedResolver {

    /**
     * Returns true when the back press was handled and must go no further.
     */
    fun onBackPressed(): Boolean
}
