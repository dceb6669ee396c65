/*
 * Immutable value holding a session id, compared and hashed by that id.
 */
package app.session

data class SessionDetails(val sessionId: String)
