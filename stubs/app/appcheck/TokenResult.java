package app.appcheck;

/**
 * Stand-in for Firebase App Check's token result (Firebase is not on Maven Central): the token to send, or the error
 * that kept one from being had. No App Check provider runs here.
 */
public class TokenResult {
    public final String token;
    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
