/*
 * Shows the details of one equipment item. The fragment reads an EquipmentModel and a female-flow
 * flag from its argument Bundle and sends a screen-load analytics event. It then hosts
 * EquipmentDetailsScreen inside MbTheme and a Scaffold whose top bar is topBarLambda. The screen
 * stacks a remote preview image, the names, an area-count label and a horizontal row of body-part
 * cards drawn by BigImageItem. The female flag filters target areas the same way for both the
 * count and the row, so the two always agree. Arguments should come from createArgs so that their
 * keys match the lazy readers.
 */
package com.elnotor.ui.workout.builder.equipment_details

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.enums.ImageTitleModel
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@AndroidEntryPoint
class EquipmentDetailsFragment : Hilt_EquipmentDetailsFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read once, on first access. A missing, null or wrongly typed argument falls back to
     * EquipmentModel.empty() instead of throwing.
     */
    private val equip by lazy {
        arguments?.getSerializable("arg_equipment") as? EquipmentModel ?: EquipmentModel.empty()
    }

    /**
     * A missing or non-Boolean argument gives false, which turns off the female filtering of
     * target areas.
     */
    private val isFemaleFlow by lazy {
        arguments?.getSerializable("arg_female_flow") as? Boolean ?: false
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Because the key is Unit, the event is sent once when this composition starts, not on
            // each recomposition. A fresh composition sends it again.
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("equipment_details__screen__load", mapOf("equipment" to equip.id))
            }
            // Theme colors are read before the app's extra colors
            MaterialTheme.colors
            // This needs MbTheme to supply an ExtraColorsMb, or the cast throws.
            val extraColors = LocalExtraColors.current as ExtraColorsMb
            // The padding that Scaffold reserves for the top bar is passed down, so the content
            // starts below the bar.
            Scaffold(
                topBar = topBarLambda,
                backgroundColor = extraColors.background
            ) { padding ->
                EquipmentDetailsScreen(equip, isFemaleFlow, Modifier.padding(padding))
            }
        }
    }

    companion object {
        /**
         * The keys must match the ones that equip and isFemaleFlow read, or the screen falls back
         * to the empty model and false.
         */
        fun createArgs(equip: EquipmentModel, isFemaleFlow: Boolean): Bundle =
            bundleOf("arg_equipment" to equip, "arg_female_flow" to isFemaleFlow)
    }
}

/**
 * Draws a card with a 100x120dp image clipped to the theme's item shape and its title centred
 * below. The outer column clips to a shape whose top corners are rounded by 12dp.
 */
@Composable
fun BigImageItem(item: ImageTitleModel, modifier: Modifier = Modifier) {
    // This cast requires LocalExtraShapes to hold an ExtraShapesMb.
    val warpedSperm = (LocalExtraShapes.current as ExtraShapesMb).itemShape
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
            .background(Color.Transparent, warpedSperm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp, 120.dp)
                .clip(warpedSperm)
                .background(extraColors.bigImageBackground, shape = RectangleShape),
        )

        // The fixed 100dp width matches the image, so a long title wraps instead of widening the
        // card.
        Text(
            text = stringResource(id = item.titleRes),
            modifier = Modifier
                .width(100.dp)
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = extraColors.bigImageTitle,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Lays out a single column. The preview image comes first, then the English name (only for
 * non-English locales), the upper-cased localized name, the target-area count label and the row of
 * body-part cards.
 */
@Composable
private fun EquipmentDetailsScreen(model:EquipmentModel, isFemale: Boolean, modifier: Modifier = Modifier) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .background(extraColors.screenBackground,shape = RectangleShape)
            .fillMaxSize()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the image whatever height is left after the unweighted texts, spacer
        // and row have been measured. On a short screen the image shrinks first.
        Image(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(1f)
                .background(extraColors.imageBackground,shape = RectangleShape),
            painter = rememberAsyncImagePainter(model = model.preview),
            contentDescription = "Workout type information button",
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Compares the language code only. For example, "de" shows model.nameEng as a secondary
        // line, while "en" hides it because it would repeat the main name.
        if (Locale.current.language != "en") {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
                text = model.nameEng,
                color = extraColors.secondaryText,
                letterSpacing = 0.sp,
                style = MaterialTheme.typography.body2
            )
        }

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = model.name.uppercase(),
            color = extraColors.primaryText,
            style = MaterialTheme.typography.h4
        )

        // The count passed to the string is the number of targetAreas that pass the female filter
        // below.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.equipment_details_areas, stringResource(R.string.workout_builder_target_areas_block_title),model.targetAreas.count { !isFemale || it.toBodyPart().isAllowedForFemale() }).uppercase(),
            color = extraColors.secondaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.body2
        )

        // This uses the same filter as the count label above. For example, with 5 areas of which 2
        // are not allowed for female users, the row gets 3 cards when isFemale is true and 5 when
        // it is false.
        val targetBodyParts = model.targetAreas.map { it.toBodyPart() }
            .filter { part -> !isFemale || part.isAllowedForFemale() }

        // Each part is mapped to the image and title that BigImageItem draws. The flag is passed
        // through to the conversion.
        val bodyPartModels = targetBodyParts.map {
            it.toImageTitleModel(isFemale)
        }

        LazyRow(
            modifier = Modifier.padding(bottom = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // LazyRow throws on duplicate keys, so the index is appended. For example, two areas
            // that map to the same part key k, at positions 0 and 2, get the keys "k_0" and "k_2".
            // The index is valid for targetBodyParts because bodyPartModels is a one-to-one map of
            // it.
            itemsIndexed(
                items = bodyPartModels,
                key = { index, _ -> targetBodyParts[index].key + "_" + index }
            ) { index, item ->
                BigImageItem(item = item)
            }
        }

    }
}

/**
 * Draws a full-width box in previewBackground that takes all of the column's vertical space
 * through weight(1f).
 */
@Composable
private fun ContentPreview() {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(extraColors.previewBackground,shape = RectangleShape)
                .weight(1f)
        )
    }
}
