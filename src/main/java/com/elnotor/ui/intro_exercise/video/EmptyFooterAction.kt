package com.elnotor.ui.intro_exercise.video

// Пустое действие для кнопки в Footer
internal object EmptyFooterAction : () -> Unit {
    /**
     * A single shared no-op, so every Footer button without an action gets the same instance.
     */
    override fun invoke() = Unit
}
