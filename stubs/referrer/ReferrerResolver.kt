// Stand-ins for Crashlytics' report sender and the report it enqueued (not on Maven Central).
package referrer

class ReferrerResolver
