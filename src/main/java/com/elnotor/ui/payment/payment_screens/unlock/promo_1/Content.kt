/*
 * Draws a promotional unlock screen: a header with a close icon, a title and a struck-through old
 * price; a centered gift block with weekly and yearly prices; a five-star row; and a continue
 * button. These are stacked in a column inside a Box, and a Lottie animation and an optional
 * dimmed progress overlay are layered over the column. Price strings arrive through PriceData and
 * actions through callbacks, and the only local state is the animation composition and its
 * progress. The needShowProgress state both disables the button and shows the overlay. Every color
 * is read from LocalExtraColors cast to ExtraColorsMb, so the screen must run inside a theme that
 * provides that type, as the preview does with MbTheme.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.ui.base.compose.ProgressBoxDimmed
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun UnlockPromo1FreemiumScreen(
    onContinueClick: () -> Unit,
    priceData: PriceData,
    needShowProgress: State<Boolean>,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The composition is loaded from a raw resource and is null until loading finishes; with
    // default arguments the animation below plays through once.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_serpantyn))
    val progress by animateLottieCompositionAsState(lottieComposition)

    // Box children are drawn in declaration order: the column first, then the animation over it,
    // then the overlay on top of both.
    Box(modifier = Modifier.fillMaxSize()) {
        // The caller's modifier is applied to the column, not to the Box, so the Box always fills
        // the available space.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(text = priceData.textPriceOld, onClick = onClose)

            // weight(1f) gives this block all height left over by the header, the rating row and
            // the button, and wrapContentHeight lets its content sit centered inside that space.
            ContentCentered(
                price = priceData.textPricePerWeek,
                pricePerYear = priceData.textPriceAnnual,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
            )

            RatingBox()

            // The enabled flag reads the state during composition, so the button recomposes
            // disabled as soon as needShowProgress turns true.
            SubmitButton(
                text = stringResource(R.string.inapp_unlock_promo_1_btn).uppercase(),
                onClick = onContinueClick.debounce(2000L),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                enabled = !needShowProgress.value,
            )
        }
        // Progress is passed as a lambda, so the animated value is read when the animation draws
        // rather than when this function composes; the animation fills the whole screen and is
        // pinned to the top center.
        LottieAnimation(
            modifier = Modifier.fillMaxSize(),
            composition = lottieComposition,
            progress = { progress },
            alignment = Alignment.TopCenter
        )
        // This is composed last, so the dimmed box also covers the animation and the disabled
        // button.
        if (needShowProgress.value) {
            ProgressBoxDimmed()
        }
    }
}

@Composable
fun RatingBox(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(bottom = 32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Because padding is applied after size, each star keeps a 32dp footprint but is drawn in
        // the remaining 30dp width.
        repeat(5) {
            Icon(
                painter = painterResource(id = R.drawable.ic_star_on),
                contentDescription = "Star",
                modifier = Modifier
                    .size(32.dp)
                    .padding(end = 2.dp),
                tint = (LocalExtraColors.current as ExtraColorsMb).O
            )
        }
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before size and clickable, so the icon takes a 64dp square of layout (24 +
        // 16 + 24) but only the inner 16dp area responds to taps.
        Image(
            modifier = Modifier
                .padding(24.dp)
                .size(16.dp)
                .align(Alignment.End)
                .clickable(onClick = onClick),
            painter = painterResource(id = R.drawable.ic_close_white),
            contentDescription = "Close",
            colorFilter = ColorFilter.tint((LocalExtraColors.current as ExtraColorsMb).A)
        )
        AutoSizeText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 20.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            text = stringResource(R.string.inapp_unlock_promo_1_ttl).uppercase(),
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.SemiBold,
            color = (LocalExtraColors.current as ExtraColorsMb).N,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minFontSize = 16.sp
        )
        // ConstraintLayout is used so the strike line can be sized from the caption's measured
        // bounds rather than from the full row width.
        ConstraintLayout(modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()) {
            val (caption, line) = createRefs()
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .wrapContentHeight()
                    .constrainAs(caption) {
                        // Linking both edges to the parent centers the caption horizontally at its
                        // own wrapped width.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = text,
                fontSize = 24.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.SemiBold,
                color = (LocalExtraColors.current as ExtraColorsMb).y,
                textAlign = TextAlign.Center
            )
            // Line laid over the caption to strike it through
            Divider(
                modifier = Modifier.constrainAs(line) {
                    // The line spans the caption's padded box, so it runs 4dp past the text on
                    // each side.
                    start.linkTo(caption.start)
                    end.linkTo(caption.end)
                    // With top and bottom both linked to the caption and a wrap-content height,
                    // the 2dp line is centered vertically across the caption.
                    top.linkTo(caption.top)
                    bottom.linkTo(caption.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                thickness = 2.dp,
                color = Color.White
            )
        }
    }
}

@Composable
fun ContentCentered(price: String, pricePerYear: String, modifier: Modifier) {
    val context = LocalContext.current
    // remember keeps one SpanStyle across recompositions, and both captions below share it.
    val style = remember { SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold) }

    // The result is the price in the larger style, two spaces, then the localized per-week suffix.
    // For example, the price "$4.99" gives "$4.99  " followed by the suffix, with only "$4.99" at
    // 24sp while the rest uses the Text's 18sp.
    val caption = with(AnnotatedString.Builder()) {
        withStyle(style) { append(price) }
        append("  ")
        append(stringResource(R.string.inapp_unlock_promo_1_price_per_week))
        toAnnotatedString()
    }

    // Highlights the yearly price inside the localized template
    val progressCaption = with(AnnotatedString.Builder()) {
        // The string is formatted through the Context because it must be a plain String for
        // indexOf and append inside the builder.
        val template = context.getString(R.string.inapp_unlock_promo_1_price_per_year, pricePerYear)
        // indexOf returns the first match, so if the formatted template is "Then $39.99 yearly"
        // and pricePerYear is "$39.99", the position is 5 and the styled range below is 5 until
        // 11.
        val pricePosition = template.indexOf(pricePerYear)
        append(template)
        // The end index is exclusive, so the style covers exactly the characters of pricePerYear.
        addStyle(style, pricePosition, pricePosition + pricePerYear.length)
        toAnnotatedString()
    }

    // The caller's modifier, which carries the weight from the screen, is combined with
    // fillMaxWidth here, and Center places the group in the middle of that weighted height.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_unlock_promo_1_gift),
            contentDescription = "Gift"
        )
        // maxLines is 1, so a long price together with its suffix stays on a single line.
        Text(
            modifier = Modifier
                .padding(top = 43.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            text = caption,
            color = (LocalExtraColors.current as ExtraColorsMb).y,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            maxLines = 1
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            text = stringResource(R.string.inapp_unlock_promo_1_sbttl),
            color = (LocalExtraColors.current as ExtraColorsMb).y,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            maxLines = 2
        )
        // This caption uses color A, the same color as the close icon's tint, which sets it apart
        // from the y-colored texts above.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            text = progressCaption,
            color = (LocalExtraColors.current as ExtraColorsMb).A,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun ContentPreview() {
    // The progress state starts false, so the preview shows the enabled button without the dimmed
    // overlay.
    val needShowProgress = remember { mutableStateOf(false) }
    // MbTheme supplies the ExtraColorsMb instance that the casts in every composable above depend
    // on.
    MbTheme {
        UnlockPromo1FreemiumScreen(
            onContinueClick = {},
            priceData = PriceData("$0", "$0", "$0", "n/a"),
            needShowProgress = needShowProgress,
            onClose = {}
        )
    }
}
