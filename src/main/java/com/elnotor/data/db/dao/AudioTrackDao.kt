/*
 * Declares the Room queries over the audio_tracks table as abstract methods, with writes inherited
 * from BaseDao; AudioTrackDao_Impl implements them below. Reads filter by locale. The three
 * single-track lookups also require category_name to match and file_path to be set, so they only
 * return tracks that have a stored file.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.domain.model.enums.AudioTrackCategory

@Dao
abstract class AudioTrackDao : BaseDao<AudioTrackEntity>() {

    @Query("SELECT * FROM audio_tracks WHERE id=:id")
    abstract fun findById(id: Int): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE locale=:locale")
    abstract fun findByLocale(locale: String): ArrayList<AudioTrackEntity>

    @Query("SELECT COUNT(*) FROM audio_tracks WHERE locale=:locale")
    abstract fun countByLocale(locale: String): Int

    @Query("SELECT COUNT(*) FROM audio_tracks WHERE locale=:locale AND file_path IS NULL")
    abstract fun countByLocaleWithoutFile(locale: String): Int

    /**
     * ORDER BY RANDOM() shuffles every matching row, so each call may return a different track;
     * the result is null when no row matches.
     */
    @Query("SELECT * FROM audio_tracks WHERE category_name=:category AND locale=:locale AND file_path IS NOT NULL ORDER BY RANDOM() LIMIT 1")
    abstract fun findRandomByCategoryAndLocale(category: AudioTrackCategory?, locale: String): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE category_name=:category AND locale=:locale AND audio_time=:time AND file_path IS NOT NULL LIMIT 1")
    abstract fun findByCategoryLocaleAndTime(category: AudioTrackCategory?, time: Long, locale: String): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE category_name=:category AND locale=:locale AND repetitions=:repetitions AND file_path IS NOT NULL LIMIT 1")
    abstract fun findByCategoryLocaleAndRepetitions(category: AudioTrackCategory?, repetitions: Int, locale: String): AudioTrackEntity?
}
