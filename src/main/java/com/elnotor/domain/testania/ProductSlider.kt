/*
 * Pairs each preselectable product key with its zero-based index and a slider progress value.
 */
package com.elnotor.domain.testania

enum class ProductSlider(
    val key: String,
    val index: Int,
    val progress: Int,
) {
    PRODUCT_1("product_1", 0, 10),
    PRODUCT_2("product_2", 1, 50),
    PRODUCT_3("product_3", 2, 90)
    ;

    companion object
}
