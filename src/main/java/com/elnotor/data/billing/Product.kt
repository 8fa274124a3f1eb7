/*
 * Lists the purchasable products, each holding two store identifiers, prodId and devId. In every
 * entry devId is prodId with a "test." prefix, so each product keeps a normal and a test
 * identifier side by side. Callers read an entry's identifier through getProductId, which returns
 * prodId only, so devId is reached only through its property. Entries are declared in
 * blank-line-separated groups, and ordinal follows declaration order, so reordering entries
 * changes ordinals.
 */
package com.elnotor.data.billing

enum class Product(val prodId: String, val devId: String) {
    PRODUCT_MONTH_TRIAL("mb.android.month.7.days.13.99", "test.mb.android.month.7.days.13.99"),

    PRODUCT_QUARTER("mb.android.3.months.17.99", "test.mb.android.3.months.17.99"),
    PRODUCT_YEAR("mb.android.tp.2.one.year.26.99", "test.mb.android.tp.2.one.year.26.99"),

    PRODUCT_WEEK("mb.android.tp.2.week.3.49", "test.mb.android.tp.2.week.3.49"),
    PRODUCT_WEEK_TRIAL("mb.android.ip.week.3.49", "test.mb.android.ip.week.3.49"),

    PRODUCT_MONTH("mb.android.tp.2.month.10.99", "test.mb.android.tp.2.month.10.99"),
    PRODUCT_WEEK_WITH_TRIAL("mb.android.week.7.days.4.29", "test.mb.android.week.7.days.4.29"),
    PRODUCT_MONTH_WITH_TRIAL("mb.android.month.3.days.16.99", "test.mb.android.month.3.days.16.99"),

    PRODUCT_GUIDES_BEST("mb.android.lifetime.10.99", "test.mb.android.lifetime.10.99"),
    PRODUCT_GUIDES_WORSE("mb.android.lifetime.26.99", "test.mb.android.lifetime.26.99"),

    PRODUCT_UNLOCK50_MONTH("mb.android.tp.ip.month.2.99.month.13.99", "test.mb.android.tp.ip.month.2.99.month.13.99"),
    PRODUCT_UNLOCK50_YEAR("mb.android.tp.ip.year.26.99.year.59.99", "test.mb.android.tp.ip.year.26.99.year.59.99"),
    PRODUCT_UNLOCK50_QUARTER("mb.android.tp.ip.quarter.14.99.quarter.17.99", "test.mb.android.tp.ip.quarter.14.99.quarter.17.99"),
    PRODUCT_MONTH_41("mb.android.ip.2.one.month.10.99", "test.mb.android.ip.2.one.month.10.99"),
    PRODUCT_YEAR_41("mb.android.tp.2.one.year.26.99", "test.mb.android.tp.2.one.year.26.99"),
    PRODUCT_3_MONTHS_41("mb.android.tp.3.months.17.99", "test.mb.android.tp.3.months.17.99"),
    PRODUCT_INTRO_MONTH("mb.android.tp.ip.month.0.99.month.15.99", "test.mb.android.tp.ip.month.0.99.month.15.99"),
    PRODUCT_YEAR_NEW("mb.android.tp.one.year.22.99", "test.mb.android.tp.one.year.22.99"),
    PRODUCT_QUARTER_NEW("mb.android.tp.three.months.17.99", "test.mb.android.tp.three.months.17.99"),
    PRODUCT_MONTH_39("mb.android.tp.month.9.99", "test.mb.android.tp.month.9.99"),
    PRODUCT_YEAR_39("mb.android.tp.np.one.year.24.21", "test.mb.android.tp.np.one.year.24.21"),
    PRODUCT_MONTHS_39("mb.android.tp.np.three.months.18.17", "test.mb.android.tp.np.three.months.18.17");
    /**
     * The empty companion gives other files a Product.Companion to attach extension members to.
     */
    companion object {}

    /**
     * Returns prodId whatever the build or environment.
     */
    fun getProductId() = prodId
}
