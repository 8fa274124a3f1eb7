/*
 * Declares Room queries over the audio_tracks table, looked up by id, download_key, name_key or a
 * category combined with the key. The class is abstract so Room can generate the query bodies
 * while members inherited from BaseDao stay available.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.domain.model.enums.AudioTrackCategory

@Dao
abstract class AudioTrackDao : BaseDao<AudioTrackEntity>() {
    @Query("SELECT * FROM audio_tracks WHERE id = :id")
    abstract fun findAudioTrackById(id: Int): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE download_key = :key")
    abstract fun findTracksByKey(key: String): ArrayList<AudioTrackEntity>

    /**
     * Returns 0 when no row matches, so callers can test for a key without loading entities.
     */
    @Query("SELECT COUNT(*) from audio_tracks WHERE download_key = :key")
    abstract fun countTracksByKey(key: String): Int

    /**
     * Matches the name_key column, not download_key.
     */
    @Query("SELECT COUNT(*) from audio_tracks WHERE name_key = :name")
    abstract fun countTracksByName(name: String): Int

    /**
     * Nullable result: null when nothing matches; if several rows match, Room returns the first.
     */
    @Query("SELECT * FROM audio_tracks WHERE category = :category AND category_id = :categoryId AND download_key = :key")
    abstract fun findTrackByCategoryIdAndKey(category: AudioTrackCategory, categoryId: Long, key: String): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE category = :category AND category_version = :version AND download_key = :key")
    abstract fun findTrackByCategoryVersionAndKey(category: AudioTrackCategory, version: Int, key: String): AudioTrackEntity?

    @Query("SELECT * FROM audio_tracks WHERE category = :category AND download_key = :key")
    abstract fun findTrackByCategoryAndKey(category: AudioTrackCategory, key: String): AudioTrackEntity?
}
