package tech.torravel.fitapps_arch.interactor.property

/**
 * Reads one stored value.
 */
interface ReadOnlyPropertyInteractor<T> {

    fun get(): T
}
