/*
 * Shows one guide as a horizontal row with its cover, name and a download indicator, filled in by
 * bind(). The click listener holds the book it was given, so it must be set again whenever the row
 * shows another book.
 */
package com.elnotor.ui.settings.guides

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import coil.load
import com.elnotor.databinding.ViewGuideBinding
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.settings.guides.model.GuideLocationState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getDimenPx

class GuideView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * Passing this as the parent attaches the inflated children directly to this LinearLayout.
     */
    private val binding: ViewGuideBinding =
        ViewGuideBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val padding = context.getDimenPx(R.dimen.space_16)
        setPadding(padding, padding, padding, padding)
    }

    /** A tap on the row hands [book] to [action]. */
    fun setOnBookClickListener(book: AppGuideBook, action: (AppGuideBook) -> Unit) {
        setOnClickListener { action(book) }
    }

    fun bind(book: AppGuideBook) {
        binding.tvBookName.text = book.bookName
        binding.ivBookCover.load(book.cover)

        // The progress bar and the download icon are never shown together: only the DOWNLOADING
        // state shows the bar.
        val progressBar = binding.progressBarDownload.apply {
            isVisible = book.state == GuideLocationState.DOWNLOADING
        }

        val downloadView = binding.ivDownload.apply {
            isVisible = book.state != GuideLocationState.DOWNLOADING
        }

        progressBar.progress = book.progress
        // The icon follows the state even while it is hidden.
        downloadView.setImageResource(book.state.icon)
    }
}
