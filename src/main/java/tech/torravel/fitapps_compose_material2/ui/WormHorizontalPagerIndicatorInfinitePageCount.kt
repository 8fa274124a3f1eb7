package tech.torravel.fitapps_compose_material2.ui

// Page count of an endless pager.
internal val infinitePageCount: () -> Int = { Int.MAX_VALUE }
