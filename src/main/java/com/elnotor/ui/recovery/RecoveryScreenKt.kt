/*
 * Builds the Compose UI for a muscle recovery screen and for an intro bottom sheet that explains
 * it. RecoveryScreen picks its content by the runtime type of the state. A loaded state goes to
 * Body, Loading shows Loader, and LoadError shows ErrorWithRetry. Clicks are passed back to the
 * caller as callbacks. Body stacks a full-body image, one overlay per recovery part and a shorts
 * image, and shows either front or back images based on the state's isTurned flag. Nearly every
 * composable casts LocalExtraColors or LocalExtraShapes to its Mb type, so it must run under a
 * theme that provides those types, or the cast throws ClassCastException.
 */
package com.elnotor.ui.recovery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.TitleAppBar
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.util.extention.toSentenceCase
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Stacks a drag handle, the mock phone screenshot and the description vertically, all centred. The
 * description's button is wired straight to onClose.
 */
@Composable
fun BottomSheetRecoveryIntro(
    bottomInset: Dp,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Acts as the sheet handle: a 40×4dp bar with 2dp rounded corners and 12dp of space on
        // every side.
        Divider(
            modifier = Modifier
                .padding(12.dp)
                .width(40.dp)
                .height(4.dp)
                .background(
                    (LocalExtraColors.current as ExtraColorsMb).sheetHandle,
                    RoundedCornerShape(2.dp),
                )
        )
        PhoneScreenshot()
        IntroDescription(
            bottomInset = bottomInset,
            onButtonClick = onClose,
        )
    }
}

/**
 * Draws a full-width strip with the status icon pushed to its right end by CenterEnd. The 8dp
 * padding comes before the background, so the strip's colour is inset from the edges.
 */
@Composable
fun DeviceInfo(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background((LocalExtraColors.current as ExtraColorsMb).deviceInfoBackground, RectangleShape),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            modifier = Modifier.padding(4.dp),
            painter = painterResource(id = R.drawable.ic_device_status),
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint,
            contentDescription = "Device status",
        )
    }
}

/**
 * The button's bottom padding adds the caller's bottomInset to 16dp, so the button sits that far
 * above the sheet's bottom edge. For example, an inset of 24dp gives 40dp.
 */
@Composable
fun IntroDescription(
    bottomInset: Dp,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsMb).surfaceBackground, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title starts at 20sp and may shrink as far as 18sp to fit within three lines.
        AutoSizeText(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.recovery_intro_title),
            fontSize = 20.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 3,
            minFontSize = 18.sp,
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.recovery_intro_subtitle),
            fontSize = 14.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        SubmitButton(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 32.dp,
                bottom = bottomInset + 16.dp,
            ),
            text = stringResource(R.string.recovery_intro_btn),
            onClick = onButtonClick,
        )
    }
}

/**
 * Draws one muscle overlay filling its parent, using part.opacity as the image alpha. An opacity
 * of 0.25 draws the muscle at a quarter strength over whatever lies beneath it.
 */
@Composable
fun MuscleImage(
    part: RecoveryBodyPart,
    showBack: Boolean,
    modifier: Modifier = Modifier
) {
    val imageId = if (!showBack) part.frontResId else part.backResId
    // The painter is keyed on the resource id, so flipping showBack makes it load the other image.
    val painter = rememberAsyncImagePainter(
        model = imageId,
    )
    val desc = stringResource(part.nameResId)
    Image(
        modifier = modifier
            .fillMaxSize(),
        painter = painter,
        contentDescription = desc,
        alpha = part.opacity
    )
}

/**
 * Draws a 250dp-wide mock phone frame: an 8dp border with only the top corners rounded, holding a
 * status strip, a back arrow, a heading and a sample image.
 */
@Composable
fun PhoneScreenshot(
    modifier: Modifier = Modifier
) {
    // offset moves the frame down 8dp when drawn without changing its measured size. Its bottom
    // 8dp therefore overlaps the next sibling in BottomSheetRecoveryIntro, which is drawn later
    // and covers the frame's bottom border.
    Column(
        modifier = modifier
            .offset(y = 8.dp)
            .padding(top = 12.dp)
            .width(250.dp)
            .border(
                8.dp,
                SolidColor((LocalExtraColors.current as ExtraColorsMb).screenshotBorder),
                RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            )
            .background(
                (LocalExtraColors.current as ExtraColorsMb).surfaceBackground,
                RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            ),
    ) {
        DeviceInfo()
        Icon(
            modifier = Modifier
                .padding(start = 20.dp, top = 4.dp)
                .width(12.dp)
                .height(10.dp),
            painter = painterResource(R.drawable.ic_back_long),
            contentDescription = "Icon back",
            tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )
        // Uses the same string as Title, so the mock heading reads like the real screen heading.
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 18.dp),
            text = stringResource(R.string.recovery_intro_preview_title),
            fontSize = 15.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Bold,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )
        Image(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).width(139.dp)
                .align(alignment = Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.img_recovery_intro_stefan),
            contentDescription = stringResource(R.string.recovery_intro_preview_title),
            alignment = Alignment.Center
        )
    }
}

/**
 * The outer padding is applied before clickable, so the 16dp margins do not respond to taps. The
 * clickable and coloured area is the 56dp-high row inside them. The last padding only insets the
 * text and arrow.
 */
@Composable
fun RecoveryDetailsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .height(56.dp)
            .fillMaxWidth()
            .clickable { onClick() }
            .background(
                (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
                (LocalExtraShapes.current as ExtraShapesMb).buttonShape
            )
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the 24dp icon does not need, which pushes the
        // icon to the right end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.recovery_details_title).lowercase().toSentenceCase(),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            style = MaterialTheme.typography.body1,
        )
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_player_next),
            contentDescription = "Next icon",
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
        )
    }
}

/**
 * Shows the app bar and Title for every state, then the content for the current state. MbTheme
 * wraps the whole screen, so callers and previews do not need to add it.
 */
@Composable
fun RecoveryScreen(
    uiState: RecoveryScreenState,
    onDetailClick: () -> Unit,
    onTurnClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    MbTheme {
        Column(
            modifier = modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            // Gives an empty title and an unspecified background.
            TitleAppBar(
                title = "",
                backgroundColor = Color.Unspecified
            )
            Title()
            // States that match none of the three branches show only the app bar and title.
            when (uiState) {
                is RecoveryLoadedState -> {
                    Body(
                        state = uiState,
                        onDetailClick = onDetailClick,
                        onTurnClick = onTurnClick,
                    )
                }

                is Loading -> {
                    Loader()
                }

                is LoadError -> {
                    ErrorWithRetry(onRetry = onRetryClick)
                }

                else -> Unit
            }
        }
    }
}

/**
 * The picture box takes weight(1f) while the details button is unweighted. Column measures the
 * button first, and the picture gets all the height that remains.
 */
@Composable
fun Body(
    state: RecoveryLoadedState,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTurnClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // The layers below all fill this same Box, so each one is drawn over the ones before
            // it. The body image is drawn first, then every muscle overlay in list order, then the
            // shorts on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 8.dp)
                    .aspectRatio(0.39f, matchHeightConstraintsFirst = true)
            ) {
                // isTurned selects the back images for the body, the muscles and the shorts
                // together, so all the layers always show the same side.
                val resId = if (state.isTurned) {
                    R.drawable.img_body_back
                } else {
                    R.drawable.img_body_front
                }
                val painter = rememberAsyncImagePainter(model = resId)
                Image(
                    painter = painter,
                    contentDescription = if (state.isTurned) "Body back" else "Body front",
                    modifier = Modifier.fillMaxSize(),
                )
                // Later parts in the list are drawn over earlier ones. Where two overlays overlap,
                // their alphas combine in list order.
                state.recoveryBodyParts.forEach { part ->
                    MuscleImage(
                        part = part,
                        showBack = state.isTurned
                    )
                }
                val shortsId = if (state.isTurned) {
                    R.drawable.img_shorts_back
                } else {
                    R.drawable.img_shorts_front
                }
                val shortsPainter = rememberAsyncImagePainter(model = shortsId)
                Image(
                    painter = shortsPainter,
                    contentDescription = "Shorts",
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The turn button is a 48dp square, 16dp in from the bottom-right corner. After the
            // inner padding of 14dp left and right and 13dp top and bottom, the icon itself is
            // 20dp wide and 22dp tall. Only the 48dp square takes taps.
            Icon(
                modifier = Modifier
                    .padding(16.dp)
                    .size(48.dp)
                    .align(Alignment.BottomEnd)
                    .clickable { onTurnClick() }
                    .background(
                        (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
                        (LocalExtraShapes.current as ExtraShapesMb).buttonShape
                    )
                    .padding(horizontal = 14.dp, vertical = 13.dp),
                painter = painterResource(id = R.drawable.ic_turn),
                contentDescription = "Turn icon",
                tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
            )
        }
        // Sits below the weighted picture box, so it stays at the bottom of the screen.
        RecoveryDetailsButton(onClick = onDetailClick)
    }
}

/**
 * Centres a column holding the common error text and a retry button, with 16dp between them. The
 * button is 36dp tall and only as wide as its content, because of wrapContentWidth.
 */
@Composable
fun ErrorWithRetry(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.error_common),
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                style = MaterialTheme.typography.body1,
            )
            Spacer(Modifier.height(16.dp))
            RetryButton(
                modifier = Modifier
                    .height(36.dp)
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.action_retry),
                onClick = onRetry
            )
        }
    }
}

/**
 * Centres a 32dp spinner with a 4dp stroke in the theme's primary colour.
 */
@Composable
fun Loader(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
            color = MaterialTheme.colors.primary,
            strokeWidth = 4.dp
        )
    }
}

/**
 * Shows the screen heading in bold 24sp with 16dp padding on every side. It appears above every
 * state's content.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.padding(16.dp),
        text = stringResource(R.string.recovery_intro_preview_title),
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 28.sp,
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        style = MaterialTheme.typography.h2,
    )
}

/**
 * BottomSheetRecoveryIntro sets no theme itself, so this preview wraps it in MbTheme to give its
 * colour lookups a theme.
 */
@Preview
@Composable
private fun PreviewContent() {
    MbTheme {
        BottomSheetRecoveryIntro(
            bottomInset = 0.dp,
            onClose = {},
        )
    }
}

/**
 * Renders a loaded state with five parts whose opacities range from 0.25 to 0.9, so overlays of
 * differing strength can be compared. RecoveryScreen applies MbTheme itself, so this preview adds
 * no wrapper.
 */
@Preview
@Composable
private fun RecoveryPreview() {
    RecoveryScreen(
        uiState = RecoveryLoadedState(
            listOf(
                RecoveryBodyPart(
                    R.string.workout_target_area_trapezius,
                    WorkoutBodyPart.TRAPEZIUS.getRecoveryFrontImageRes(),
                    WorkoutBodyPart.TRAPEZIUS.getRecoveryBackImageRes(),
                    0.51f
                ),
                RecoveryBodyPart(
                    R.string.workout_target_area_abs,
                    WorkoutBodyPart.ABS.getRecoveryFrontImageRes(),
                    WorkoutBodyPart.ABS.getRecoveryBackImageRes(),
                    0.9f
                ),
                RecoveryBodyPart(
                    R.string.workout_target_area_triceps,
                    WorkoutBodyPart.TRICEPS.getRecoveryFrontImageRes(),
                    WorkoutBodyPart.TRICEPS.getRecoveryBackImageRes(),
                    0.25f
                ),
                RecoveryBodyPart(
                    R.string.workout_target_area_hamstrings,
                    WorkoutBodyPart.HAMSTRINGS.getRecoveryFrontImageRes(),
                    WorkoutBodyPart.HAMSTRINGS.getRecoveryBackImageRes(),
                    0.49f
                ),
                RecoveryBodyPart(
                    R.string.workout_target_area_back,
                    WorkoutBodyPart.BACK.getRecoveryFrontImageRes(),
                    WorkoutBodyPart.BACK.getRecoveryBackImageRes(),
                    0.77f
                ),
            ),
            false
        ),
        onDetailClick = {},
        onTurnClick = {},
        modifier = Modifier,
        onRetryClick = {},
    )
}
