/*
 * Stores music preferences in the "music_setting_data" store: volume, auto-start with workouts,
 * loop style, whether the music zip is ready, and the last played URI. autoStartWithWorkouts is
 * exposed both as a flow and as a read-write property on the same key.
 */
package app.music

import app.settings.VolumeSetting
import datastore.DataStoreModel
import datastore.boolean
import datastore.int
import datastore.string
import flowtype.FloatFlowType
import prefflow.booleanFlow
import prefflow.floatFlow

object MusicSettings : DataStoreModel() {
    var volume by VolumeSetting(false)
    val volumeFlow by floatFlow("volume", 0.15f, FloatFlowType.instance)
    val autoStartWithWorkoutsFlow by booleanFlow("autoStartWithWorkouts", true)
    var  autoStartWithWorkouts by boolean("autoStartWithWorkouts",true)
    var loopStyle by int("loopStyle", 0)
    var musicZipOk :Boolean by boolean("musicZipOk",false)
    var lastPlayMusicUri by string("lastPlayMusicUri","")

    override val fileName: String
        get() = "music_setting_data"

}
