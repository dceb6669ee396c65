package backend

import java.nio.ByteBuffer

/** Carries encoded messages to the other side of a named channel; [reply] gets that side's answer (null: none). */
interface BackendClient {
    fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?)
}
