package tech.torravel.fitapps_debugmenu.interactor

import com.elnotor.domain.testania.TestaniaFlow
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams

/**
 * Base interactor that produces a value of type [T] for a Testania flow.
 *
 * @see InteractorWithoutParams
 */
abstract class BaseGetTestaniaFlowInteractor<T : Any?> : InteractorWithoutParams<T>() {

    /**
     * No result can be produced here; the call always fails with a [NullPointerException].
     */
    final override suspend fun execute(): T = throw NullPointerException()
    /**
     * Returns the string key for the given [tag].
     */
    abstract fun buildFlowKey(
        tag: T,
    ): String

    /**
     * Returns the current TestaniaFlow used by this interactor.
     */
    abstract fun getTestaniaFlow(): TestaniaFlow
}
