// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by Maven Central): the message's data pairs.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
