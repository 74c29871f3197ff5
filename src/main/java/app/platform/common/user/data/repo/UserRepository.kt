/*
 * A process-wide singleton created on the first getInstance call. It holds one user-info object
 * and a status that defaults to not logged in. Both are fixed for the repository's lifetime, so
 * callers always get the same instances.
 */
package app.platform.common.user.data.repo

import app.platform.common.user.data.model.status.UserStatus
import com.kwad.components.core.innerEc.live.bridge.LiveUserIdHandler
import com.kwad.components.core.innerEc.live.bridge.LiveUserIdHandler.UserInfo

/** Holds the current user's info and status (none signed in until set). */
class UserRepository private constructor() {
    private val userInfo = LiveUserIdHandler().UserInfo()
    private val userStatus = UserStatus()

    fun getUserInfo(): UserInfo = userInfo

    fun getUserStatus(): UserStatus = userStatus

    companion object {
        private val repository by lazy { UserRepository() }

        @JvmStatic
        fun getInstance(): UserRepository = repository
    }
}
