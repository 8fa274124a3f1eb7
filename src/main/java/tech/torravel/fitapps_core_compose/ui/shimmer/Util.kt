package tech.torravel.fitapps_core_compose.ui.shimmer
