package weightgoal

/** The goal page's event: the goal [kind] (0 lose, 1 burn, 2 butt, 3 build) was picked. */
class GoalEvent(val kind: Int)
