package client

/** Stands for Crashlytics' HttpResponse: a GET request's status code and body. */
class GetResponse {
    @JvmField var code: Int = 0
    @JvmField var body: String? = null
}
