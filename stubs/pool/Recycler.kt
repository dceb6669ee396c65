package pool

/** Stands for a library object pool's recycler: takes back an object to be reused. */
interface Recycler {
    fun recycle(o: Any?)
}
