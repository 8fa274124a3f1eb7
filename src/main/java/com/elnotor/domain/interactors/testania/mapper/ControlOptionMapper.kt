/*
 * Copies the four fields of a ControlOptionApiModel (value, title key, subtitle key and image URL)
 * into a domain ControlOption, one to one, with no conversion or checks.
 */
package com.elnotor.domain.interactors.testania.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.elnotor.domain.model.testania.json_builder.ControlOption
import com.elnotor.domain.testania.json_builder.ControlOptionApiModel

import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
class ControlOptionMapper() : Mapper<ControlOptionApiModel, ControlOption> {

    override fun map(from: ControlOptionApiModel) =
        ControlOption(
            value = from.value,
            titleKey = from.titleKey,
            subtitleKey = from.subtitleKey,
            imageUrl = from.imageUrl
        )
}
