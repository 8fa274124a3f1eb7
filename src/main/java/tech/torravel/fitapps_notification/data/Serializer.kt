package tech.torravel.fitapps_notification.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalTime
import tech.torravel.fitapps_notification.gson.LocalTimeAdapter

/** JSON form of stored strategy infos; times are kept as seconds of the day. */
class Serializer(private val gson: Gson) {

    fun <T> serialize(value: T, type: Class<T>): String = gson.toJson(value, type)

    /** Throws JsonSyntaxException for malformed JSON. */
    fun <T> deserialize(type: Class<T>, json: String): T? = gson.fromJson(json, type)
}

val serializer: Serializer = Serializer(
    GsonBuilder().registerTypeAdapter(LocalTime::class.java, LocalTimeAdapter()).create()
)
