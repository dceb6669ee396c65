// Stands for Google datatransport's Priority (transport-api is not served by Maven Central): how soon an event is sent.
package priority

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
