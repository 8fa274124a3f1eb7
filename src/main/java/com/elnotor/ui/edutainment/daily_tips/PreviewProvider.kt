/*
 * Supplies preview inputs that pair an article type with a content state. The cases cover success,
 * error, loading and an empty list.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentType
import java.time.LocalDateTime
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class PreviewProvider :
    PreviewParameterProvider<Pair<EdutainmentType, ContentState<PersistentList<EdutainmentArticle>>>> {
    override val values: Sequence<Pair<EdutainmentType, ContentState<PersistentList<EdutainmentArticle>>>>
        get() {
            // The first mock gets added and last-shown times of now, so the two listed articles
            // differ in their dates.
            val articles = persistentListOf(
                EdutainmentArticle.MOCK.copy(addedDate = LocalDateTime.now(), lastShownDateTime = LocalDateTime.now()),
                EdutainmentArticle.MOCK
            )
            // Six cases: success and error for both types, plus loading and an empty success for
            // TRIGGERS only.
            return sequenceOf(
                EdutainmentType.CONTENT to ContentState.Success(articles),
                EdutainmentType.TRIGGERS to ContentState.Success(articles),
                EdutainmentType.CONTENT to ContentState.Error(Error("")),
                EdutainmentType.TRIGGERS to ContentState.Error(Error("")),
                EdutainmentType.TRIGGERS to ContentState.InProgress,
                EdutainmentType.TRIGGERS to ContentState.Success(persistentListOf()),
            )
        }
}
