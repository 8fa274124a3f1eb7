package tech.torravel.fitapps_compose_foundation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.elnotor.composeNodes
import com.elnotor.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.torravel.fitapps_compose_material2.ui.WormHorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState as rememberAccompanistPagerState

/**
 * The worm pager indicator with a worm larger than its dots (12dp over 6dp dots): on the first page the worm sits
 * centred on the first dot, inside the indicator, for both pager kinds it takes. Drawn with the native graphics and
 * read back pixel by pixel; colours are compared with a tolerance, since anti-aliased edges differ between machines.
 * Shown on its own: the app's only indicator (the onboarding's creating I comments) has a 6dp worm over 8dp dots, which
 * leaves no overhang to reserve, so no screen of the app shows a larger worm.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WormHorizontalPagerIndicatorTest {
    @Test
    fun aLargerWormSitsOnTheFirstDotWithAnAccompanistPager() = wormSitsOnTheFirstDot {
        // The wrapper the onboarding's comments use.
        WormHorizontalPagerIndicator(
            pagerState = rememberAccompanistPagerState(), modifier = it, pageCount = 3, dotColor = Color.Green,
            activeDotColor = Color.Red, wormSize = 12.dp, spacing = 6.dp, dotSize = 6.dp,
        )
    }

    @Test
    fun aLargerWormSitsOnTheFirstDotWithAFoundationPager() = wormSitsOnTheFirstDot {
        BasicWormHorizontalPagerIndicator(
            pagerState = rememberPagerState { 3 }, pageCount = 3, wormColor = Color.Red, modifier = it,
            dotColor = Color.Green, dotSize = 6.dp, wormSize = 12.dp, dotsSpacing = 6.dp,
        )
    }

    /** Shows [indicator] (red worm, green dots, on the first page) 20dp into a white screen and checks its pixels. */
    private fun wormSitsOnTheFirstDot(indicator: @Composable (Modifier) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.fillMaxSize().background(Color.White)) { indicator(Modifier.padding(20.dp).testTag("indicator")) }
        }
        // The window stays hidden under Robolectric and lays out nothing: the composition is laid out at the screen's
        // size, as a shown window would.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val screen = activity.resources.displayMetrics
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, screen.widthPixels, screen.heightPixels)
        val node = { composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "indicator" } }
        runUntil("the indicator") { node() != null }
        val bounds = node()!!.boundsInRoot
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))

        // The row through the middle of the dots and the worm.
        val y = bounds.center.y.toInt()
        fun near(pixel: Int, r: Int, g: Int, b: Int) = listOf(android.graphics.Color.red(pixel) - r,
            android.graphics.Color.green(pixel) - g, android.graphics.Color.blue(pixel) - b).all { it in -40..40 }
        fun columns(r: Int, g: Int, b: Int) = (0 until bitmap.width).filter { near(bitmap.getPixel(it, y), r, g, b) }
        val worm = columns(255, 0, 0)
        // The worm covers the first dot, so the first dot's middle is one dot step (a dot and a spacing, 12dp) left of
        // the middle of the second dot, the first green run right of the worm.
        val secondDot = columns(0, 255, 0).filter { it > worm.last() }.let { green -> green.filterIndexed { i, x -> x == green.first() + i } }
        val step = 12 * screen.density
        assertEquals((secondDot.first() + secondDot.last() + 1) / 2f - step, (worm.first() + worm.last() + 1) / 2f, 1.5f)
        // Nothing of the worm spills out left of the indicator.
        assertFalse(worm.first() < bounds.left - 1)
    }
}
