package tech.torravel.fitapps_core_android.data_store

import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Stores the value as it is read.
 */
internal class DirectMapper<T> : DataStoreMapper<T, T> {
    override fun toStore(value: T): T = value
    override fun toRead(value: T): T = value
}

/**
 * Stores a date-time as epoch milliseconds in the device's time zone.
 */
internal class LocalDateTimeToLongMapper : DataStoreMapper<Long, LocalDateTime> {
    override fun toStore(value: LocalDateTime): Long =
        value.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    override fun toRead(value: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault())
}

/**
 * Stores a date as its epoch day.
 */
internal class LocalDateToLongMapper : DataStoreMapper<Long, LocalDate> {
    override fun toStore(value: LocalDate): Long = value.toEpochDay()
    override fun toRead(value: Long): LocalDate = LocalDate.ofEpochDay(value)
}

/**
 * Stores the value as its JSON text.
 */
internal class JsonMapper<T : Any>(private val type: Class<T>) : DataStoreMapper<String, T> {
    private val gson = Gson()

    override fun toStore(value: T): String = gson.toJson(value)
    override fun toRead(value: String): T = gson.fromJson(value, type)
}
