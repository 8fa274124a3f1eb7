/*
 * Builds the article view model for Compose's viewModel(): create casts the supplied entry point,
 * takes the assisted factory from it and passes along the stored article id and type.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elnotor.domain.model.edutainment.EdutainmentType

class AssistedEdutainmentArticleViewModelFactory(
    private val entryPoint: Any,
    private val articleId: String,
    private val edutainmentType: EdutainmentType,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // entryPoint is typed Any and cast here, so passing any other object throws
        // ClassCastException when the view model is first created.
        val factory =
            (entryPoint as EdutainmentArticleViewModel.EdutainmentArticleViewModelFactoryEntryPoint).getArticleFactory()
        @Suppress("UNCHECKED_CAST")
        return factory.create(
            articleId, edutainmentType
        ) as T
    }
}
