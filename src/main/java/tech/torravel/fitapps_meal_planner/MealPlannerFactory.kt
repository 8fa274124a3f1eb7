package tech.torravel.fitapps_meal_planner

import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Hands out the meal planner's interactors. Each interactor class takes the repository as its
 * only constructor argument; one instance per class is built on first request and reused.
 */
class MealPlannerFactory(
    private val repository: MealPlannerRepository,
) {

    private val instances = mutableMapOf<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(type: Class<T>): T = type.cast(
        instances.getOrPut(type) {
            type.getConstructor(MealPlannerRepository::class.java).newInstance(repository)
        }
    )!!

    inline fun <reified T : Any> get(): T = get(T::class.java)
}
