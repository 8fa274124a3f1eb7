package tech.torravel.fitapps_arch.mvi

/**
 * The state a screen renders; it is replaced as a whole on each change.
 */
interface MviState

/**
 * An input to a screen's view model, from the UI or from the view model itself.
 */
interface MviEvent

/**
 * A one-off output of a screen's view model, such as navigation or a toast.
 */
interface MviEffect
