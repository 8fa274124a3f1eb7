package com.elnotor.domain.model.courses

/**
 * A course's or lesson's progress as the backend reports it. The first entry is the fallback for
 * an unknown key.
 */
enum class CourseStatus(val key: String) {
    UNCOMPLETED("uncompleted"),
    COMPLETED("completed"),
}
