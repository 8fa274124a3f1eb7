package com.elnotor.ui.onboarding.generic.components

/**
 * Sample values shown by the option previews.
 */
object PreviewConstants {
    const val IMG_URL = "https://pngimg.com/uploads/mario/mario_PNG55.png"
}
