package misc

/** Marks a helper kind that the recent-weight loading is handed to (no members of its own are called). */
interface RecentWeightLoader
