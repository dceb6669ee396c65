// Stands in for androidx.credentials (Credential Manager; not served on Maven Central): a request for one of the given credentials.
package androidx.credentials;

import java.util.List;

public class GetCredentialRequest {
    private final List<?> credentialOptions;

    public GetCredentialRequest(List<?> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }

    public List<?> getCredentialOptions() {
        return credentialOptions;
    }
}
