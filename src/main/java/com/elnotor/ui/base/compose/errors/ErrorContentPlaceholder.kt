/*
 * Draws a centered error screen: a 64sp line of text from the emoji_block string resource, an
 * uppercased title, a subtitle and a retry button, stacked in a padded column. The Throwable
 * overload gets its title and subtitle from resolveErrorTitle and resolveErrorDescription, reports
 * the error through onErrorShowed, and hands all layout to the string overload.
 */
package com.elnotor.ui.base.compose.errors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.exception.NoInternetDomainException
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.obese_beginners_plan.components.Subtitle
import com.elnotor.ui.obese_beginners_plan.components.Title
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ErrorContentPlaceholder(
    title: String,
    subtitle: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets 16dp padding on all sides; the children use fresh Modifiers, so
    // the caller's modifier affects only the column.
    Column(
        modifier = modifier.padding(all = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.emoji_block),
            fontSize = 64.sp
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Uppercasing happens here, so callers can pass the title in any case.
        Title(
            title = title.uppercase(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.size(8.dp))

        Subtitle(
            subtitle = subtitle,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.size(24.dp))

        // defaultMinSize keeps the button at least 180dp wide but still lets a longer label widen
        // it.
        RetryButton(
            modifier = Modifier.defaultMinSize(minWidth = 180.dp),
            onClick = { onRetry() }
        )
    }
}

@Composable
fun ErrorContentPlaceholder(
    throwable: Throwable,
    onRetry: () -> Unit,
    onErrorShowed: (Throwable) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on throwable, so the effect runs on first composition and again only when a throwable
    // unequal to the previous one arrives. Plain recompositions do not repeat the onErrorShowed
    // call.
    LaunchedEffect(throwable) {
        onErrorShowed(throwable)
    }
    ErrorContentPlaceholder(
        title = throwable.resolveErrorTitle(),
        subtitle = throwable.resolveErrorDescription(),
        onRetry = onRetry,
        modifier = modifier
    )
}

@Preview
@Composable
private fun ErrorContentPlaceholderPreview() {
    MbTheme {
        // This preview uses the Throwable overload, so it shows the text the resolvers produce for
        // this exception.
        ErrorContentPlaceholder(
            throwable = NoInternetDomainException(null, null),
            onRetry = {},
            onErrorShowed = {}
        )
    }
}
