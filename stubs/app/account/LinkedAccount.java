// Stands in for Firebase Authentication's provider record (not served here): one sign-in provider linked to a user.
package app.account;

public class LinkedAccount {
    private final String providerId;
    private final String email;

    public LinkedAccount(String providerId, String email) {
        this.providerId = providerId;
        this.email = email;
    }

    public String providerId() { return providerId; }

    public String email() { return email; }
}
