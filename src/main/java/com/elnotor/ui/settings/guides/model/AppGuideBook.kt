/*
 * Describes one guide book: its type, name, cover, file path, URL, location state and progress.
 */
package com.elnotor.ui.settings.guides.model

data class AppGuideBook(
    val type: Int,
    val bookName: String,
    val cover: String,
    val bookPath: String,
    val bookUrl: String,
    val state: GuideLocationState,
    val progress: Int,
)
