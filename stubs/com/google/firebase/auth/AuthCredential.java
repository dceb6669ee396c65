// Stands in for Firebase Authentication (not served here): a credential to sign in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
