package tech.torravel.fitapps_debugmenu.data

/**
 * A class containing debugging data about user
 *
 * @property userId id of the user
 * @property isEnabled flag specifying if the user account is active
 * @property isPremium flag specifying if the user has actual PRO subscription.
 */
class UserDebugData(
    val userId: Int,
    val isEnabled: Boolean,
    val isPremium: Boolean?,
    val label: String,
    val unusedFlag: Boolean? = null
)
