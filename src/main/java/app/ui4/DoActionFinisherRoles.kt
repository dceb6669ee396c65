package app.ui4

import com.bumptech.glide.c_2

/** The player's leave step's log lines (app.logupload.StringUtils). */
object DoActionFinisherText {
    /** [builder] with the hidden string ([encoded], [key]) appended. */
    @JvmStatic
    fun appendAndBuild(encoded: String, key: String, builder: StringBuilder): String = builder.append(c_2.o(encoded, key)).toString()
}
