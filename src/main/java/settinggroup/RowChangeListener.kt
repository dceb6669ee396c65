/*
 * Lets settinggroup code use listeners.RowChangeListener without importing its package.
 */
package settinggroup

typealias RowChangeListener = listeners.RowChangeListener
