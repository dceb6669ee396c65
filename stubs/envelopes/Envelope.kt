// Stand-ins for Crashlytics' settings answer and the value the send continuation hands on (not on Maven Central).
package envelopes

class Envelope

class Payload
