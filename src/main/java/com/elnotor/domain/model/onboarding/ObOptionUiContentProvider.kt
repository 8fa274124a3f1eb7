/*
 * Generic contract that maps an option item to an optional image resource and a required title
 * resource.
 */
package com.elnotor.domain.model.onboarding

interface ObOptionUiContentProvider<Item> {
    fun getImageRes(item: Item): Int?
    fun getTitleRes(item: Item): Int
}
