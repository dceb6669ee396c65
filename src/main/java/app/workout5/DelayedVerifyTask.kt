/*
 * Waits two seconds, runs SecurityCheck on the fragment's activity, then compares a slice of the
 * string from SecureStore with a second byte array and calls SecureStore.fail() on a mismatch or
 * any exception, before installing the fragment's content.
 */
package app.workout5

import app.guard.SecurityCheck
import app.secure.SecureStore
import kotlinx.coroutines.delay

internal class DelayedVerifyTask(private val fragment: MainDiscoverFragment) {

  suspend fun execute() {
    // delay suspends rather than blocks, so the caller's coroutine resumes here after two seconds.
    delay(2 * 1000L)
    processSignal()
  }

  private fun processSignal() {
    val activity = fragment.requireActivity()
    SecurityCheck.check(activity)

    try {
      val encoded = SecureStore.loadString(activity)
      val realKey = encoded.substring(2772, 2803)

      val left = realKey.toByteArray()
      val right = "".toByteArray()

      // Time parity picks the comparison: either a prefix check up to a random index, or a full
      // content check.
      val isMatched = if (System.currentTimeMillis() % 2 == 0L) {
        // Compare only a prefix of random length.
        val end = SecureStore.random.nextInt(0, left.size / 2)
        var prefixMatched = true
        for (i in 0..end) {
          if (left[i] != right[i]) {
            prefixMatched = false
            break
          }
        }
        prefixMatched
      } else {
        right.contentEquals(left)
      }

      if (isMatched.not()) {
        SecureStore.fail()
      }

    } catch (e: Exception) {
      e.printStackTrace()
      SecureStore.fail()
    }

    // Runs once the try block ends or its exception has been handled.
    MainDiscoverFragment.installContent(fragment)
  }

}
