/*
 * Makes one navigation call per invocation. routeIndex selects a call to q_2.i that always
 * receives the stored controller and a string from c_2.o, plus either null with 6 or an options
 * object from a_2.P with 4. Any index below 0 or above 15 falls to the else branch, which makes a
 * null-options call.
 */
package app.debug

import app.ui.a_2
import com.bumptech.glide.c_2
import app.core2.e0_2
import app.core2.q_2

// Navigates to the route picked by routeIndex; routes 4 and 9 also pass navigation options
class NavRouteAction(private val navController: e0_2, private val routeIndex: Int) : () -> Unit {

    override fun invoke() {
        when (routeIndex) {
            0 -> q_2.i(navController, c_2.o("", ""), null, 6)
            1 -> q_2.i(navController, c_2.o("", ""), null, 6)
            2 -> q_2.i(navController, c_2.o("", ""), null, 6)
            3 -> q_2.i(navController, c_2.o("", ""), null, 6)
            // Only indices 4 and 9 pair a_2.P(NavOptionsSetup(...)) with 4. The two differ only in
            // the 0 or 1 given to NavOptionsSetup.
            4 -> q_2.i(navController, c_2.o("", ""), a_2.P(NavOptionsSetup(0)), 4)
            5 -> q_2.i(navController, c_2.o("", ""), null, 6)
            6 -> q_2.i(navController, c_2.o("", ""), null, 6)
            7 -> q_2.i(navController, c_2.o("", ""), null, 6)
            8 -> q_2.i(navController, c_2.o("", ""), null, 6)
            9 -> q_2.i(navController, c_2.o("", ""), a_2.P(NavOptionsSetup(1)), 4)
            10 -> q_2.i(navController, c_2.o("", ""), null, 6)
            11 -> q_2.i(navController, c_2.o("", ""), null, 6)
            12 -> q_2.i(navController, c_2.o("", ""), null, 6)
            13 -> q_2.i(navController, c_2.o("", ""), null, 6)
            14 -> q_2.i(navController, c_2.o("", ""), null, 6)
            15 -> q_2.i(navController, c_2.o("", ""), null, 6)
            else -> q_2.i(navController, c_2.o("", ""), null, 6)
        }
    }

}
