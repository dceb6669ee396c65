/*
 * Pairs a value of any type with its update time under fixed Gson key names; two instances are
 * equal only when both fields match.
 */
package app.storage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SpInfo<T>(
  @SerializedName("value")
  val value: T,
  @SerializedName("updateTime")
  val updateTime: Long,
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpInfo<*>) return false

    if (value != other.value) return false
    if (updateTime != other.updateTime) return false

    return true
  }

  override fun hashCode(): Int {
    // A null value hashes as 0, so wrappers holding null stay hashable.
    var result = value?.hashCode() ?: 0
    result = 31 * result + updateTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "SpInfo(value=$value, updateTime=$updateTime)"
  }

}
