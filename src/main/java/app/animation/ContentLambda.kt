/*
 * Casts its four arguments to a scope, an entry, a composer and a Number, then draws one of three
 * screens chosen by variant. Variant 0 hands NavPage.content a back callback built from
 * navController together with onAction. The other variants pass navController and onAction through
 * ty.n0_2 and give the result to e5.d_2.q.
 */
package app.animation

import kotlin.jvm.internal.Intrinsics

class ContentLambda(
    val navController: ma.e0_2,
    val onAction: Function1<*, *>,
    val variant: Int
) : ru.m_2 {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Any variant other than 0 or 1 takes the else branch. That branch differs from branch 1
        // only in its integer key and the last argument to ty.n0_2 (1 instead of 0).
        when (variant) {
            0 -> {
                val scope = arg0 as o0.g
                val entry = arg1 as ma.j_2
                val composer = arg2 as q1.m_2
                d3.b_2.C(arg3 as Number, "", "", scope)
                Intrinsics.checkNotNullParameter(entry, com.bumptech.glide.c_2.o("", ""))
                val impl = composer as q1.p_2
                impl.U(1280015665)
                val navController = this.navController
                val changed = impl.h(navController)
                var backSlot = impl.K()
                // The callback from impl.K() is reused unless navController differs from the last
                // call or the slot still equals the q1.l_2.a marker. Only then is ex.b_2 called
                // again and its result passed to impl.e0.
                if (changed || backSlot == q1.l_2.a) {
                    backSlot = ex.b_2(navController, 11)
                    impl.e0(backSlot)
                }
                val onBack = backSlot as Function0<*>
                impl.p(false)
                NavPage.content(0, onBack, onAction, impl)
                return Unit
            }
            1 -> {
                val scope = arg0 as o0.g
                val entry = arg1 as ma.j_2
                val composer = arg2 as q1.m_2
                d3.b_2.C(arg3 as Number, "", "", scope)
                Intrinsics.checkNotNullParameter(entry, com.bumptech.glide.c_2.o("", ""))
                e5.d_2.q(
                    null, null, 0L, 0L, 0.0f,
                    y1.c_2.c(2144213987, ty.n0_2(this.navController, onAction, 0), composer),
                    composer, 1572864, 63
                )
                return Unit
            }
            else -> {
                val scope = arg0 as o0.g
                val entry = arg1 as ma.j_2
                val composer = arg2 as q1.m_2
                d3.b_2.C(arg3 as Number, "", "", scope)
                Intrinsics.checkNotNullParameter(entry, com.bumptech.glide.c_2.o("", ""))
                e5.d_2.q(
                    null, null, 0L, 0L, 0.0f,
                    y1.c_2.c(1831729631, ty.n0_2(this.navController, onAction, 1), composer),
                    composer, 1572864, 63
                )
                return Unit
            }
        }
    }
}
