/*
 * Builds the User debug-menu section: setUp adds buttons, switches, a text field and live info
 * rows to the given SectionBuilder, each wired to a callback interface passed to the constructor.
 * UserActions is required, while the currency, force-paid and force-freemium handlers are
 * optional, and the control for each is added only when that handler is non-null. Switch and text
 * changes are written to DebugPrefsManager before the matching handler runs, so handlers can read
 * the stored value.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.data.UserDebugData
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * prefsManager supplies the starting state of the switches and the currency field, and it stores
 * every change made through them.
 */
class UserSection(
    private val prefsManager: DebugPrefsManager,
    private val actions: UserActions,
    private val currencyActions: CurrencyActions? = null,
    private val userForcePaidActions: UserForcePaidActions? = null,
    private val userForceFreemiumActions: UserForceFreemiumActions? = null
) : Section("user", "User") {

    interface UserActions {
        fun onRegisterEmptyUserClicked()
        fun onLogoutClicked()
        fun onDeleteUserClicked()
        fun observeCurrentUser(): Flow<Any>
        /**
         * setUp calls this five times, once per info row, and each row maps its own returned flow.
         */
        fun observeDebugData(): Flow<UserDebugData?>
    }

    interface UserForcePaidActions {
        fun onForcePaidChanged(value: Boolean)
    }

    interface UserForceFreemiumActions {
        fun onForceFreemiumChanged()
    }

    interface CurrencyActions {
        fun onCurrencyChanged(currency: String)
    }

    /**
     * Only "Register empty user" and the two force switches depend on DebugUtils.isDebuggable. Logout
     * and Delete user are always added.
     */
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // Кнопки действий
        if (DebugUtils.isDebuggable(context)) {
            // When DebugUtils.isDebuggable is false, the section starts with Logout.
            builder.addButton(
                text = "Register empty user",
                onClick = actions::onRegisterEmptyUserClicked
            )
        }

        builder.addButton(
            text = "Logout",
            onClick = actions::onLogoutClicked
        )

        builder.addButton(
            text = "Delete user",
            onClick = actions::onDeleteUserClicked
        )

        // В debug режиме
        if (DebugUtils.isDebuggable(context)) {
            // Force Paid
            userForcePaidActions?.let {
                // The switch starts from the stored isUserForcePaid. On each toggle the new value
                // is saved first and then passed to onForcePaidChanged.
                builder.addSwitch(
                    text = "Force Paid",
                    checked = prefsManager.isUserForcePaid,
                    onChecked = {
                        prefsManager.isUserForcePaid = it
                        it.let { isChecked ->
                            userForcePaidActions.onForcePaidChanged(isChecked)
                        }
                    }
                )
            }

            // Force Freemium
            userForceFreemiumActions?.let {
                // The callback gets no value, so the handler has to read
                // prefsManager.isUserForceFreemium, which is already updated on the line before it.
                builder.addSwitch(
                    text = "Force Freemium",
                    checked = prefsManager.isUserForceFreemium,
                    onChecked = {
                        prefsManager.isUserForceFreemium = it
                        userForceFreemiumActions.onForceFreemiumChanged()
                    }
                )
            }
        }

        // Currency
        currencyActions?.let {
            // The field starts from the stored currencyCode and accepts up to 3 characters. Each
            // new value is saved and then forwarded unchanged, and no other check is made here.
            builder.addEditText(
                title = "Currency",
                defaultText = prefsManager.currencyCode,
                maxLen = 3,
                onNewValue = {
                    prefsManager.currencyCode = it
                    currencyActions.onCurrencyChanged(it)
                }
            )
        }

        // Информационные поля с обновлением из Flow
        builder.addFlowInfo(
            title = "User ID",
            value = actions.observeDebugData().map { it?.userId?.toString() }
        )

        // Each info row turns one UserDebugData field into text. It maps to null when the emitted
        // data is null or when that field is null.
        builder.addFlowInfo(
            title = "Paid",
            value = actions.observeDebugData().map { it?.isEnabled?.toString() }
        )
        // The Trial row reads unusedFlag from the debug data.
        builder.addFlowInfo(
            title = "Trial",
            value = actions.observeDebugData().map { it?.unusedFlag?.toString() }
        )
        // The Freemium row reads isPremium from the debug data.
        builder.addFlowInfo(
            title = "Freemium",
            value = actions.observeDebugData().map { it?.isPremium?.toString() }
        )
        // The label is passed through as it is, with no toString call.
        builder.addFlowInfo(
            title = "Validation Status",
            value = actions.observeDebugData().map { it?.label }
        )
    }

    companion object
}
