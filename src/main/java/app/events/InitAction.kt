/*
 * Wraps an integer type as a Function0 with shared instances Step0 to Step6. Types 0 and 1 do
 * nothing, type 2 posts DeviceInfo.buildParamsJson as a typed event, and any other type returns a
 * new MessageClient.
 */
package app.events

import app.messaging.MessageClient
import app.referrer.DeviceInfo
import com.bumptech.glide.c_2

class InitAction(private val type: Int) : Function0<Any> {
    companion object {
        val Step0 = InitAction(0)
        val Step1 = InitAction(1)
        val Step2 = InitAction(2)
        val Step3 = InitAction(3)
        val Step4 = InitAction(4)
        val Step5 = InitAction(5)
        val Step6 = InitAction(6)
    }

    override fun invoke(): Any {
        return when (type) {
            0 -> Unit
            1 -> Unit
            2 -> {
                val params = DeviceInfo.buildParamsJson()
                AnalyticsTracker.postTypedEvent(c_2.o("", ""), params)
                Unit
            }
            3 -> MessageClient()
            4 -> MessageClient()
            5 -> MessageClient()
            else -> MessageClient()
        }
    }
}
