/*
 * Loads recipes page by page for Paging 3, passing the filter, 1-based page number and load size
 * to the recipes interactor. Failures from the interactor and from building the page both become
 * LoadResult.Error rather than propagating. Placeholder counts come from the total count that the
 * interactor reports.
 */
package tech.torravel.fitapps_meal_planner.ui.recipe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

class RecipesPagingSource(
    val filterData: FilterData,
    val getRecipesInteractor: GetRecipesInteractor
) : PagingSource<Int, Recipe>() {

    /**
     * A refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Recipe>) = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Recipe> {
        val page = params.key ?: 1

        val fetchedRecipes = try {
            getRecipesInteractor(GetRecipesInteractor.Params(filterData, page, params.loadSize))
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

        // The Page constructor rejects negative item counts, and that error lands in this catch.
        return try {
            val prevPage = if (page == 1) null else page - 1
            // A short page ends paging: 7 recipes for loadSize 20 gives nextKey null, while a full
            // page asks for the next one.
            val nextPage = if (fetchedRecipes.recipes.size < params.loadSize) null else page + 1

            val (itemsBefore, itemsAfter) = if (params.placeholdersEnabled) {
                // Расчёт itemsBefore и itemsAfter для плейсхолдеров
                val itemsBefore = (page - 1) * params.loadSize
                // The let caps itemsBefore + loadSize at totalCount. For page 3, loadSize 20 and
                // total 50, itemsBefore is 40 and min(60, 50) is 50, so itemsAfter is 0.
                val itemsAfter = fetchedRecipes.totalCount - (itemsBefore + params.loadSize)
                    .let { if (it > fetchedRecipes.totalCount) fetchedRecipes.totalCount else it }
                Pair(itemsBefore, itemsAfter)
            } else Pair(
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED
            )

            return LoadResult.Page(
                data = fetchedRecipes.recipes,
                prevKey = prevPage,
                nextKey = nextPage,
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
