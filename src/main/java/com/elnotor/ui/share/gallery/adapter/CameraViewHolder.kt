/*
 * Camera row holder for the gallery list; it passes its binding and click flag to BaseViewHolder,
 * typed on GalleryAdapter.ItemRow.
 */
package com.elnotor.ui.share.gallery.adapter

import androidx.viewbinding.ViewBinding

import com.elnotor.databinding.ItemCameraBinding

import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CameraViewHolder(binding: ItemCameraBinding, canClick: Boolean) :
    BaseViewHolder<GalleryAdapter.ItemRow, ItemCameraBinding>(binding, canClick) {

    /**
     * No state beyond the binding is held, so unbinding has nothing to release.
     */
    override fun onUnbind() {}
}
