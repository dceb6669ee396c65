package app.container

/** A fragment that holds a container's content (named in a callback's description). */
interface ContainerFragment
