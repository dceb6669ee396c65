/*
 * Contract: configure with an Engine and a task, fetch from metadata, expose an EnumDescriptor
 * delegate.
 */
package storage;

import com.google.firebase.storage.u_2;

import com.bumptech.glide.load.engine.Engine;
import enums.EnumDescriptor;

public interface StorageTaskHandler {
    void configure(Engine resubscribeObserver, Object task);

    Object fetch(u_2 metadata);

    EnumDescriptor getDelegate();
}
