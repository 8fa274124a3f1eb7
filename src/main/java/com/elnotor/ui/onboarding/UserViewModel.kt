package com.elnotor.ui.onboarding

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Base of the view models that hold the user being built during onboarding ([userState]) next to
 * the user stored after sign-up or sign-in ([userFlow]).
 */
abstract class UserViewModel : BaseViewModel() {

    abstract val userState: MutableStateFlow<MutableUser>

    /** The stored user; null while nobody is signed up or in. */
    abstract val userFlow: Flow<User?>

    /** Whether the stored user has a paid subscription. */
    abstract val isUserPaidFlow: Flow<Boolean>

    val userStateFlow: StateFlow<MutableUser>
        get() = userState

    private val storedUser = MutableStateFlow<User?>(null)
    private val userPaid = MutableStateFlow(false)

    init {
        // Dispatched rather than immediate, so the subclass has set userFlow before it is collected.
        viewModelScope.launch(Dispatchers.Main) {
            userFlow.collect { storedUser.value = it }
        }
        viewModelScope.launch(Dispatchers.Main) {
            isUserPaidFlow.collect { userPaid.value = it }
        }
    }

    abstract fun setUser(updatedUser: MutableUser)

    fun updateUser(transform: (MutableUser) -> MutableUser) {
        setUser(transform(userState.value))
    }

    fun updateUnits(units: Units) {
        updateUser { it.copy(units = units) }
    }

    fun isFemale(): Boolean = userState.value.gender == Gender.FEMALE

    fun isAuthenticated(): Boolean = storedUser.value != null

    fun isUserPaid(): Boolean = userPaid.value
}
