/*
 * Pairs a Context with an AudioFocusListener given at construction, and holds a raw-typed HashMap
 * that starts empty and stays changeable through the final field.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

import nc.AudioFocusListener;

public final class ContextRegistry {
    public final HashMap entries = new HashMap<>();
    public final AudioFocusListener owner;
    public final Context context;

    public ContextRegistry(Context context, AudioFocusListener owner) {
        this.context = context;
        this.owner = owner;
    }
}
