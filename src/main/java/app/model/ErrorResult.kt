/*
 * Error outcome holding a numeric code and a message, as a BaseResult.
 */
package app.model

data class ErrorResult(val code: Int, val message: String) : BaseResult()
