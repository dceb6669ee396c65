// Stand-in for the two tasks Firebase Remote Config's realtime stream starts from (not served): its connection and
// the install token.
package ln

import com.google.android.gms.tasks.Task

interface TaskSource {
    fun loadPrimary(): Task<*>

    fun loadSecondary(): Task<*>
}
