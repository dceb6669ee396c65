package app.header

/** The host of a channel's header calls. */
interface HeaderHost
