package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeMapper
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

/**
 * One page (1-based) of the recipes that match a cookbook filter, with the number of matches on
 * every page. Plan-only limits the search to the active diet's recipes; the calorie buckets
 * chosen cap the calories per serving at the highest bucket's end; a cooking time is sent as
 * "start-end", open-ended as "start-".
 */
class GetRecipesInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<GetRecipesInteractor.Params, GetRecipesInteractor.Page>() {

    private val recipeEntityMapper = RecipeEntityMapper()
    private val recipeMapper = RecipeMapper()

    override suspend fun execute(params: Params): Page {
        val filter = params.filterData
        val response = repository.searchRecipes(
            query = filter.nameQuery,
            isFavourite = filter.isFavorite,
            isActive = filter.isPlanOnly,
            mealTypes = filter.mealTypes.map { it.key },
            cookingLevels = filter.cookLevels.map { it.key },
            cookingTimes = filter.cookTimes.map { "${it.startValue}-${it.endValue ?: ""}" },
            page = params.page,
            pageSize = params.pageSize,
            calories = filter.calories.maxOfOrNull { it.endValue },
        )
        return Page(
            recipes = response.getItems().map { recipeMapper.map(recipeEntityMapper.map(it)) },
            totalCount = response.pageInfo.totalItems,
        )
    }

    data class Params(
        val filterData: FilterData,
        val page: Int,
        val pageSize: Int,
    )

    data class Page(
        val recipes: List<Recipe>,
        val totalCount: Int,
    )
}
