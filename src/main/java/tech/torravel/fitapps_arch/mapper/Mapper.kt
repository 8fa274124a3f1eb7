package tech.torravel.fitapps_arch.mapper

/**
 * Maps one model into another, e.g. an API or database model into a domain model.
 */
interface Mapper<From, To> {

    fun map(from: From): To

    fun mapList(from: List<From>): List<To> = from.map { map(it) }
}
