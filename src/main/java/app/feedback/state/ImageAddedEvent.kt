/*
 * Event carrying one picture file to add to the form. FeedbackViewModel copies the current picture
 * list, appends this file and passes the result to StateTransformer kind 2.
 */
package app.feedback.state

import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import java.io.File

class ImageAddedEvent(
    val file: File
) : m_2(4) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ImageAddedEvent) {
            return false
        }

        // Equality and hashCode depend only on file, and File compares paths, so two events for
        // the same path are equal.
        if (this.file != other.file) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.file.hashCode()
    }

    override fun toString(): String {
        return c_2.o("", "") + this.file + ")"
    }
}
