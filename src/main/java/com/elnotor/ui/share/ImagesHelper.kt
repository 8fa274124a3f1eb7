/*
 * Builds the fixed catalogue of share-story images as database entities, each pairing a remote URL
 * with a file path in the app cache, a category key and an optional phrase key. buildImageList is
 * the only public entry; it makes single entities through createImageEntity and appends the obese
 * poster sets from buildObeseImages. Both routes swap the default host through onImagesHost but
 * name the cache file from the URL as written. Nothing is downloaded or saved here, and the cache
 * directory is read from the injected file manager during each build.
 */
package com.elnotor.ui.share

import com.elnotor.data.db.entity.StoriesImageEntity
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.util.FileManager
import com.elnotor.util.FileManagerImpl
import javax.inject.Inject

/**
 * The host that serves the share images; a setting (the system property images.baseUrl) points it elsewhere, as
 * BuildConfig.BASE_URL does for the API, and the app's own host stays the default.
 */
private val IMAGES_HOST = System.getProperty("images.baseUrl", "https://cdn.example/")

/**
 * Swaps the first literal occurrence of the default host, not a regex match. When the property is
 * unset, IMAGES_HOST equals that host and the URL comes back unchanged.
 */
private fun String.onImagesHost() = replaceFirst("https://cdn.example/", IMAGES_HOST)

class ImagesHelper @Inject constructor(fileManager: FileManagerImpl) {

    // Kept as the FileManager interface; this class only asks it for the cache directory.
    private val fileManager: FileManager = fileManager

    companion object {
        /**
         * Declared as an ImagesHelper extension inside the companion so it can reach the
         * instance's private fileManager. The file name comes from the unswapped path, so a host
         * setting does not change where the file is cached. A null phraseType gives a null
         * phraseKey.
         */
        private fun ImagesHelper.createImageEntity(path: String, category: StoriesImageCategory, phraseType: PhraseType?) =
            StoriesImageEntity(
                url = path.onImagesHost(),
                picturePath = "${fileManager.getCacheDir()}/${FileManager.generateFileName(path)}",
                category = category.apiKey,
                phraseKey = phraseType?.apiKey,
            )
    }

    // Returns 15 fixed entries, then the obese sets. The first nine are posters, each paired with
    // a different phrase, and the other six are backgrounds with no phrase. Order is kept: fixed
    // entries, then POSTER_OBESE, then POSTER_FEMALE.
    fun buildImageList(): List<StoriesImageEntity> {
        val list = listOf(
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_1.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.NEXT_STOP_THE_TOP
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_2.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.MOVE_IT_OR_LOSE_IT
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_3.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.DARE_TO_BE_GREAT
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_4.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.NO_PAIN_NO_GAIN
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_5.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.BE_MORE_DO_MORE
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_6.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.FIT_FEELS_GREAT
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_7.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.CAN_YOU_DO_BETTER
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_8.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.BOOST_YOUR_MUSCLES
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Poster/Stories%20Card_9.jpg",
                StoriesImageCategory.POSTER,
                PhraseType.JOIN_75M_USERS
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_1.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_2.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_3.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_4.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_5.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
            createImageEntity(
                "https://cdn.example/!VIDEO/MyCoachApp/Public/FB%20stories/Adr/Back/Stories%20Background_6.jpg",
                StoriesImageCategory.BACKGROUND,
                null
            ),
        )

        // Both obese calls use the same URLs and cache paths, so each file shows up under two
        // categories. The entries differ only in their category key.
        return list +
                buildObeseImages(StoriesImageCategory.POSTER_OBESE) +
                buildObeseImages(StoriesImageCategory.POSTER_FEMALE)
    }

    // Repeats every URL once per phrase in LIST_OF_OBESE_PHRASES. With three phrases, the six URLs
    // give 18 entries, and an empty phrase list gives none.
    private fun buildObeseImages(category: StoriesImageCategory): List<StoriesImageEntity> {
        val urlList = listOf(
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_1.png",
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_2.png",
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_3.png",
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_4.png",
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_5.png",
            "https://cdn.example/!VIDEO/Men%60s%20App/Public/TEST/obese_poster_6.png"
        )

        // Entries are grouped by URL, with phrases in list order inside each group.
        return buildList {
            urlList.forEach { path ->
                // one local file per url, shared by every phrase
                val picturePath = "${fileManager.getCacheDir()}/${FileManager.generateFileName(path)}"
                // The safe call on type lets the phrase list hold null elements; such an entry is
                // stored without a phraseKey.
                PhraseType.LIST_OF_OBESE_PHRASES.forEach { type ->
                    add(
                        StoriesImageEntity(
                            url = path.onImagesHost(),
                            picturePath = picturePath,
                            category = category.apiKey,
                            phraseKey = type?.apiKey,
                        )
                    )
                }
            }
        }
    }
}
