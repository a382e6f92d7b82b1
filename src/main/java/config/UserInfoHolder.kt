/*
 * Supplies one UserInfo, created with the holder, on every config read.
 */
package config

import persistence.DataWriter
import user.UserInfo

class UserInfoHolder(dataWriter: DataWriter) : ConfigProvider<UserInfo> {

    private val userInfo = UserInfo()

    override val config: UserInfo
        get() = userInfo

}
