package app.reminder

import datastore.BaseDataStore

object AlarmSettings : BaseDataStore() {
    override val fileName = com.bumptech.glide.c_2.o("", "")

    var isEnabled: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), default = true)
    var interval: Long by longKey(com.bumptech.glide.c_2.o("", ""), default = 0)
    var duration: Long by longKey(com.bumptech.glide.c_2.o("", ""), default = 0)

    /** Whether the notification permission has been asked for once already. */
    var permissionAsked: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), default = false)

    fun isPermissionAsked(): Boolean = permissionAsked
}
