// Stand-in for Google Mobile Ads' internal settable result of an ad request (not served): zzc sets its result (null
// when the request failed).
package ads

interface AdLoadCallback {
    fun zzc(result: Any?)
}
