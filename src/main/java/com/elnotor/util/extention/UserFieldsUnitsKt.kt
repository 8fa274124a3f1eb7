package com.elnotor.util.extention

import com.elnotor.domain.model.enums.Units
import tech.torravel.fitapps_userfields.model.Units as FieldsUnits

/** The user-fields measurement system with the same key as this app setting ("metric", "imperial"). */
fun Units.toUserFieldsUnit(): FieldsUnits = FieldsUnits.entries.first { it.key == apiKey }
