package dao;

/** A DAO query that can't run or gave an unexpected result. */
public class QueryException extends RuntimeException {
    public QueryException(String message) {
        super(message);
    }
}
