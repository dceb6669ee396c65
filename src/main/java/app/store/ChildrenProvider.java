/*
 * A StorageTaskHandler that can also return an array of child handlers.
 */
package app.store;

import storage.StorageTaskHandler;

public interface ChildrenProvider extends StorageTaskHandler {
    StorageTaskHandler[] getChildren();
}
