/*
 * Hosts the article list screen in a fragment, reading the article type from its arguments and
 * passing it to the composable.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.edutainment.EdutainmentType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EdutainmentArticlesListFragment : Hilt_EdutainmentArticlesListFragment() {

    /**
     * Falls back to CONTENT when arguments are missing or hold no EdutainmentType; the value is
     * computed once and then reused.
     */
    private val typeLazy = lazy {
        arguments?.getSerializable(ARG_EDUTAINMENT_ARTICLES_TYPE) as? EdutainmentType
            ?: EdutainmentType.CONTENT
    }

    @Composable
    override fun ScreenContent() {
        EdutainmentArticlesListScreen(type = typeLazy.value)
    }

    companion object {
        private const val ARG_EDUTAINMENT_ARTICLES_TYPE = "arg_edutainment_articles_type"
    }
}
