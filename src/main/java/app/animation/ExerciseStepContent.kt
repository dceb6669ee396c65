package app.animation

import android.os.Build
import androidx.compose.foundation.layout.FillElement
import app.effects.LayerBlock
import app.model.PageConfig
import app.model.UserProfile
import app.ruler.compose.AppColors
import app.ui7.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ExerciseStepContent(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : ru.m_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as z0.b0_2
                val index = (p2 as Number).toInt()
                val composer = p3 as q1.m_2
                (p4 as Number).toInt()

                val user = target as UserProfile
                val exercises = ArrayList<PageConfig>()
                user.stageList.forEach {
                    exercises.addAll(it.items.filter { ex -> ex.showTitle })
                }

                // Full-size box holding the exercise page
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    AppColors.pageBackground,
                    r2.m0_2.a
                )
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(c2.b_2.a, false)
                com.bumptech.glide.c_2.o("", "")
                val composerImpl = composer as q1.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(background, composer)
                val constructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                q1.d_2.T(localMap, j3.k_2.f, composer)
                val setKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composer)
                com.bumptech.glide.c_2.o("", "")

                val id = exercises.getOrNull(index)?.pageId ?: com.bumptech.glide.c_2.o("", "")
                AppUtils.exerciseDetail(
                    id,
                    user,
                    payload as Function1<Int, Unit>,
                    composer,
                    0
                )
                composerImpl.p(true)
            }

            else -> {
                p1 as z0.b0_2
                val index = (p2 as Number).toInt()
                val composer = p3 as q1.m_2
                (p4 as Number).toInt()

                val pagerState: z0.h0_2 = target as z0.d_2
                val pageOffset = pagerState.j() - index + (pagerState.c.d as q1.z0_2).g()

                val offset =
                    n.d_2.e(1f, 0.8f, 1f - kotlin.math.abs(pageOffset).coerceIn(0f, 1f), 0.8f)
                val alpha =
                    n.d_2.e(1f, 0.4f, 1f - kotlin.math.abs(pageOffset).coerceIn(0f, 1f), 0.4f)

                val isSelected = pagerState.j() == index
                val modifierCompanion = c2.m_2.a
                val composerImpl = composer as q1.p_2

                // Remembered graphics layer block, recreated when the value changes
                composerImpl.U(1681069633)
                val layerChanged = composerImpl.c(offset)
                var layerBlock = composerImpl.K()
                if (layerChanged || layerBlock === q1.l_2.a) {
                    layerBlock = LayerBlock(offset, 14)
                    composerImpl.e0(layerBlock)
                }
                val layerFunction = layerBlock as Function1<Any?, Any?>
                composerImpl.p(false)

                val layered = com.facebook.appevents.j_2.r(
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerFunction),
                        0.90686274f,
                        false
                    ),
                    alpha
                )
                val cornerRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isSelected) {
                    15f
                } else {
                    0f
                }
                val corner = 20f
                val shape = c1.f_2.a(corner)
                val shadowColor = AppColors.shadowColor
                val cardModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        com.facebook.appevents.m_2.n(
                            d5.o_2.P(layered, cornerRadius, shape, shadowColor, shadowColor, 4),
                            c1.f_2.a(corner)
                        ),
                        1.0f
                    ),
                    AppColors.cardBackground,
                    r2.m0_2.a
                )

                // Centered box for the card
                val alignment = c2.b_2.e
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(alignment, false)
                com.bumptech.glide.c_2.o("", "")
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(cardModifier, composerImpl)
                val constructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c

                val itemGroups = (payload as ArrayList<Int>)

                rw.a_2.l(
                    e5.b_2.B(itemGroups[index], composerImpl, 0),
                    null,
                    fill,
                    null,
                    h3.j_2.g,
                    0.0f,
                    null,
                    composerImpl,
                    25008,
                    104
                )

                // Check mark in the top end corner of the selected page
                composerImpl.U(1387258176)
                if (isSelected) {
                    val checkModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 12f, 15f, 0.0f, 9),
                            24f
                        ),
                        c2.b_2.c
                    )
                    rw.a_2.l(
                        e5.b_2.B(R.drawable.ic_body_shape_check, composerImpl, 0),
                        null,
                        checkModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        48,
                        120
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
        return Unit
    }
}
