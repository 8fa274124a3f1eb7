/*
 * Lays out a Compose screen that asks the user to create an account. Content stacks two columns in
 * a parent Column. The top column holds the badge row from NumberOneApp, a headline that names the
 * user's goal, and a downloads line. The bottom column holds a hint and a PrimaryButton, which
 * receives the caller's continueWithEmail lambda unchanged. The three text helpers differ only in
 * colour, typography and weight, and all of them centre their text. The preview renders only the
 * badge row inside AppTheme.
 */
package com.elnotor.ui.gather_mail.advice_account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CreateAccountHint(text: String, modifier: Modifier) {
    Text(
        text = text, modifier = modifier, color = MbColors.hintText,
        style = MbTypography.Body.large, textAlign = TextAlign.Center
    )
}

@Composable
fun DownloadsHint(text: String, modifier: Modifier) {
    Text(
        text = text, modifier = modifier, color = MbColors.hintText,
        style = MbTypography.Body.small, textAlign = TextAlign.Center
    )
}

@Composable
fun GainMuscle(text: String, modifier: Modifier) {
    Text(
        text = text, modifier = modifier, color = MbColors.accentText, fontWeight = FontWeight.Bold,
        style = MbTypography.Body.large, textAlign = TextAlign.Center
    )
}

@Composable
fun NumberOneApp(modifier: Modifier) {

    // SpaceBetween pins the two side images to the row's edges and leaves the badge column in the
    // middle.
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {

        // Both side images share this modifier, so they always get the same 64x142 dp size.
        val spikeletModifier = Modifier
            .width(64.dp)
            .height(142.dp)

        Image(painter = rememberAsyncImagePainter(R.drawable.ic_spikelet_left_64x142),
            contentDescription = null, modifier = spikeletModifier)

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = rememberAsyncImagePainter(R.drawable.ic_number_one_70),
                contentDescription = null, modifier = Modifier.size(70.dp))
            val string = stringResource(R.string.gather_email_advice_account_mens_app_all_genders)
                .uppercase()
            // The cast needs an enclosing theme whose LocalExtraColors value is an ExtraColorsMb,
            // and it throws ClassCastException otherwise. maxLines = 1 cuts off long translations
            // instead of letting them wrap.
            Text(text = string, modifier = Modifier.padding(top = 21.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).highlightText, fontSize = 24.sp,
                fontStyle = FontStyle.Italic, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center,
                maxLines = 1)
        }

        Image(painter = rememberAsyncImagePainter(R.drawable.ic_spikelet_right_64x142),
            contentDescription = null, modifier = spikeletModifier)
    }
}

@Suppress("FunctionName")
@Composable
internal fun Content(goal: UserGoal, modifier: Modifier, continueWithEmail: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Weighted children share the height left after unweighted ones in a 4:1 ratio. For
        // example, 500 dp of free space gives this column 400 dp and lets the bottom one take up
        // to 100 dp.
        Column(Modifier.weight(4f), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {

            NumberOneApp(modifier = Modifier.fillMaxWidth())
            // The goal's own string resource fills the headline template's format argument, and
            // then the whole result is uppercased, the goal name included.
            val string = stringResource(R.string.gather_email_advice_account_gain_muscle,
                stringResource(goal.resId)).uppercase()
            GainMuscle(text = string, modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth())
            DownloadsHint(
                text = stringResource(R.string.gather_email_advice_account_downloads),
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth()
            )
        }

        // With fill = false, the column may take less than its share. fillMaxHeight then stretches
        // it to the limit of that share, and Arrangement.Bottom holds the hint and button against
        // the bottom edge.
        Column(Modifier
            .weight(1f, false)
            .fillMaxHeight(), verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start) {

            CreateAccountHint(
                text = stringResource(R.string.gather_email_advice_account_create_account),
                modifier = Modifier.fillMaxWidth()
            )
            // The label is uppercased here, and continueWithEmail is passed as the second argument
            // with no wrapping.
            PrimaryButton(stringResource(R.string.gather_email_advice_account_continue_with_email).uppercase(),
                continueWithEmail, Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * Only NumberOneApp is previewed, and AppTheme supplies the theme that its colour cast depends on.
 */
@Preview
@Composable
private fun PreviewNumberOne() {
    AppTheme {
        NumberOneApp(modifier = Modifier)
    }
}
