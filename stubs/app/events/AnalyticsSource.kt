// Stand-in for Firebase's analytics connector as Crashlytics holds it (not served): the source of app events.
package app.events

interface AnalyticsSource
