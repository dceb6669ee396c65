// Stands in for Firebase Authentication (not served here): no one is signed in unless a test's own call sets a user.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** For tests only: the account that counts as signed in (null: signed out). */
    public void setCurrentUserForTest(FirebaseUser user) {
        currentUser = user;
    }

    /** The project's reCAPTCHA helper: none here (no project is set up for reCAPTCHA). */
    public RecaptchaConfig getRecaptchaConfig() {
        return null;
    }

    /** Signing in is not available here: the task fails and no one becomes signed in. */
    public com.google.android.gms.tasks.Task<Object> signInWithCredential(AuthCredential credential) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Sign-in is not available"));
    }

    public void signOut() {
        currentUser = null;
    }
}
