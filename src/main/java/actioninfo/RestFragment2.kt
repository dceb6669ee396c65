package actioninfo

/**
 * The plain rest page between exercises (the player uses it unless the usage limit picks [RestFragment]): the
 * rest ring, the next exercise, add time and skip, all as app.action.RestFragment draws them.
 */
class RestFragment2 : app.action.RestFragment()
