package app.feedback2

import android.content.Context
import java.io.File

/** Run once the feedback zip is written: the zip joins the files to send. */
class FeedbackZipDone(val destination: File, val context: Context, val files: ArrayList<File>) : () -> Unit {
    override fun invoke() {
        files.add(destination)
    }
}
