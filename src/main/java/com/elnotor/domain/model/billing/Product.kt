/*
 * Lists store product IDs, with each entry holding a production ID and a test ID. Every test ID is
 * the production ID with "test." in front. productId chooses between the two from
 * BuildConfigHelper.DEBUG each time it is read, so no entry stores the chosen value.
 */
package com.elnotor.domain.model.billing

import com.elnotor.domain.helpers.BuildConfigHelper

enum class Product(
    val prodId: String,
    val devId: String
) {
    PRODUCT_MONTH_TRIAL(
        prodId = "mb.android.month.7.days.13.99",
        devId = "test.mb.android.month.7.days.13.99"
    ),
    PRODUCT_QUARTER(prodId = "mb.android.3.months.17.99", devId = "test.mb.android.3.months.17.99"),
    PRODUCT_YEAR(
        prodId = "mb.android.tp.2.one.year.26.99",
        devId = "test.mb.android.tp.2.one.year.26.99"
    ),
    PRODUCT_WEEK(prodId = "mb.android.tp.2.week.3.49", devId = "test.mb.android.tp.2.week.3.49"),
    PRODUCT_WEEK_TRIAL(
        prodId = "mb.android.ip.week.3.49",
        devId = "test.mb.android.ip.week.3.49"
    ),
    PRODUCT_MONTH(
        prodId = "mb.android.tp.2.month.10.99",
        devId = "test.mb.android.tp.2.month.10.99"
    ),
    PRODUCT_WEEK_WITH_TRIAL(
        prodId = "mb.android.week.7.days.4.29",
        devId = "test.mb.android.week.7.days.4.29"
    ),
    PRODUCT_MONTH_WITH_TRIAL(
        prodId = "mb.android.month.3.days.16.99",
        devId = "test.mb.android.month.3.days.16.99"
    ),

    PRODUCT_GUIDES_BEST(
        prodId = "mb.android.lifetime.10.99",
        devId = "test.mb.android.lifetime.10.99"
    ),
    PRODUCT_GUIDES_WORSE(
        prodId = "mb.android.lifetime.26.99",
        devId = "test.mb.android.lifetime.26.99"
    ),

    PRODUCT_UNLOCK50_MONTH(
        prodId = "mb.android.tp.ip.month.2.99.month.13.99",
        devId = "test.mb.android.tp.ip.month.2.99.month.13.99"
    ),
    PRODUCT_UNLOCK50_YEAR(
        prodId = "mb.android.tp.ip.year.26.99.year.59.99",
        devId = "test.mb.android.tp.ip.year.26.99.year.59.99"
    ),
    PRODUCT_UNLOCK50_QUARTER(
        prodId = "mb.android.tp.ip.quarter.14.99.quarter.17.99",
        devId = "test.mb.android.tp.ip.quarter.14.99.quarter.17.99"
    ),
    PRODUCT_MONTH_41(
        prodId = "mb.android.ip.2.one.month.10.99",
        devId = "test.mb.android.ip.2.one.month.10.99"
    ),
    /**
     * Both IDs equal those of PRODUCT_YEAR, so these two entries resolve to the same productId in
     * either build.
     */
    PRODUCT_YEAR_41(
        prodId = "mb.android.tp.2.one.year.26.99",
        devId = "test.mb.android.tp.2.one.year.26.99"
    ),
    PRODUCT_3_MONTHS_41(
        prodId = "mb.android.tp.3.months.17.99",
        devId = "test.mb.android.tp.3.months.17.99"
    ),
    PRODUCT_INTRO_MONTH(
        prodId = "mb.android.tp.ip.month.0.99.month.15.99",
        devId = "test.mb.android.tp.ip.month.0.99.month.15.99"
    ),
    PRODUCT_YEAR_NEW(
        prodId = "mb.android.tp.one.year.22.99",
        devId = "test.mb.android.tp.one.year.22.99"
    ),
    PRODUCT_QUARTER_NEW(
        prodId = "mb.android.tp.three.months.17.99",
        devId = "test.mb.android.tp.three.months.17.99"
    ),
    PRODUCT_MONTH_39(
        prodId = "mb.android.tp.month.9.99",
        devId = "test.mb.android.tp.month.9.99"
    ),
    PRODUCT_YEAR_39(
        prodId = "mb.android.tp.np.one.year.24.21",
        devId = "test.mb.android.tp.np.one.year.24.21"
    ),
    PRODUCT_MONTHS_39(
        prodId = "mb.android.tp.np.three.months.18.17",
        devId = "test.mb.android.tp.np.three.months.18.17"
    );

    /**
     * This is a getter, not a stored value. With DEBUG true, PRODUCT_WEEK returns
     * "test.mb.android.tp.2.week.3.49", and with DEBUG false it returns the same string without
     * the "test." prefix.
     */
    val productId: String
        get() = if (BuildConfigHelper.DEBUG) devId else prodId

    /**
     * The empty companion lets extension functions be declared on Product.Companion; it has no
     * members of its own.
     */
    companion object
}
