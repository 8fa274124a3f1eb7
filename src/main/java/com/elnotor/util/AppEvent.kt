/*
 * Defines serializable app events; an error carries a title and message.
 */
package com.elnotor.util

import java.io.Serializable

sealed interface AppEvent : Serializable {
    data class Error(val title : String, val msg : String) : AppEvent
}
