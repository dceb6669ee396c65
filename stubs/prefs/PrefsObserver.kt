// Stand-in for the preferences plugin a Flutter method channel calls (io.flutter; not served by Maven Central): the
// object a preferences channel's handler wraps. No Flutter engine runs in this app's build.
package prefs

interface PrefsObserver
