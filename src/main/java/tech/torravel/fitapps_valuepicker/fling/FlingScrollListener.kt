package tech.torravel.fitapps_valuepicker.fling

interface FlingScrollListener {
    /** Scroll by [delta] pixels; positive moves toward later items. */
    fun onScrolled(delta: Float)

    fun onFlingFinished()
}
