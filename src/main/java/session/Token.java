package session;

/** The id of a running download job, passed with each of its callbacks (app/tasks3 lambdas). */
public final class Token {
    public final long id;

    public Token(long id) {
        this.id = id;
    }
}
