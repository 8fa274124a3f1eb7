/*
 * Defines a closed set of content components, each pairing its payload in data with a fixed
 * ComponentType tag, so callers can branch on either the subclass or type.
 */
package com.elnotor.domain.model.testania.json_builder

import java.io.Serializable

sealed class Component : Serializable {
    /**
     * Each subclass sets this in its body rather than its constructor, so data-class equals,
     * hashCode and copy ignore it.
     */
    abstract val type: ComponentType

    data class Title(val data: String) : Component() {
        override val type: ComponentType = ComponentType.TITLE
    }

    data class Subtitle(val data: String) : Component() {
        override val type: ComponentType = ComponentType.SUBTITLE
    }

    data class Controls(
        val data: ControlType
    ) : Component() {
        override val type: ComponentType = ComponentType.CONTROLS
    }

    data class Header(
        val data: HeaderData
    ) : Component() {
        override val type: ComponentType = ComponentType.HEADER

        data class HeaderData(
            val title: String,
            val subtitle: String?
        ) : Serializable
    }

    data class VerticalSpacing(val data: Int) : Component() {
        override val type: ComponentType = ComponentType.VERTICAL_SPACING
    }
}
