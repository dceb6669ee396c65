package holders

/** Computes the value a lazy holder keeps (LambdaDispatcher kind 7 returns [computeValue]'s result). */
fun interface ValueSource {
    fun computeValue(): Any?
}
