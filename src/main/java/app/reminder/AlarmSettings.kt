package app.reminder

import datastore.BaseDataStore

object AlarmSettings : BaseDataStore() {
    override fun getFileName() = com.bumptech.glide.c_2.o("", "")

    var isEnabled: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), default = true)
    var interval: Long by longKey(com.bumptech.glide.c_2.o("", ""), default = 0)
    var duration: Long by longKey(com.bumptech.glide.c_2.o("", ""), default = 0)
}
