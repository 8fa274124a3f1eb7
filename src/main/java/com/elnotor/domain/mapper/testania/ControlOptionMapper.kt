/*
 * Copies a ControlOptionApiModel into a domain ControlOption field for field, passing id, title,
 * subtitle and image through unchanged.
 */
package com.elnotor.domain.mapper.testania

import com.elnotor.data.network.model.testania.json_builder.ControlOptionApiModel
import com.elnotor.domain.model.testania.json_builder.ControlOption
import tech.torravel.fitapps_arch.mapper.Mapper

class ControlOptionMapper : Mapper<ControlOptionApiModel, ControlOption> {
    override fun map(from: ControlOptionApiModel): ControlOption {
        return ControlOption(
            id = from.id,
            title = from.title,
            subtitle = from.subtitle,
            image = from.image
        )
    }
}
