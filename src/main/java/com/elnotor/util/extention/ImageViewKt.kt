package com.elnotor.util.extention

import android.widget.ImageView
import coil.load

/**
 * Loads a url, uri, file or resource into this view through Coil, fading the image in.
 */
fun ImageView.loadImage(data: Any?) {
    load(data) {
        crossfade(true)
    }
}
