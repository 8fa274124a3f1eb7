/*
 * Names three slider positions, each with a list index and the progress value that identifies it.
 */
package com.elnotor.domain.model.testania

enum class ProductSlider(val key: String, val index: Int, val progress: Int) {
    PRODUCT_1(key = "product_1", index = 0, progress = 10),
    PRODUCT_2(key = "product_2", index = 1, progress = 50),
    PRODUCT_3(key = "product_3", index = 2, progress = 90);

    companion object {
        /**
         * Needs an exact progress match: 50 gives PRODUCT_2, while 30 or null gives null.
         */
        fun findByProgress(value: Int?): ProductSlider? {
            ProductSlider.entries.forEach { type ->
                if (type.progress == value) return type
            }
            return null
        }
    }
}
