package media

/** A fetched response; its [body] lists the items fetched. */
class Response2(private val body: Body) {
    fun body(): Body = body

    class Body(val items: List<Any?>)
}
