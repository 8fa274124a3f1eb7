package tech.torravel.fitapps_compose_material2.ui

/**
 * The two resting states of a collapsing toolbar that a swipe settles into.
 */
enum class CollapsingState {
    Expanded,
    Collapsed,
}
