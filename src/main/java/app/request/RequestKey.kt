/*
 * Identifies a request by its options, optional label and code; equality compares all three, and
 * the hash mixes config, label (0 when null) and the mapped code with factor 31.
 */
package app.request

import mappers.DirectoryTypeMapper
import network.AnimOptions

data class RequestKey(
    val config: AnimOptions,
    val label: String?,
    val code: Int,
) : GoalEvent() {
    override fun equals(other: Any?): Boolean = this === other || other is RequestKey && config == other.config && label == other.label && code == other.code

    override fun hashCode(): Int = ((config.hashCode() * 31 + (label?.hashCode() ?: 0)) * 31) + DirectoryTypeMapper.hash(code)
}
