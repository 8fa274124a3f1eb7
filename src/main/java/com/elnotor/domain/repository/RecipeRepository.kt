package com.elnotor.domain.repository

interface RecipeRepository {
    suspend fun getRecipeCategories(): Result<List<Any>>
    suspend fun getRecipesPage(page: Int, pageSize: Int): Result<Any>
    /**
     * Paged like getRecipesPage but without pageSize; filters by ids and text.
     */
    suspend fun searchRecipes(page: Int, filterIds: List<Long>, search: String): Result<Any>
    suspend fun getRecipeById(recipeId: Int): Result<Any>
}
