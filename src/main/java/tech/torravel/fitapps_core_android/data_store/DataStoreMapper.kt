package tech.torravel.fitapps_core_android.data_store

import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * Store is the type kept in preferences; Read is what callers see.
 */
interface DataStoreMapper<Store, Read> {

    fun toStore(value: Read): Store

    fun toRead(value: Store): Read

    companion object {

        fun localDateTimeMapper(): DataStoreMapper<Long, LocalDateTime> = LocalDateTimeToLongMapper()

        fun localDateMapper(): DataStoreMapper<Long, LocalDate> = LocalDateToLongMapper()

        /**
         * Stores the value as JSON text. A class without type arguments (List::class) reads its
         * elements back as JSON gives them.
         */
        fun <T : Any> forClass(type: KClass<T>): DataStoreMapper<String, T> = JsonMapper(type.java)
    }
}
