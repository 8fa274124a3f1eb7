/*
 * Builds a paywall-style unlock screen in Compose. Unlock1FreemiumScreen stacks Header,
 * ContentCentered (a bordered box with a discount badge around PricesBox), a dated disclaimer and
 * a submit button, and can draw a dimmed progress overlay on top. The PriceData argument passes
 * down through ContentCentered into PricesBox: its two annotated strings are shown as they are,
 * and its discount drives the badge. The screen reads needShowProgress during composition, so
 * changing it recomposes the screen, which disables the button and shows the overlay in one step.
 * Each composable here casts LocalExtraColors to ExtraColorsMb, so the screen must run under a
 * theme that provides that type.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.ProgressBoxDimmed
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.onboarding.TextDisclaimer
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import java.time.LocalDate
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.formatByPattern

@Composable
fun ContentCentered(data: PriceData, modifier: Modifier) {
    // The cast throws ClassCastException if the surrounding theme supplies any other extra-colors
    // type.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Modifier order matters here: the padding comes before the border, so the border is drawn
    // inside the 16dp side margins rather than around them.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = extraColors.accent,
                shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The language check uses the JVM default Locale. For English, the localized template is
        // filled with, for example, "55%"; every other language gets a bare "-55%".
        val discountString = data.discount.let {
            if (Locale.getDefault().language == "en") {
                stringResource(R.string.inapp_unlock_1_discount).format("$it%")
            } else {
                "-$it%"
            }
        }.let {
            // A zero discount turns the badge text into an empty string. The Text below is still
            // composed either way.
            if (data.discount == 0) "" else it
        }

        // The badge's 12dp top-end corner matches the border's corner radius, so the badge sits
        // flush in the box's top-right corner.
        Text(
            text = discountString,
            modifier = Modifier
                .background(
                    color = extraColors.accent,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 12.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 7.dp
                    )
                )
                .align(Alignment.TopEnd)
                .padding(start = 12.dp, end = 12.dp),
            color = extraColors.text,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp
        )

        // The box wraps its height, so its size comes from PricesBox's own 32dp top and bottom
        // padding plus the three text lines.
        PricesBox(
            data,
            Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier comes after padding and size, so only the 16dp icon area responds
        // to taps, not the 24dp padding around it. Aligning to End overrides the Column's Start
        // alignment for this one child.
        Image(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = "Close",
            modifier = Modifier
                .padding(24.dp)
                .size(16.dp)
                .align(Alignment.End)
                .clickable(onClick = onClose),
            colorFilter = ColorFilter.tint(extraColors.secondary)
        )
        // Locale.ROOT keeps the uppercasing the same on every device; a Turkish default locale,
        // for example, would otherwise change how "i" is uppercased. AutoSizeText starts at 24sp
        // and is given a 16sp floor and three lines.
        AutoSizeText(
            stringResource(R.string.inapp_unlock_1_ttl).uppercase(Locale.ROOT),
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
            color = extraColors.title,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            minTextSize = 16.sp,
            maxLines = 3,
        )
        Text(
            stringResource(R.string.inapp_unlock_1_sbttl),
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            color = extraColors.secondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}

@Composable
fun PricesBox(
    data: PriceData,
    modifier: Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fire emoji and the intro-period label are joined with a single space. maxLines = 1
        // keeps this line from wrapping.
        Text(
            text = stringResource(R.string.emoji_fire) + " " + stringResource(R.string.inapp_unlock_1_intro_period),
            modifier = Modifier.fillMaxWidth(),
            color = extraColors.text,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            maxLines = 1,
        )
        // The caller builds and styles textPriceIntro, as the preview shows, and this Text only
        // positions it on a single line.
        Text(
            text = data.textPriceIntro,
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            color = extraColors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            maxLines = 1
        )
        // The 32dp bottom padding here mirrors the Column's 32dp top padding, which keeps the
        // block vertically balanced inside the border.
        Text(
            text = data.textPriceAfterIntro,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 32.dp),
            color = extraColors.text,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 1,
        )
    }
}

/**
 * The caller owns needShowProgress and flips it, for example while a purchase is running. Each
 * click goes through a 2000ms debounce before onContinueClick runs.
 */
@Composable
fun Unlock1FreemiumScreen(
    onContinueClick: () -> Unit,
    onClose: () -> Unit,
    priceData: PriceData,
    needShowProgress: State<Boolean>,
    modifier: Modifier = Modifier
) {
    // Date shown in the disclaimer: 30 days from today
    val dateFormatted: String = remember { LocalDate.now().plusDays(30).formatByPattern("MMMM d") }
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column has no fill modifier of its own, but ContentCentered's weight(1f) takes
        // whatever height is left between the header and the disclaimer and button.
        // wrapContentHeight then centers the bordered box vertically within that slot.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(onClose = onClose)
            ContentCentered(
                priceData,
                Modifier
                    .weight(1f)
                    .wrapContentHeight()
            )
            // The remembered date fills the disclaimer's format placeholder; because it is
            // remembered, it does not change while this composition stays alive.
            TextDisclaimer(stringResource(R.string.inapp_unlock_1_disclaimer).format(dateFormatted))
            // The button is enabled only while no progress is shown, and the overlay appears under
            // the same condition.
            SubmitButton(
                stringResource(R.string.inapp_unlock_1_btn).uppercase(Locale.ROOT),
                debounce(onContinueClick, 2000L),
                Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 32.dp),
                !needShowProgress.value
            )
        }
        // The overlay is composed after the Column in the same Box, so it is drawn above the whole
        // screen content.
        if (needShowProgress.value) {
            ProgressBoxDimmed()
        }
    }
}

@Preview
@Composable
private fun ContentPreview() {
    // The preview state starts as false, so the button is enabled and no overlay appears.
    val needShowProgress = remember { mutableStateOf(false) }
    // The price strings are hard-coded sample values. The escaped dollar sign keeps Kotlin from
    // reading it as a template.
    val textPriceIntro = buildAnnotatedString {
        withStyle(SpanStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)) {
            append("\$0.99")
        }
        append(" ")
        append(stringResource(R.string.inapp_unlock_1_intro_billing))
    }
    val textPriceAfterIntro = buildAnnotatedString {
        append(stringResource(R.string.inapp_unlock_1_then))
        append(" ")
        withStyle(SpanStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)) {
            append("\$1.99")
        }
        append(" ")
        append(stringResource(R.string.inapp_unlock_1_billing))
    }
    // A discount of 55 makes the badge read "-55%" in non-English locales, or the localized
    // template filled with "55%" in English.
    val data = PriceData(textPriceIntro, textPriceAfterIntro, 55, "")
    AppTheme {
        Unlock1FreemiumScreen(
            onContinueClick = {},
            onClose = {},
            priceData = data,
            needShowProgress = needShowProgress
        )
    }
}
