// Stand-in for the data transport CCT backend's HTTP request (not on Maven Central): address, API key and body.
package requests

class DaoSession(@JvmField val url: Any?, @JvmField val body: Any?, @JvmField val apiKey: Any?)
