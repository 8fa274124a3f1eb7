/*
 * Fragment that reads an article UUID and edutainment type from its arguments and renders the
 * article screen with them; createArguments builds the matching bundle.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.elnotor.domain.model.edutainment.EdutainmentType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EdutainmentArticleFragment : Hilt_EdutainmentArticleFragment() {

    companion object {
        /**
         * Build arguments here so the keys match the lazy readers below; bundleOf stores the enum
         * type as a Serializable.
         */
        fun createArguments(articleUuid: String, type: EdutainmentType): Bundle {
            return bundleOf(
                ARG_ARTICLE_UUID to articleUuid,
                ARG_TYPE to type,
            )
        }

        private const val ARG_ARTICLE_UUID = "article_uuid"
        private const val ARG_TYPE = "edutainment_articles_type"
    }

    /**
     * A missing UUID becomes an empty string, but requireArguments still throws if no bundle was
     * set.
     */
    private val articleUuid by lazy { requireArguments().getString(ARG_ARTICLE_UUID).orEmpty() }
    /**
     * Falls back to CONTENT when the type is absent or is not an EdutainmentType.
     */
    private val type: EdutainmentType by lazy {
        @Suppress("DEPRECATION")
        (requireArguments().getSerializable(ARG_TYPE) as? EdutainmentType
            ?: EdutainmentType.CONTENT)
    }

    @Composable
    override fun ScreenContent() {
        EdutainmentArticleScreen(articleUuid, type)
    }
}
