/*
 * Packages one DAO write as a one-argument function that takes a coroutine continuation, so the
 * write can be stored now and run later with only the continuation supplied. The constructor fixes
 * the DAO, the argument and a type code. invoke switches on the code, casts dao and argument to
 * the types that branch expects, and forwards them with the continuation to a BaseDao helper or a
 * DAO's static method. It returns that call's result unchanged. Codes 0 to 6 each pick one branch,
 * and every other value falls to the UserPlannedMealsDao_Impl branch.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.MealShowSettingsEntity;
import com.elnotor.data.db.entity.UserEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import tech.torravel.fitapps_meal_planner.data.local.db.dao.DietDao_Impl;
import tech.torravel.fitapps_meal_planner.data.local.db.dao.RecipeDao_Impl;
import tech.torravel.fitapps_meal_planner.data.local.db.dao.SavedRecipeDao_Impl;
import tech.torravel.fitapps_meal_planner.data.local.db.dao.UserPlannedMealsDao_Impl;

public final class DaoCallDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 6 map to fixed DAO types, and any other value, negatives
     * included, goes to the default branch.
     */
    public final int type;
    /**
     * Held as Object and cast only in invoke, so a dao whose class does not match the branch for
     * type fails there with ClassCastException, not at construction.
     */
    public final Object dao;
    /**
     * Cases 2 and 3 expect a single entity (MealShowSettingsEntity and UserEntity); every other
     * branch expects a List.
     */
    public final Object argument;

    /**
     * Parameters arrive as (dao, type, argument), not in field order, so callers must pass the
     * code second.
     */
    public DaoCallDispatcher(Object dao, int type, Object argument) {
        this.type = type;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object completion) {
        switch (this.type) {
            case 0: {
                // completion is the continuation handed in when the function runs, and the result is
                // passed straight back to it.
                Continuation continuation = (Continuation) completion;
                AudioTrackDao_Impl audioTrackDao_Impl = (AudioTrackDao_Impl) this.dao;
                // getClass() is called only for its side effect: a null dao throws
                // NullPointerException here, before the helper runs.
                audioTrackDao_Impl.getClass();
                // Cases 0 and 1 use the BaseDao in this package, while cases 2 and 4 onward call
                // the tech.torravel BaseDao of the same simple name.
                return BaseDao.insertOrUpdateEach(audioTrackDao_Impl, (List) this.argument, continuation);
            }
            case 1: {
                Continuation continuation = (Continuation) completion;
                EquipmentDao_Impl equipmentDao_Impl = (EquipmentDao_Impl) this.dao;
                equipmentDao_Impl.getClass();
                return BaseDao.insertOrUpdateEach(equipmentDao_Impl, (List) this.argument, continuation);
            }
            case 2: {
                Continuation continuation = (Continuation) completion;
                MealShowSettingsDao_Impl mealShowSettingsDao_Impl = (MealShowSettingsDao_Impl) this.dao;
                mealShowSettingsDao_Impl.getClass();
                // This is the only branch that passes one entity to insertOrUpdateItem rather than
                // a list.
                return tech.torravel.fitapps_database_helper.dao.BaseDao.insertOrUpdateItem(mealShowSettingsDao_Impl, (MealShowSettingsEntity) this.argument, continuation);
            }
            case 3:
                // Goes through UserDao_Impl's static callSuperSaveUser, passing dao and argument
                // after casting only.
                return UserDao_Impl.callSuperSaveUser((UserDao_Impl) this.dao, (UserEntity) this.argument, (Continuation) completion);
            case 4: {
                Continuation continuation = (Continuation) completion;
                DietDao_Impl dietDao_Impl = (DietDao_Impl) this.dao;
                dietDao_Impl.getClass();
                // Cases 4 to 6 and the default branch all hand a whole list to
                // insertOrUpdateBatch, and differ only in the DAO cast.
                return tech.torravel.fitapps_database_helper.dao.BaseDao.insertOrUpdateBatch(dietDao_Impl, (List) this.argument, continuation);
            }
            case 5: {
                Continuation continuation = (Continuation) completion;
                RecipeDao_Impl recipeDao_Impl = (RecipeDao_Impl) this.dao;
                recipeDao_Impl.getClass();
                return tech.torravel.fitapps_database_helper.dao.BaseDao.insertOrUpdateBatch(recipeDao_Impl, (List) this.argument, continuation);
            }
            case 6: {
                Continuation continuation = (Continuation) completion;
                SavedRecipeDao_Impl savedRecipeDao_Impl = (SavedRecipeDao_Impl) this.dao;
                savedRecipeDao_Impl.getClass();
                return tech.torravel.fitapps_database_helper.dao.BaseDao.insertOrUpdateBatch(savedRecipeDao_Impl, (List) this.argument, continuation);
            }
            // This branch also receives every out-of-range code, so a wrong type with a
            // non-UserPlannedMealsDao_Impl dao throws ClassCastException here.
            default: {
                Continuation continuation = (Continuation) completion;
                UserPlannedMealsDao_Impl userPlannedMealsDao_Impl = (UserPlannedMealsDao_Impl) this.dao;
                userPlannedMealsDao_Impl.getClass();
                return tech.torravel.fitapps_database_helper.dao.BaseDao.insertOrUpdateBatch(userPlannedMealsDao_Impl, (List) this.argument, continuation);
            }
        }
    }
}
