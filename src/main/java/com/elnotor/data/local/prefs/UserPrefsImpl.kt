/*
 * Records when and on which app build the user signed up. The record is one Gson JSON string under
 * a single key in the "mb_user_prefs" file. onSignedUp writes it, getUserCreatedPrefs reads it
 * back, and clear removes it.
 */
package com.elnotor.data.local.prefs

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.model.prefs.UserCreatedPrefsModel
import com.elnotor.domain.prefsmanagers.UserPrefs
import java.time.LocalDate
import javax.inject.Singleton

@Singleton
class UserPrefsImpl(context: Context) : UserPrefs {

    private val prefs = context.getSharedPreferences("mb_user_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Returns null if onSignedUp has not run yet or clear has run since. A stored string that does
     * not parse makes Gson throw.
     */
    override fun getUserCreatedPrefs(): UserCreatedPrefsModel? {
        return prefs.getString("prefs_user_created", null)?.let {
            gson.fromJson(it, UserCreatedPrefsModel::class.java)
        }
    }

    override fun onSignedUp() {
        prefs.edit {
            // createdAt holds today's date in ISO form from LocalDate.toString, and the version
            // fields come from BuildConfigHelper.
            val userCreatedPrefsModel = UserCreatedPrefsModel(
                createdAt = LocalDate.now().toString(),
                versionName = BuildConfigHelper.APP_VERSION_NAME,
                codeVersion = BuildConfigHelper.APP_VERSION_CODE
            )

            // Each call overwrites the earlier record, so a second sign-up replaces the first
            // date.
            putString(
                "prefs_user_created",
                gson.toJson(userCreatedPrefsModel, UserCreatedPrefsModel::class.java)
            )
        }
    }

    override fun clear() {
        prefs.edit {
            clear()
        }
    }
}
