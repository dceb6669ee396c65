// Stand-in for the data transport CCT backend's HTTP answer (not on Maven Central): status, redirect and wait.
package plan.store

import java.net.URL

class PlanRequest(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
