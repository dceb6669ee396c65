/*
 * A function object that returns null for any argument, whatever its index.
 */
package app.workout5

class NullLambda(val index: Int) : (Any?) -> Any? {

  override fun invoke(arg: Any?): Any? {
    return when(index) {
      0 -> null
      else -> null
    }
  }

  companion object {
    val NULL_FIRST = NullLambda(0)
    val NULL_SECOND = NullLambda(1)
  }
}
