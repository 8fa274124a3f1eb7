/*
 * Describes each kind of audio clip played during a workout: its API key, numeric id, priority and
 * two Float fractions that place the track in time. insertAnchorOffset and startOffset turn those
 * Floats into Double and wrap them in a fresh TimeOffset.Relative on every read. fromApiKey maps a
 * key string back to a category.
 */
package com.elnotor.domain.model.enums

/**
 * id values do not follow declaration order: TIME is 4 and is declared before START, which is 3.
 * Code that needs the numeric id must read id, not ordinal.
 */
enum class AudioTrackCategory(
    val apiKey: String,
    val id: Int,
    val relativeInsertAnchor: Float,
    val relativeStartTime: Float,
    val priority: Priority
) {
    /**
     * Both fractions are 0.5 here, so the middle of the breathing track lines up with the middle
     * of the clip.
     */
    BREATHE(
        apiKey = "breathe",
        id = 1,
        relativeInsertAnchor = 0.5f,
        relativeStartTime = 0.5f,
        priority = Priority.LOW
    ),

    TIME_LEFT(
        apiKey = "time_left",
        id = 2,
        relativeInsertAnchor = 0.8f,
        relativeStartTime = 0.8f,
        priority = Priority.LOW
    ),

    TIME(
        apiKey = "time",
        id = 4,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.7f,
        priority = Priority.HIGH
    ),

    /**
     * A relativeStartTime of 1.05 is above 1, and FINISH uses 0.99, so startOffset values are not
     * held to the 0..1 range.
     */
    START(
        apiKey = "start",
        id = 3,
        relativeInsertAnchor = 1f,
        relativeStartTime = 1.05f,
        priority = Priority.HIGH
    ),

    REPETITIONS(
        apiKey = "repetitions",
        id = 6,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.HIGH
    ),

    MOTIVATION_START(
        apiKey = "motivation_start",
        id = 5,
        relativeInsertAnchor = 0.7f,
        relativeStartTime = 0.4f,
        priority = Priority.MEDIUM
    ),

    MOTIVATION_END(
        apiKey = "motivation_end",
        id = 7,
        relativeInsertAnchor = 0.7f,
        relativeStartTime = 0.7f,
        priority = Priority.MEDIUM
    ),

    FINISH(
        apiKey = "finish",
        id = 8,
        relativeInsertAnchor = 1.0f,
        relativeStartTime = 0.99f,
        priority = Priority.HIGH
    ),

    REST(
        apiKey = "rest",
        id = 9,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.HIGH
    ),

    NAME(
        apiKey = "name",
        id = 10,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.25f,
        priority = Priority.HIGH
    ),

    // The categories below start at the beginning of their clip.
    CAPTION(
        apiKey = "caption",
        id = 11,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.MEDIUM
    ),

    SAY_SMTH(
        apiKey = "say_smth",
        id = 12,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.MEDIUM
    ),

    SET_REST(
        apiKey = "set_rest",
        id = 13,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.MEDIUM
    ),

    TIPS(
        apiKey = "tips",
        id = 14,
        relativeInsertAnchor = 0.0f,
        relativeStartTime = 0.0f,
        priority = Priority.MEDIUM
    )

    ;

    /** The point of the track that is placed on [startOffset], as a fraction of the track. */
    val insertAnchorOffset: TimeOffset
        get() = TimeOffset.Relative(relativeInsertAnchor.toDouble())

    /** Where the track's anchor falls, as a fraction of the clip. */
    val startOffset: TimeOffset
        get() = TimeOffset.Relative(relativeStartTime.toDouble())

    companion object {
        // Scans the entries in declaration order and returns the first one whose apiKey equals the
        // argument exactly, so "rest" gives REST. Any unknown, empty or differently cased key
        // falls back to BREATHE rather than failing.
        fun fromApiKey(apiKey: String): AudioTrackCategory {
            return enumValues<AudioTrackCategory>().firstOrNull { v -> v.apiKey == apiKey }
                ?: BREATHE
        }
    }
}
