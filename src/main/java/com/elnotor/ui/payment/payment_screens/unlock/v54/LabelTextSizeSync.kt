/*
 * Equalizes label text sizes across a group of product views: it reads every view's labelTextSize,
 * takes the smallest, and writes it back to all of them, picking the view type from mode.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54

import com.elnotor.ui.payment.payment_screens.views.ProductViewV54
import com.elnotor.ui.payment.payment_screens.views.ProductViewV55

class LabelTextSizeSync(
    private val views: ArrayList<*>,
    private val mode: Int,
) : Runnable {

    override fun run() {
        // Mode 0 reads the list as ProductViewV54 and any other value as ProductViewV55. The cast
        // is unchecked, so a list of the wrong type only fails when an element is used.
        when (mode) {
            MODE_LEFT_RIGHT -> {
                @Suppress("UNCHECKED_CAST")
                val list = views as List<ProductViewV54>
                // For sizes 14, 12 and 16, every view gets 12. minOf throws on an empty list.
                val smallestTextSize = list.minOf { it.labelTextSize }
                list.forEach { it.labelTextSize = smallestTextSize }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = views as List<ProductViewV55>
                val smallestTextSize = list.minOf { it.labelTextSize }
                list.forEach { it.labelTextSize = smallestTextSize }
            }
        }
    }

    companion object {
        const val MODE_LEFT_RIGHT = 0
    }
}
