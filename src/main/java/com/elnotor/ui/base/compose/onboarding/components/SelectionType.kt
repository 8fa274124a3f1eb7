/*
 * Declares two selection modes, NONE and CHECKBOX, with no data or behavior.
 */
package com.elnotor.ui.base.compose.onboarding.components

enum class SelectionType {
    NONE,
    CHECKBOX,
}
