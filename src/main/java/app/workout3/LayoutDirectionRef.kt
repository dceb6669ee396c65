/*
 * Mutable property reference whose kind, fixed by the constructor, picks the target: kind 0 reads
 * and writes the layout direction of a k3.v_2 receiver, kind 1 the value of a q1.w0_2.
 */
package app.workout3

import kotlin.jvm.internal.MutablePropertyReference0Impl

class LayoutDirectionRef : MutablePropertyReference0Impl {
    val kind: Int

    /**
     * This one-argument constructor always yields kind 1.
     */
    constructor(receiver: Any?) : super(receiver, q1.w0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
        this.kind = 1
    }

    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(receiver, owner, name, signature, flags) {
        this.kind = 0
    }

    override fun get(): Any? = when (kind) {
        0 -> (receiver as k3.v_2).getLayoutDirection_2()
        else -> (receiver as q1.w0_2).getValue()
    }

    override fun set(value: Any?) {
        when (kind) {
            0 -> k3.v_2.m(receiver as k3.v_2, value as f4.k_2)
            else -> (receiver as q1.w0_2).setValue(value)
        }
    }
}
