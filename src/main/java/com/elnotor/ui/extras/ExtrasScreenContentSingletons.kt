/*
 * Exposes each shared composable lambda as a static JVM field, so every caller reads the same
 * single instance.
 */
package com.elnotor.ui.extras

object ExtrasScreenContentSingletons {
    @JvmField
    val contentColumn = ContentColumnLambda

    @JvmField
    val introText = IntroTextLambda

    @JvmField
    val exploreMore = ExploreMoreLambda

    @JvmField
    val error = ErrorLambda

    @JvmField
    val secondary = SecondaryLambda
}
