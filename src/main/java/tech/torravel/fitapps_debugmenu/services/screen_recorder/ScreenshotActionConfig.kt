/*
 * Drives a language-by-language screenshot run with a step counter. A caller asks isFinished(i)
 * for each step and calls takeScreenshot(i) on the steps that are not finished. Single switches
 * the language on even steps and leaves odd steps free, and takeLastScreenshot switches to the
 * last language.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer

sealed interface ScreenshotActionConfig {

    val locales: List<Any>

    fun isFinished(i: Int): Boolean

    fun takeScreenshot(i: Int)

    fun takeLastScreenshot()

    val count: Int

    class Single(private val setLanguage: (Any) -> Unit) : ScreenshotActionConfig {

        override val locales = BaseDebugMenuInitializer.SUPPORTED_LANGUAGES

        /**
         * With 3 locales, steps 0 through 5 run and step 6 is the first one finished.
         */
        override fun isFinished(i: Int) = i > locales.size.times(2).minus(1)

        override fun takeScreenshot(i: Int) {
            // Steps 0, 2 and 4 select locales 0, 1 and 2; odd steps do nothing here.
            if (i.rem(2) == 0) setLanguage.invoke(locales[i.div(2)])
        }

        override fun takeLastScreenshot() = setLanguage.invoke(locales.last())

        override val count: Int
            get() = locales.size
    }

    class OnBoarding<T>() : ScreenshotActionConfig {

        override val locales: List<Any>
            get() = TODO("Not yet implemented")
        override val count: Int
            get() = TODO("Not yet implemented")

        override fun isFinished(i: Int): Boolean {
            TODO("Not yet implemented")
        }

        override fun takeScreenshot(i: Int) {
            if (i.rem(2) == 0 && i != 0) TODO("implement onboarding layover (with scrolling) view access by RecursiveView finder to scroll")
        }

        override fun takeLastScreenshot() {
            TODO("Not yet implemented")
        }
    }
}
