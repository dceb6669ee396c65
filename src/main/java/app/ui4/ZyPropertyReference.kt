/*
 * Property reference to UiState2.flagged whose get casts the receiver to UiState2, throwing for
 * any other type; instance is one shared reference.
 */
package app.ui4

import app.prefs3.UiState2
import kotlin.jvm.internal.PropertyReference1Impl

class ZyPropertyReference(type: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(type, name, signature, flags) {
	override fun get(receiver: Any?): Any? { return (receiver as UiState2).flagged }

	companion object {
		@JvmField
		val instance = ZyPropertyReference(UiState2::class.java, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""), 0)
	}
}
