// Stands in for Google's sign-in option of Credential Manager (googleid; not served on Maven Central): sign in with the app's web client id.
package com.google.android.libraries.identity.googleid;

public class GetGoogleIdOption {
    private final String serverClientId;

    public GetGoogleIdOption(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public String getServerClientId() {
        return serverClientId;
    }
}
