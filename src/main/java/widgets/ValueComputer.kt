package widgets

/** Computes a value on demand (LambdaDispatcher kind 12 returns [compute]'s result). */
fun interface ValueComputer {
    fun compute(): Any?
}
