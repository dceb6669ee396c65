// Stand-in for Firebase's FirebaseInstallationsRegistrar (firebase-installations is not served): its component
// lambda makes an installations object that only keeps its container; no installation id is fetched.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static final class Installations {
        public final ComponentContainer container;

        Installations(ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object a(ComponentContainer container) {
        return new Installations(container);
    }
}
