// Stand-in for the Facebook SDK's GraphRequestBatch (the SDK is not in the build): a list of graph requests.
package com.facebook

class GraphRequestBatch(private val requests: MutableList<GraphRequest?> = ArrayList()) : java.util.AbstractList<GraphRequest?>() {
    override val size: Int get() = requests.size

    override fun get(index: Int): GraphRequest? = requests[index]
}
