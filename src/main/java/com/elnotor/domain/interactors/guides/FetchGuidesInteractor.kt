package com.elnotor.domain.interactors.guides

import android.webkit.URLUtil
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.settings.guides.model.GuideLocationState
import com.elnotor.domain.repository.GuidesRepository
import java.io.File
import java.util.Locale

class FetchGuidesInteractor(
    private val isFileExistInteractor: IsFileCachedInteractor,
    private val guidesRepository: GuidesRepository
) {
    private val supportedLanguages = setOf("uk", "en", "de", "es", "fr", "it", "ja", "ko", "pt")

    // Device language to the folder name under which the guide files are stored
    private val languageToGuideCode = mapOf(
        "uk" to "uk",
        "de" to "de",
        "en" to "en",
        "es" to "es",
        "fr" to "fr",
        "it" to "it",
        "ja" to "jp",
        "pt" to "pt",
        "zh" to "zh",
    )

    suspend fun fetchGuides(): List<AppGuideBook> {
        return guidesRepository.getGuides().map {
            // Resolved per guide. A device language outside supportedLanguages or without a guide
            // folder in languageToGuideCode falls back to Locale.US, so "en".
            val currentLocale = Locale.getDefault().takeIf {
                supportedLanguages.contains(it.language) && languageToGuideCode.containsKey(it.language)
            } ?: Locale.US
            createGuide(it, currentLocale.language)
        }
    }

    /**
     * Returns a copy. The book url is used only to derive the file name.
     */
    private fun createGuide(guideBook: AppGuideBook, languageCode: String): AppGuideBook {
        val guideUrl = guideBook.bookUrl
        val language = languageToGuideCode[languageCode]
            ?: throw IllegalArgumentException(
                """
            error while trying to get ${Locale.getDefault().takeIf { supportedLanguages.contains(it.language) }?.language ?: Locale.US.language}
            """.trimIndent()
            )
        // Example: language "jp" and a url ending in "intro.pdf" give "/guides/jp/intro.pdf". This
        // relative path becomes the guide's bookPath.
        val url = "/guides/$language/${URLUtil.guessFileName(guideUrl, null, null)}"
        // The relative path is looked up under the app cache directory.
        val file = File(isFileExistInteractor.cacheDirPath + url)
        return guideBook.copy(
            bookPath = url,
            state = if (file.exists() && file.canRead()) {
                GuideLocationState.LOCALE
            } else {
                GuideLocationState.REMOTE
            }
        )
    }

    companion object
}
