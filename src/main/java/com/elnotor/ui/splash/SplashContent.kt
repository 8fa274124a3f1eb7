/*
 * Draws the splash screen as a full-screen column. A weighted upper column centres the logo and an
 * uppercased title, and a brand image sits pinned at the bottom edge. It reads no state, so it
 * renders the same way on every call.
 */
package com.elnotor.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.MbColors
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun SplashContent(
    modifier: Modifier = Modifier
) {
    // The passed modifier is not applied; the layout always fills the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, true) gives this column all the height the bottom image leaves over. With
        // SpaceBetween in the outer column, that pushes the brand image to the bottom edge.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null content description marks the logo as decorative, so screen readers skip
            // it.
            Image(painter = painterResource(R.drawable.img_splash_logo), null)

            // uppercase() with no argument uses the root locale rather than the user's, so letters
            // are case-mapped by invariant rules.
            val title = stringResource(R.string.splash_title_all_genders).uppercase()
            // No maxLines is set, so a long title wraps onto more lines; the ellipsis shows only
            // if the text runs out of height.
            Text(
                modifier = Modifier.padding(top = 23.dp),
                text = title,
                style = MaterialTheme.typography.h6.copy(
                    color = MbColors.splashTitle,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Italic
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The image is centred on its own, overriding the outer column's Start alignment.
        // navigationBarsPadding comes before the 32 dp padding, so the logo sits 32 dp above the
        // system navigation bar rather than behind it.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .navigationBarsPadding()
                .padding(bottom = 32.dp),
            painter = painterResource(R.drawable.ic_splash_by_brand_logo),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}
