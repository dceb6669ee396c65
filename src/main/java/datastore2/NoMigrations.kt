/*
 * Supplies an empty migration list, whatever context is given.
 */
package datastore2

import android.content.Context

object NoMigrations : (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> {
        return emptyList()
    }
}
