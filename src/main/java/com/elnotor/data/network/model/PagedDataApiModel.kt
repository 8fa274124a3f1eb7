package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a paged list: the items of the page and where the page stands in the whole list.
 */
@Serializable
data class PagedDataApiModel<T>(
    @SerialName("items") val items: List<T>,
    @SerialName("pagination") val pagination: PaginationApiModel,
)

@Serializable
data class PaginationApiModel(
    @SerialName("page") val page: Int,
    @SerialName("per_page") val perPage: Int,
    @SerialName("total") val total: Int,
)
