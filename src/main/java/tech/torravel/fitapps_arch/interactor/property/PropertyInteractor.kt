package tech.torravel.fitapps_arch.interactor.property

/**
 * Reads and writes one stored value.
 */
interface PropertyInteractor<T> : ReadOnlyPropertyInteractor<T> {

    fun set(value: T)
}
