package app.model

/** A value carried inside another object; [app.mapping.Mapper] converts the carried value. */
class Wrapper(val value: Any?)
