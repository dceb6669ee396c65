// Stands in for androidx.credentials (Credential Manager; not served on Maven Central): a request to forget the signed-in credential.
package androidx.credentials;

public class ClearCredentialStateRequest {
}
