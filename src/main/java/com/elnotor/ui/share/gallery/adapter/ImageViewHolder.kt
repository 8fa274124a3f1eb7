package com.elnotor.ui.share.gallery.adapter

import androidx.core.view.isVisible
import coil.load
import com.elnotor.databinding.ItemImageBinding
import tech.torravel.fitapps_core_android.extention.hideView
import tech.torravel.fitapps_core_android.extention.showView
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class ImageViewHolder(binding: ItemImageBinding, clickable: Boolean) :
    BaseViewHolder<GalleryAdapter.ItemRow, ItemImageBinding>(binding, clickable) {

    /** The payloads of the bind in progress, as GalleryAdapter hands them on; empty for a full bind. */
    var payloads: List<Any>? = null

    override fun bind() {
        val image = item as GalleryAdapter.ItemRow.Image

        val payloadsActual = payloads
        // Only the first payload is checked. Select or UnSelect returns early and leaves the image
        // and greeting as bound. An empty list or any other payload does a full bind.
        payloadsActual?.takeIf { it.isNotEmpty() }?.apply {
            if (this[0] == GalleryAdapter.Payload.Select) {
                binding.imageOverlay.showView()
                binding.selectedImage.showView()
                return
            }

            if (this[0] == GalleryAdapter.Payload.UnSelect) {
                binding.imageOverlay.hideView()
                binding.selectedImage.hideView()
                return
            }
        }

        binding.imageView.load(image.image.uri)
        // A full bind starts unselected, so a recycled holder drops a previous row's selection.
        binding.imageOverlay.hideView()
        binding.selectedImage.hideView()

        val phrase = image.image.phrase
        binding.greetingText.apply {
            phrase?.let {
                setText(it.textRes)
            }
            // This is set on every bind so a recycled holder drops a previous row's greeting.
            isVisible = phrase != null
        }
    }
}
