package app.listener;

import java.util.ArrayList;

/** Hears the answer of a purchases query: the purchases found, or why the query or the connection failed. */
public interface ListenerHolder {
    void onPurchasesQueried(ArrayList purchases);

    void onQueryError(String message);

    void onConnectionError(String message);

    void onCancelled();
}
