/*
 * Keeps one app-wide observable list of the device's external images, newest first. On
 * construction it registers a content observer on the images collection and loads once. Each
 * change notification reloads the list. A load runs the MediaStore query on IO and publishes the
 * whole result to the images StateFlow at once.
 */
package com.elnotor.ui.share.gallery

import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class GalleryHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {

    data class GalleryImage(
        val id: Long,
        val contentUri: Uri
    )

    /**
     * SupervisorJob keeps one failed load from cancelling the scope and so stopping later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Every notification, even several in a row, starts its own full query.
     */
    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            loadImages()
        }
    }

    private val mutableImages = MutableStateFlow<List<GalleryImage>>(emptyList())
    val images = mutableImages.asStateFlow()

    /**
     * This init runs after the fields above are set, so the observer and mutableImages already
     * exist when it uses them.
     */
    init {
        // Passing true also reports changes to single image URIs below this collection.
        applicationContext.contentResolver.registerContentObserver(contentUri, true, contentObserver)
        loadImages()
    }

    private fun loadImages() {
        scope.launch {
            mutableImages.value = queryImages()
        }
    }

    private suspend fun queryImages(): List<GalleryImage> {
        return withContext(Dispatchers.IO) {
            // A null projection returns every column, though only _ID is read.
            val columnProjection = null
            val selection = null
            val selectionArgs = null
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            // If the resolver returns a null cursor, the result is an empty list.
            applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columnProjection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val images = mutableListOf<GalleryImage>()
                // This throws IllegalArgumentException if the cursor has no _ID column.
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIdx)
                    val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    images.add(GalleryImage(id, imageUri))
                }
                images
            } ?: emptyList()
        }
    }
}
