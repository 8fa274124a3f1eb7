/*
 * Names two edutainment kinds, content and triggers, with no key attached.
 */
package com.elnotor.domain.model.edutainment

enum class EdutainmentType {
    CONTENT, TRIGGERS
}
