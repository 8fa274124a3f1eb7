package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.video.PlaylistItem

/**
 * A rest shows what comes after it: each rest item takes the preview images of the next item that is
 * not a rest. A rest with nothing after it keeps its own.
 */
class ReplaceRestPreviewInteractor {
    operator fun invoke(items: List<PlaylistItem>): List<PlaylistItem> = items.mapIndexed { index, item ->
        val next = items.drop(index + 1).firstOrNull { !it.exercise.isRest() }
        if (!item.exercise.isRest() || next == null) item
        else item.copy(exercise = item.exercise.copy(imgUrl = next.exercise.imgUrl, gifUrl = next.exercise.gifUrl))
    }
}
