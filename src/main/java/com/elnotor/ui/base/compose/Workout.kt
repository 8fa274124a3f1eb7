/*
 * Draws one workout statistic as a centred column: an icon, the value under it, then a caption.
 * One string resource is used twice, as the icon's accessibility description and as the visible
 * caption. Colours are read from LocalExtraColors and cast to ExtraColorsMb, so the surrounding
 * theme must supply that type or the cast fails at runtime.
 */
package com.elnotor.ui.base.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ColumnWorkoutResult(
    @DrawableRes icon: Int,
    value: String,
    @StringRes descriptionResource: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column. The children set their own sizes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is fixed at 28dp and tinted with the theme's iconTint.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = descriptionResource),
            modifier = Modifier.size(28.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint,
        )
        // A 4dp gap separates the icon from the value. The value and caption have no gap between
        // them.
        Spacer(modifier = Modifier.height(4.dp))
        // The value must stay on one line inside a fixed 92dp width. It starts at 17sp with a 10sp
        // floor and Ellipsis overflow, so long values shrink or get cut.
        AutoSizeText(
            text = value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            minFontSize = 10.sp,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.55.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(92.dp),
        )
        // The caption has no width limit. Its TextAlign.Start has no visible effect on one line,
        // because the column centres the whole text.
        Text(
            text = stringResource(id = descriptionResource),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
        )
    }
}
