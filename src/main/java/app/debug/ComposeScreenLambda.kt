/*
 * Supplies two composable bodies, chosen by kind, and casts its untyped fields only where they are
 * used. Kind 0 emits one node holding two text lines from subtitle and label, a text field bound
 * to progress, and a button whose action is built from state, context and the other fields. Any
 * other kind calls PaywallScreen.content and then passes a PaywallLaunchedEffect to q1.d_2.h. In
 * both kinds, each callback is taken from K(). It is rebuilt and handed to e0 only when that value
 * equals q1.l_2.a or a change check on its input returns true.
 */
package app.debug

import android.content.Context
import paywall.PaywallState
import app.iap3.PrimaryPaywallFactory
import screens.StateSetterLambda
import screens.SubmitClickLambda
import ui.PaywallLaunchedEffect
import ui.PaywallScreen

/**
 * The same fields take different types per kind. In kind 0, context must be a Context and subtitle
 * a q1.b1_2. In the other kind, context is a Function0 and subtitle a PrimaryPaywallFactory, so a
 * mismatch throws ClassCastException at the first cast.
 */
class ComposeScreenLambda(
    @JvmField val state: Any?,
    @JvmField val context: Any?,
    @JvmField val subtitle: Any?,
    @JvmField val label: Any?,
    @JvmField val progress: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p2 is masked with 3. Only a result of 2 allows the skip path, and then only if
                // B() also returns true. For example, 3 and 3 gives 3, so the body always runs.
                val composer = p1 as q1.m_2
                // Skip the group when nothing changed since the last composition
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val combinedModifier = androidx.compose.foundation.a_2.b(c2.m_2.a, r2.v_2.c, c1.f_2.a(20))
                    val centerHorizontally = c2.b_2.n
                    com.bumptech.glide.c_2.o("", "")
                    val columnMetric = v0.v_2.a(v0.k_2.c, centerHorizontally, composer, 48)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composer as q1.p_2
                    val compositeKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val generatedModifier = c2.a_2.d(combinedModifier, composer)
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    // When O is true, l receives nodeFactory, otherwise h0 is called. The
                    // properties set next and the children emitted below all come before the
                    // p(true) that ends this branch.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(columnMetric, j3.k_2.g, composer)
                    q1.d_2.T(localMap, j3.k_2.f, composer)
                    val setCompositeKey = j3.k_2.j
                    // The key is passed on only when O is true or the value from K() differs from
                    // compositeKey.
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    q1.d_2.T(generatedModifier, j3.k_2.d, composer)
                    com.bumptech.glide.c_2.o("", "")
                    val messageParts1 = com.bumptech.glide.c_2.o("", "")
                    val messageParts3 = subtitle as q1.b1_2
                    n1.k3_2.b(
                        messageParts1 + messageParts3.g(),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070
                    )
                    val infoGroup = com.bumptech.glide.c_2.o("", "")
                    val paywallConfig = label as q1.a1_2
                    n1.k3_2.b(
                        infoGroup + paywallConfig.g() + com.bumptech.glide.c_2.o("", ""),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070
                    )
                    val purchasesConfig = progress as q1.a1_2
                    // Example: a count of 5 shows "5", while 0 or any negative value shows an
                    // empty field rather than "0".
                    val fieldText = if (purchasesConfig.g() > 0) purchasesConfig.g().toString() else ""
                    val keyboardOptions = d1.p1_2(123)
                    composerImpl.U(-1923860862)
                    var helperInstance = composerImpl.K()
                    val emptySlot = q1.l_2.a
                    // StateSetterLambda(purchasesConfig, 2) has no change check. It is built only
                    // when the value read back is the empty marker, and is reused on later passes.
                    if (helperInstance === emptySlot) {
                        helperInstance = StateSetterLambda(purchasesConfig, 2)
                        composerImpl.e0(helperInstance)
                    }
                    val replacementValue = helperInstance as Function1<*, *>
                    composerImpl.p(false)
                    n1.f3_2.a(
                        fieldText, replacementValue, null, false, null, null, keyboardOptions, null, 0, 0,
                        null, null, composer, 48, 196608, 8355836
                    )
                    composerImpl.U(-1923850819)
                    val utilityCandidate = state as fv.f_2
                    val callableContainer = composerImpl.h(utilityCandidate)
                    val shortString1 = context as Context
                    // The eager or makes h run on both state and context on every pass. The action
                    // is rebuilt when either check returns true or the slot is empty.
                    val longString = callableContainer or composerImpl.h(shortString1)
                    var fallbackFunction = composerImpl.K()
                    if (longString || fallbackFunction === emptySlot) {
                        // Of the six arguments, only state and context are change-checked, so the
                        // others stay as they were when the action was last built.
                        fallbackFunction = SubmitClickLambda(
                            utilityCandidate,
                            shortString1,
                            purchasesConfig,
                            messageParts3,
                            paywallConfig,
                            stateHolder as q1.w0_2
                        )
                        composerImpl.e0(fallbackFunction)
                    }
                    val executor = fallbackFunction as Function0<*>
                    composerImpl.p(false)
                    n1.o2_2.a(
                        executor,
                        null, false, null, null, null,
                        null, ComposableContent.buttonContent,
                        composer, 805306368, 510
                    )
                    composerImpl.p(true)
                }
                return Unit
            }

            else -> {
                val composer = p1 as q1.m_2
                // Skip the group when nothing changed since the last composition
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val composerHelper = composer as q1.p_2
                    composerHelper.U(1987613297)
                    val paywallFactory = subtitle as PrimaryPaywallFactory
                    val bucketCheck1 = composerHelper.f(paywallFactory)
                    var pinnedFunction = composerHelper.K()
                    val emptySlot = q1.l_2.a
                    // The handler from d1.n2_2(paywallFactory, 9) is rebuilt only when f returns
                    // true for paywallFactory or the slot holds the empty marker.
                    if (bucketCheck1 || pinnedFunction === emptySlot) {
                        pinnedFunction = d1.n2_2(paywallFactory, 9)
                        composerHelper.e0(pinnedFunction)
                    }
                    val functionReference = pinnedFunction as xu.f_2
                    composerHelper.p(false)
                    val eventHandler = functionReference as Function1<*, *>
                    val observableState = progress as Function0<*>
                    // In this kind, context and label are cast to Function0 and passed, together
                    // with progress, as the screen's callbacks.
                    PaywallScreen.content(
                        state as PaywallState,
                        context as Function0<*>,
                        eventHandler,
                        label as Function0<*>,
                        observableState,
                        composerHelper,
                        0
                    )
                    composerHelper.U(1987619266)
                    val functionAdapter2 = stateHolder as Function1<*, *>
                    val bucketCheck2 = composerHelper.f(functionAdapter2)
                    var pendingFlow3 = composerHelper.K()
                    // The effect is recreated only when f returns true for stateHolder or the slot
                    // is empty, and q1.d_2.h then receives it with Unit as the key.
                    if (bucketCheck2 || pendingFlow3 === emptySlot) {
                        pendingFlow3 = PaywallLaunchedEffect(functionAdapter2, null)
                        composerHelper.e0(pendingFlow3)
                    }
                    val backingStore = pendingFlow3 as Function2<*, *, *>
                    composerHelper.p(false)
                    q1.d_2.h(Unit, backingStore, composerHelper)
                }
                return Unit
            }
        }
    }
}
