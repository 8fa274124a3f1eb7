package com.elnotor.ui.plan.day_plan.items.edutainment_cards

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import kotlinx.collections.immutable.persistentListOf

/** Preview content for EdutainmentCards with three sample articles. */
internal val edutainmentCardsPreviewContent: @Composable () -> Unit = {
    EdutainmentCards(
        ContentState.Success(
            persistentListOf(
                EdutainmentArticle.MOCK.copy(title = "nutrition 1"),
                EdutainmentArticle.MOCK.copy(title = "nutrition 2"),
                EdutainmentArticle.MOCK.copy(title = "nutrition 3")
            )
        ),
        {},
        modifier = Modifier
            .fillMaxSize(1f)
    )
}
