/*
 * Abstract holder of one user token; subclasses supply get, set and clear, and null means none
 * stored.
 */
package tech.torravel.fitapps_billing.subs_manager

abstract class UserController {

    abstract suspend fun getUserToken(): String?

    suspend fun isUserTokenExist(): Boolean = getUserToken() != null

    abstract suspend fun setUserToken(token: String)

    abstract suspend fun clearUserToken()

}
