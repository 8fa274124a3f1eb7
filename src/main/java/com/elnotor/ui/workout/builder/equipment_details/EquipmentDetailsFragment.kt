package com.elnotor.ui.workout.builder.equipment_details

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.elnotor.domain.model.equipment.EquipmentModel
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class EquipmentDetailsFragment : Hilt_EquipmentDetailsFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val equip by lazy {
        // Read once, on first use. A missing or non-EquipmentModel argument falls back to
        // EquipmentModel.empty() instead of failing.
        arguments?.getSerializable("arg_equipment") as? EquipmentModel ?: EquipmentModel.empty()
    }

    private val isFemaleFlow by lazy {
        // An absent or non-Boolean flag is treated as false.
        arguments?.getSerializable("arg_female_flow") as? Boolean ?: false
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Keyed on Unit, so the load event fires once when this content enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("equipment_details__screen__load", mapOf("equipment" to equip.id))
            }
            // Theme colors are read before the app's extra colors
            MaterialTheme.colors
            val extraColors = LocalExtraColors.current as ExtraColorsMb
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
         * These keys must match the ones read by equip and isFemaleFlow.
         */
        fun createArgs(equip: EquipmentModel, isFemaleFlow: Boolean): Bundle =
            bundleOf("arg_equipment" to equip, "arg_female_flow" to isFemaleFlow)
    }
}
