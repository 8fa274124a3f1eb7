/*
 * Renders a course detail screen from a ContentState<Course>. A crossfade switches between a
 * shimmer placeholder while loading, an error view with retry, and a scrolling list with an image
 * header, a stats row, a description and lesson cards. A back-button toolbar sits above the list,
 * and its alpha is derived from the same LazyListState that drives the list, so it fades in as the
 * header scrolls away. In the shown code, user actions leave only through onEvent as UiEvent
 * values: back, retry and lesson click. Colors and shapes come from composition locals that are
 * cast to the app's Mb theme types.
 */
package com.elnotor.ui.courses

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.courses.Course
import com.elnotor.ui.base.compose.CrossfadeWithKey
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.ColumnWorkoutResult
import com.elnotor.ui.base.compose.errors.ErrorContentPlaceholderForThrowable
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.topbar.simpleBackButtonToolbar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * This is the scroll distance over which the toolbar goes from transparent to opaque. CourseScreen
 * converts it to pixels with the current density.
 */
val toolbarCollapseThreshold = 150.dp

/**
 * The LazyListState is created here, above CrossfadeWithKey, rather than inside Content. This lets
 * the toolbar read the scroll position, and it keeps the remembered state while Content leaves and
 * re-enters composition during crossfades.
 */
@Composable
fun CourseScreen(
    uiState: ContentState<Course>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The cast requires the theme to provide ExtraColorsMb. Any other LocalExtraColors value
    // throws ClassCastException, and the same holds for every cast of this kind in the file.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Surface(
        modifier = modifier,
        color = extraColors.backgroundPrimary,
        contentColor = extraColors.textPrimary
    ) {
        Box(Modifier.fillMaxSize()) {
            val lazyListState: LazyListState = rememberLazyListState()
            val density = LocalDensity.current
            val toolbarThresholdPx = toolbarCollapseThreshold.toPx(density)
            //toolbar fades in while the first item scrolls away
            val alphaForToolbar = remember {
                // derivedStateOf recomputes on every scroll change but notifies readers only when
                // the resulting alpha changes.
                derivedStateOf {
                    //fully visible once the first item has scrolled out of view
                    if (lazyListState.firstVisibleItemIndex > 0) return@derivedStateOf 1f

                    // The offset is in pixels and applies only while item 0, the image header, is
                    // the first visible item.
                    val scrollOffset = lazyListState.firstVisibleItemScrollOffset.toFloat()
                    // Example with a 300px threshold: an offset of 0 gives alpha 0, 75 gives 0.25,
                    // and 400 is clamped to 1.
                    return@derivedStateOf if (scrollOffset > toolbarThresholdPx) {
                        1f
                    } else {
                        scrollOffset / toolbarThresholdPx
                    }
                }
            }
            // The alpha is passed as a lambda, so the state is read inside the toolbar rather than
            // here. zIndex(1f) keeps the toolbar drawn above the crossfade content, which is
            // declared later in the same Box.
            simpleBackButtonToolbar(
                onBackClick = { onEvent(UiEvent.OnBackClick) },
                onAlphaProvider = { alphaForToolbar.value },
                Modifier
                    .align(Alignment.TopStart)
                    .zIndex(1f)
            )
            // Keying by state class means the crossfade runs only when the kind of state changes,
            // for example from InProgress to Success. A new Success with different data updates
            // the content in place without a transition.
            CrossfadeWithKey(
                uiState,
                Modifier.fillMaxWidth(),
                label = "course_screen_state_transition",
                contentKey = { it::class }
            ) {
                // Any ContentState other than Success, InProgress or Error renders nothing.
                when (it) {
                    is ContentState.Success -> Content(
                        onEvent,
                        it,
                        lazyListState = lazyListState
                    )

                    ContentState.InProgress -> CourseShimmer(Modifier.fillMaxWidth())
                    is ContentState.Error -> ErrorWithRetry(
                        it.error,
                        onEvent = { onEvent(UiEvent.OnRetryClick) }
                    )

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Shows two equal-weight columns, course duration in minutes and lesson count, separated by a
 * 2x24dp divider on a card with the secondary background color.
 */
@Composable
fun CourseStats(course: Course, modifier: Modifier = Modifier) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    Row(
        modifier
            .fillMaxWidth()
            .background(extraColors.backgroundSecondary, extraShapes.cardShape)
            .padding(8f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ColumnWorkoutResult(
            R.drawable.ic_clock_fe,
            course.durationMin.toString(),
            R.string.workout_feedback_duration,
            Modifier.weight(1f)
        )
        Divider(
            Modifier
                .width(2f.dp)
                .height(24f.dp),
            (LocalExtraColors.current as ExtraColorsMb).divider
        )
        ColumnWorkoutResult(
            R.drawable.ic_insight,
            course.numberOfLessons.toString(),
            R.string.common_lessons_without_number,
            Modifier.weight(1f)
        )
    }
}

/**
 * Size comes from the caller's modifier: the Box fills the width, and the Shimmer fills whatever
 * height the caller sets.
 */
@Composable
fun ShimmerItem(modifier: Modifier = Modifier){
    Box(modifier.fillMaxWidth()) {
        val extraShapes = LocalExtraShapes.current as ExtraShapesMb
        Shimmer(
            modifier = Modifier.fillMaxSize(),
            shape = extraShapes.cardShape
        )
    }
}

/**
 * List order is the image header, the optional description, the lessons, then a trailing spacer.
 * All items are separated by 16dp. The list state is normally the one shared with the toolbar.
 */
@Composable
fun Content(
    onEvent: (UiEvent) -> Unit,
    success: ContentState.Success<Course>,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    val course = success.data
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16f.dp),
        state = lazyListState
    ) {
        item {
            ImageHeader(course)
        }
        // When the description is null, no item is emitted at all, so no extra 16dp gap appears.
        course.description?.let {
            item {
                Text(
                    it,
                    Modifier
                        .padding(horizontal = 16f.dp)
                        .fillMaxWidth(),
                    (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    fontSize = 14f.sp,
                    lineHeight = 20f.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The key joins the lesson id with its position, so duplicate ids still give unique keys.
        // For example, two lessons with id 7 at positions 2 and 5 become "7_2" and "7_5". The same
        // index goes into OnLessonClick.
        course.lessons?.let { lessons ->
            itemsIndexed(
                lessons,
                key = { index, lesson -> "${lesson.id}_$index" }
            ) { index, lesson ->
                LessonCard(
                    lesson = lesson,
                    onClick = { onEvent(UiEvent.OnLessonClick(course, lesson, index)) },
                    Modifier.padding(horizontal = 16f.dp)
                )
            }
        }
        // This empty last item adds one more 16dp spacedBy gap below the final lesson.
        item {
            Spacer(Modifier)
        }
    }
}

/**
 * Approximates the loaded layout with fixed sizes: a 195dp gap for the image, a title bar, a stats
 * block, three description lines with shrinking right edges, and always six lesson placeholders.
 */
@Composable
fun CourseShimmer(modifier: Modifier = Modifier){
    Column(modifier = modifier.padding(horizontal = 16f.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(195f.dp))
        ShimmerItem(Modifier.padding(horizontal = 24f.dp).height(35f.dp))  // title
        Spacer(modifier = Modifier.height(8f.dp))
        ShimmerItem(Modifier.height(80f.dp)) // stats
        Spacer(modifier = Modifier.height(16f.dp))
        ShimmerItem(Modifier.height(14f.dp)) // description
        Spacer(modifier = Modifier.height(9f.dp))
        ShimmerItem(Modifier.padding(end = 11.dp).height(14f.dp))
        Spacer(modifier = Modifier.height(9f.dp))
        ShimmerItem(Modifier.padding(end = 53.dp).height(14f.dp))
        repeat(6){ // lessons
            Spacer(modifier = Modifier.height(16f.dp))
            ShimmerItem(Modifier.height(92f.dp))
        }
    }
}

/**
 * Fills the available space and maps the placeholder's retry click to OnRetryClick. onErrorShowed
 * is a no-op.
 */
@Composable
fun ErrorWithRetry(
    error: Throwable,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
){
    Box(modifier = modifier.fillMaxSize()){
        ErrorContentPlaceholderForThrowable(
            throwable = error,
            onRetryClick = { onEvent(UiEvent.OnRetryClick) },
            onErrorShowed = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
/**
 * Stacks a 252dp header box above the stats row. The modifier parameter is applied to CourseStats,
 * not to the outer Column.
 */
@Composable
fun ImageHeader(
    course: Course,
    modifier: Modifier = Modifier
) {
    Column(Modifier.fillMaxWidth()) {
        Box( Modifier.height(252f.dp) ) {
            // Loads the image asynchronously from previewUrl, and Crop fills the box without
            // distortion.
            val painter = rememberAsyncImagePainter(course.previewUrl)
            Image(
                painter,
                "course image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This gradient over the bottom 150dp blends from gradientStart into
            // backgroundPrimary. It joins the image to the screen background and gives the title a
            // readable backdrop.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(150f.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                (LocalExtraColors.current as ExtraColorsMb).gradientStart,
                                (LocalExtraColors.current as ExtraColorsMb).backgroundPrimary
                            )
                        )
                    )
            )
            // Drawn last so it sits on top of the gradient. The uppercased title starts at 30sp
            // and is allowed to shrink down to 12sp to fit.
            AutoSizeText(
                text = course.title.uppercase(),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 30.sp,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                lineHeight = 35.sp,
                minFontSize = 12.sp
            )
        }
        CourseStats(
            course = course,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16f.dp)
        )

    }
}
