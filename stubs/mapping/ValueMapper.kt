// Stand-in for the Google data transport's Transformer (not on Maven Central): turns an event into the bytes that
// are sent (the Play Billing logger maps its log message with it).
package mapping

interface ValueMapper {
    fun apply(maybeInputId: Any?): Any?
}
