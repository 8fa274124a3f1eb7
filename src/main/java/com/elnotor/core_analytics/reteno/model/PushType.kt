/*
 * Names three push kinds, deep link, link and unknown, with no attached data.
 */
package com.elnotor.core_analytics.reteno.model

enum class PushType {
    DEEP_LINK, LINK, UNKNOWN
}
