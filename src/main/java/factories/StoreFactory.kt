package factories

/**
 * What LambdaDispatcher kind 22 needs to turn a DataStore into a StateFlow: the [store], the [scope] the flow is
 * shared in, the initial value in [lazyValue], and [read], which mapping.MappedFlow applies to each stored value.
 */
interface StoreFactory {
    val store: Any
    val lazyValue: Any
    val scope: Any

    fun read(data: Any?): Any?
}
