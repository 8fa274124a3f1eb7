package com.elnotor.util.extention.compose

/**
 * The edge towards which a fadeOutBackground becomes transparent.
 */
enum class FadeOutDirection {
    Top,
    Bottom,
}
