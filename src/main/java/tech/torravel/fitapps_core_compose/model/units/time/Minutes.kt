package tech.torravel.fitapps_core_compose.model.units.time
