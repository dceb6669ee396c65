// Stand-in for Room's invalidation observer that a table-set observer forwards to (not called here).
package measure

interface HeightState
