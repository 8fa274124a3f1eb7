package com.elnotor.ui.onboarding.user_field.b

/**
 * The texts shown for a weight prediction: a title, an emoji string resource and a message.
 */
interface PredictionResources {
    val title: String

    fun getEmojiRes(): Int

    fun getMessage(): String
}
