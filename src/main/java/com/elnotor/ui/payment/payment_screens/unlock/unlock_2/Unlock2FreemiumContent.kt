/*
 * Renders a limited-time discount paywall in Compose: a header with a close icon, a scrollable
 * offer body, a live countdown, a continue button and a disclaimer, all read from one ProductData.
 * Unlock2FreemiumScreen works out system-bar padding and a tablet flag on each composition and
 * passes the flag down as a State. Every child reads isTabletState.value to choose between two
 * sets of font and line-height sizes. The screenId string picks both the note list and the
 * countdown format, and "inapp_unlock_year" is the one value both of them test. Progress and
 * confetti layers are stacked over the column in the outer Box, driven by needShowProgress and
 * productId.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_2

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.Button
import com.elnotor.ui.base.compose.ConfettiAnimation
import com.elnotor.ui.base.compose.ProgressOverlay
import com.elnotor.ui.base.compose.onboarding.TextDisclaimer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp
import tech.torravel.fitapps_compose_core.utils.debounceAction
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import java.util.concurrent.TimeUnit

/**
 * A continue tap reaches onContinueClick only through the debounced wrapper, while the close icon
 * calls onClose directly. needShowProgress both disables the button and shows the overlay, so one
 * flag covers both effects.
 */
@Composable
fun Unlock2FreemiumScreen(
    productData: ProductData,
    needShowProgress: State<Boolean>,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The insets are read in pixels for the current density and converted back to dp. The column
    // is then padded below the status bar and above the navigation bar, and both values are
    // recomputed on every recomposition.
    val bottomPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).currentPxToDp()
    val topPadding = WindowInsets.statusBars.getTop(LocalDensity.current).currentPxToDp()
    // Screens taller than 840dp get the larger text sizes.
    val isTablet = Resources.getSystem().displayMetrics.heightPixels.currentPxToDp() > 840.dp
    // rememberUpdatedState keeps one State object across recompositions and only swaps its value.
    // Children that read .value therefore recompose when the flag flips, even though the parameter
    // they receive stays the same object.
    val isTabletState = rememberUpdatedState(isTablet)

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The order is header, content, countdown, button, disclaimer. Only the content has
        // weight(1f), so it takes the height the other four leave, and its LazyColumn scrolls when
        // that height is too small.
        Column(
            modifier = Modifier
                .padding(top = topPadding, bottom = bottomPadding)
        ) {

            Header(
                onCloseClick = onClose
            )

            ContentCentered(
                productData, isTabletState, Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .fillMaxHeight()
            )

            // The countdown starts from productData.timeLeft in milliseconds, and a different
            // timeLeft value restarts it from that value.
            OfferEndsBlock(
                subscriptionPlanType = productData.screenId,
                remainingTime = productData.timeLeft,
                isTablet = isTabletState
            )

            // Taps go through debounceAction with 2000L. The button is disabled for as long as
            // needShowProgress holds true.
            Button(
                text = stringResource(R.string.action_continue).uppercase(),
                onClick = debounceAction(onContinueClick, 2000L),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                enabled = !needShowProgress.value
            )

            TextDisclaimer(productData.disclaimer)
        }

        // This layer is drawn after the Column inside the Box, so it sits on top of all the screen
        // content.
        if (needShowProgress.value) {
            ProgressOverlay()
        }

        // Any non-empty productId plays the confetti over everything, including the progress
        // overlay; an empty productId shows none.
        if (productData.productId.isNotEmpty()) {
            ConfettiAnimation(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * All of the body sits in a single LazyColumn item, so it scrolls as one block rather than being
 * composed lazily row by row.
 */
@Composable
private fun ContentCentered(data: ProductData, isTabletState: State<Boolean>, modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.Top
    ) {
        item {
            // The headline starts at 34sp or 30sp and can shrink to 20sp to fit within two lines.
            // The ExtraColorsMb casts used throughout throw ClassCastException if the theme's
            // extraColors is of another type.
            AutoSizeText(
                data.getOff,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
                fontSize = if (isTabletState.value) 34.sp else 30.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                minTextSize = 20.sp,
                lineHeight = if (isTabletState.value) 39.sp else 35.sp,
                maxLines = 2
            )

            Text(
                text = stringResource(R.string.inapp_unlock_2_today_only),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                color = (MaterialTheme.extraColors as ExtraColorsMb).accent,
                fontSize = if (isTabletState.value) 19.sp else 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = if (isTabletState.value) 24.sp else 20.sp,
            )

            // This is the outlined price card, with a 2dp border in textSecondary and 12dp
            // corners. The Row inside holds the prices and the discount badge side by side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        2.dp,
                        SolidColor((MaterialTheme.extraColors as ExtraColorsMb).textSecondary),
                        RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Through weight(1f), the prices take whatever width is left after the badge
                    // is measured. The 6dp end padding keeps them clear of the badge.
                    PricesBox(
                        data,
                        isTabletState,
                        Modifier
                            .wrapContentWidth()
                            .weight(1f)
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 6.dp,
                                bottom = 16.dp
                            )
                    )

                    // The badge's 12dp topEnd corner matches the card's 12dp corner, so it sits in
                    // the card's top-right corner. Its width is capped at 120dp, and the text can
                    // shrink to 10sp to stay on one line.
                    AutoSizeText(
                        data.percentOff,
                        modifier = Modifier
                            .background(
                                (MaterialTheme.extraColors as ExtraColorsMb).accent,
                                shape = RoundedCornerShape(
                                    topEnd = 12.dp,
                                    bottomStart = 7.dp
                                )
                            )
                            .padding(horizontal = 12.dp, vertical = 3.dp)
                            .widthIn(min = 0.dp, max = 120.dp),
                        color = (MaterialTheme.extraColors as ExtraColorsMb).textOnAccent,
                        fontSize = if (isTabletState.value) 20.sp else 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        minTextSize = 10.sp,
                        lineHeight = if (isTabletState.value) 28.sp else 24.sp,
                        maxLines = 1
                    )
                }
            }

            NoteBlock(data.screenId, isTabletState)
        }
    }
}

/**
 * Stacks firstTitle in the primary text colour above normalPriceTitle in the secondary colour.
 * Each is limited to one line and can shrink from 22sp or 18sp down to 12sp.
 */
@Composable
private fun PricesBox(data: ProductData, isTabletState: State<Boolean>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {

        AutoSizeText(
            text = data.firstTitle,
            modifier = Modifier
                .fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = if (isTabletState.value) 22.sp else 18.sp,
            minTextSize = 12.sp,
            lineHeight = if (isTabletState.value) 28.sp else 24.sp,
            maxLines = 1
        )

        AutoSizeText(
            text = data.normalPriceTitle,
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textSecondary,
            fontSize = if (isTabletState.value) 22.sp else 18.sp,
            lineHeight = if (isTabletState.value) 28.sp else 24.sp,
            minTextSize = 12.sp,
            maxLines = 1
        )
    }
}

@Composable
private fun NoteBlock(subscriptionPlanType: String, isTabletState: State<Boolean>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // This is an exact string match: only "inapp_unlock_year" gets the three emoji notes. Any
        // other value, including "inapp_unlock_month" or an empty string, gets the four checkmark
        // notes, whereas OfferEndsBlock shows an empty time for ids other than its two known ones.
        if (subscriptionPlanType == "inapp_unlock_year") {

            // The first note in each branch gets 24dp of top padding to separate it from the price
            // card. Each later note gets 12dp.
            NoteYear(
                firstText = R.string.emoji_love_you_hand_sign,
                secondText = R.string.inapp_unlock_2_note_65_million,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 24.dp)
            )

            NoteYear(
                firstText = R.string.emoji_star,
                secondText = R.string.inapp_unlock_2_note_4_plus_rating,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 12.dp)
            )

            NoteYear(
                firstText = R.string.emoji_fire,
                secondText = R.string.inapp_unlock_2_note_365_programms,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 12.dp)
            )

        } else {
            NoteMonth(
                titleRes = R.string.inapp_unlock_2_note_plan_devised,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 24.dp)
            )

            NoteMonth(
                titleRes = R.string.inapp_unlock_2_note_home_gym_training,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 12.dp)
            )

            NoteMonth(
                titleRes = R.string.inapp_unlock_2_note_customized_plan,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 12.dp)
            )

            NoteMonth(
                titleRes = R.string.inapp_unlock_2_note_daily_meal_plan,
                isTabletState = isTabletState,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

/**
 * The close icon is placed at the end of the row and the brand mark at the start, with a divider
 * under both.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Padding is applied before size and clickable, so the clickable area is the 16dp icon
        // itself rather than the 24dp margin around it.
        Image(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = "Close",
            modifier = Modifier
                .padding(24.dp)
                .size(16.dp)
                .align(Alignment.End)
                .clickable(onClick = onCloseClick),
            colorFilter = ColorFilter.tint((MaterialTheme.extraColors as ExtraColorsMb).iconTint)
        )

        Icon(
            painter = painterResource(R.drawable.ic_brand_with_name),
            contentDescription = stringResource(R.string.muscle_booster),
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 16.dp, bottom = 16.dp)
                .align(Alignment.Start),
            tint = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary
        )

        // Padding is applied before background, so the painted strip is inset 16dp on each side
        // rather than spanning the full width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .padding(horizontal = 16.dp)
                .background(
                    color = MaterialTheme.colors.primary
                )
        )
    }
}

@Composable
private fun NoteMonth(
    @StringRes titleRes: Int,
    isTabletState: State<Boolean>,
    modifier: Modifier = Modifier
) {
    val noteIcon = R.drawable.ic_arrow_check

    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The 5dp top padding is applied inside the fixed 24dp size. The glyph is therefore drawn
        // in a 24x19dp area, shifted down next to the text's 3dp top offset.
        Icon(
            painter = painterResource(noteIcon),
            contentDescription = stringResource(titleRes),
            modifier = Modifier
                .size(24.dp)
                .padding(top = 5.dp)
                .wrapContentWidth(),
            tint = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary
        )

        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 3.dp
                )
                .fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = if (isTabletState.value) 20.sp else 16.sp,
            lineHeight = if (isTabletState.value) 28.sp else 24.sp,
        )
    }
}

/**
 * The emoji text takes its natural width in the default colour, and the message fills the rest of
 * the row in the primary text colour.
 */
@Composable
private fun NoteYear(
    @StringRes firstText: Int,
    @StringRes secondText: Int,
    isTabletState: State<Boolean>,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(firstText),
            modifier = Modifier,
            fontSize = if (isTabletState.value) 24.sp else 20.sp,
            lineHeight = if (isTabletState.value) 28.sp else 24.sp
        )

        Text(
            text = stringResource(secondText),
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 3.dp
                )
                .fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = if (isTabletState.value) 20.sp else 16.sp,
            lineHeight = if (isTabletState.value) 28.sp else 24.sp,
        )
    }
}

@Composable
private fun OfferEndsBlock(
    subscriptionPlanType: String,
    remainingTime: Long,
    isTablet: State<Boolean>,
    modifier: Modifier = Modifier,
) {
    // Keyed on remainingTime, so the local countdown resets when the caller passes a different
    // value. With the same value it keeps counting across recompositions.
    var timeLeft by remember(remainingTime) { mutableStateOf(remainingTime) }

    // Each run takes off one second; the new value restarts the effect.
    LaunchedEffect(timeLeft) {
        // The guard stops ticking at zero or below. With 1500 the values run 1500, 500, -500 and
        // then stop; -500 still formats as "00" because toSeconds(-500) truncates to 0.
        if (timeLeft > 0L) {
            delay(1000L)
            timeLeft -= 1000L
        }
    }

    // Minutes and seconds take their totals modulo 60. For 3,725,000 ms that is 62 minutes, giving
    // "02", and 3725 seconds, giving "05".
    val minuteText = "%02d".format(TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60L)

    val secondsText = "%02d".format(TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60L)

    // The year plan shows mm:ss with hours dropped, so 3,725,000 ms reads "02:05". The month plan
    // adds hours modulo 24, giving "01:02:05", and loses whole days. Any other id passes an empty
    // string into the text.
    val time = when (subscriptionPlanType) {
        "inapp_unlock_year" -> "$minuteText:$secondsText"
        "inapp_unlock_month" ->
            "%02d".format(TimeUnit.MILLISECONDS.toHours(timeLeft) % 24) + ":" + minuteText + ":" + secondsText
        else -> ""
    }

    // The formatted time is passed as the format argument of the offer-ends string resource.
    Text(
        text = stringResource(R.string.inapp_unlock_2_offer_ends, time),
        modifier = modifier
            .padding(
                top = 24.dp,
                bottom = 12.dp
            )
            .fillMaxWidth(),
        color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
        fontSize = if (isTablet.value) 18.sp else 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = if (isTablet.value) 24.sp else 20.sp,
    )
}

@Preview
@Composable
private fun ContentPreview() {
    val isTabletState = remember {
        mutableStateOf(false)
    }

    val data = ProductData(
        "inapp_unlock_year",
        stringResource(R.string.inapp_unlock_2_first_month, "10\$"),
        stringResource(R.string.inapp_unlock_2_normally, "55\$"),
        stringResource(R.string.paywall_save_percent, 55).lowercase(),
        "",
        "Billed 12\$ first month, then 5\$ monthly. Cancel via Google Play",
        "Billed 12\$ first month, then 5\$ monthly. Cancel via Google Play",
        30000L
    )

    MbTheme {
        // The false state fills the needShowProgress slot, so the preview shows no overlay and an
        // enabled button. The tablet flag is still computed inside the screen from the display
        // height.
        Unlock2FreemiumScreen(data, isTabletState, {}, onClose = {})
    }
}
