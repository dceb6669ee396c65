/*
 * Serves three kinds of host, chosen by the constructor. Kind 0 turns an AbsSeekBar's
 * indeterminate and progress drawables into tiled, rounded shapes. Kind 1 wraps an EditText's key
 * listener and input connection in Emoji wrappers and switches its EmojiTextWatcher on or off.
 * Kind 2 has no view. For kind 1, delegate is a DispatchHandler whose TaggedDispatcher target
 * provides the EditText as first and the watcher as second. loadAttributes feeds styled attributes
 * into either tileDrawable or updateEnabledState.
 */
package app.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import app.dispatch3.TaggedDispatcher;
import app.misc.DispatchHandler;
import app.ui.AppUtils;

import drawable.DrawableWrapper;
import drawable.DrawableWrapperImpl;

import emoji.EmojiRegistry;

import emojiwidget.EmojiInputConnection;
import emojiwidget.EmojiKeyListener;
import emojiwidget.EmojiTextWatcher;

import resources.Styleables;

import styled.ComponentFactory;

public class WidgetHelper {
    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable, so the
     * order matters.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * 0 takes the seek-bar branch of loadAttributes; 1 and 2 take the EditText branch.
     */
    public final int kind;
    public View view;
    /**
     * Holds a DispatchHandler for kind 1; otherwise it stays null until tileDrawable stores the
     * first bitmap it meets.
     */
    public Object delegate;

    /**
     * Returns a NumberKeyListener, an EmojiKeyListener or null unchanged, and wraps any other
     * listener in an EmojiKeyListener. Outside the NumberKeyListener case, delegate must be a
     * DispatchHandler holding a TaggedDispatcher, or a cast throws.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            TaggedDispatcher dispatcher = (TaggedDispatcher) ((DispatchHandler) this.delegate).target;
            // getClass is called only so that a null dispatcher throws NullPointerException here.
            dispatcher.getClass();
            if (!(keyListener instanceof EmojiKeyListener)) {
                if (keyListener == null) {
                    keyListener = null;
                } else if (!(keyListener instanceof NumberKeyListener)) {
                    keyListener = new EmojiKeyListener(keyListener);
                }
            }
        }
        return keyListener;
    }

    public void loadAttributes(AttributeSet attributeSet, int i) {
        switch (kind) {
            case 0:
                AbsSeekBar absSeekBar = (AbsSeekBar) this.view;
                ComponentFactory attributes = ComponentFactory.obtain(absSeekBar.getContext(), attributeSet, PROGRESS_ATTRS, i);
                Drawable indeterminate = attributes.getDrawable(0);
                if (indeterminate != null) {
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        // Each frame is tiled with clipping and set to level 10000, the
                        // ClipDrawable maximum, so every frame shows in full. The copy keeps the
                        // original one-shot flag and each frame's duration.
                        for (int i2 = 0; i2 < numberOfFrames; i2++) {
                            Drawable tileDrawable = tileDrawable(animationDrawable.getFrame(i2), true);
                            tileDrawable.setLevel(10000);
                            animationDrawable2.addFrame(tileDrawable, animationDrawable.getDuration(i2));
                        }
                        animationDrawable2.setLevel(10000);
                        indeterminate = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(indeterminate);
                }
                Drawable progress = attributes.getDrawable(1);
                if (progress != null) {
                    absSeekBar.setProgressDrawable(tileDrawable(progress, false));
                }
                attributes.recycle();
                return;
            default:
                Context context = ((EditText) this.view).getContext();
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.textViewAttrs, i, 0);
                boolean hasValue;
                try {
                    // Defaults to true when attribute 14 is absent, so the watcher stays enabled
                    // unless the style turns it off.
                    if (obtainStyledAttributes.hasValue(14)) {
                        hasValue = obtainStyledAttributes.getBoolean(14, true);
                    } else {
                        hasValue = true;
                    }
                } finally {
                    // Recycled in finally so the TypedArray is released even if a read throws, and
                    // before updateEnabledState runs.
                    obtainStyledAttributes.recycle();
                }
                updateEnabledState(hasValue);
                return;
        }
    }

    /**
     * Wraps a non-null connection in an EmojiInputConnection bound to the dispatcher's first
     * object as the EditText. A connection that is already an EmojiInputConnection is returned as
     * it is, and null input gives null. Any other type is wrapped, so the final cast holds.
     */
    public EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        DispatchHandler handler = (DispatchHandler) this.delegate;
        if (inputConnection != null) {
            TaggedDispatcher dispatcher = (TaggedDispatcher) handler.target;
            dispatcher.getClass();
            if (!(inputConnection instanceof EmojiInputConnection)) {
                inputConnection = new EmojiInputConnection((EditText) dispatcher.first, inputConnection, editorInfo);
            }
        } else {
            handler.getClass();
            inputConnection = null;
        }
        return (EmojiInputConnection) inputConnection;
    }

    /**
     * Does nothing when the watcher's enabled flag already equals z. On a change it first removes
     * the watcher's initCallback, if there is one, from EmojiRegistry. It then stores z, and when
     * enabling it pushes the registry's current load state to the watcher's editText.
     */
    public void updateEnabledState(boolean z) {
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((TaggedDispatcher) ((DispatchHandler) this.delegate).target).second;
        if (watcher.enabled != z) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                EmojiInitCallback callback = watcher.initCallback;
                registry.getClass();
                AppUtils.checkNotNull(callback, "initCallback cannot be null");
                // Unlock sits in finally, so a throwing remove cannot leave the write lock held.
                registry.lock.writeLock().lock();
                try {
                    registry.callbacks.remove(callback);
                } finally {
                    registry.lock.writeLock().unlock();
                }
            }
            watcher.enabled = z;
            if (z) {
                int loadState = EmojiRegistry.getInstance().getLoadState();
                EmojiTextWatcher.applyLoadState(watcher.editText, loadState);
            }
        }
    }

    /**
     * Converts a drawable for tiled display. A DrawableWrapper comes back unchanged, and a
     * LayerDrawable is rebuilt with each layer converted. A BitmapDrawable becomes a rounded
     * ShapeDrawable that repeats the bitmap, and anything else is returned as given. z asks for
     * the bitmap result to be wrapped in a ClipDrawable.
     */
    public Drawable tileDrawable(Drawable drawable, boolean z) {
        if (drawable instanceof DrawableWrapper) {
            ((DrawableWrapperImpl) ((DrawableWrapper) drawable)).getClass();
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Layers whose id equals either listed value are clipped; all other layers are
                // tiled without clipping.
                drawableArr[i] = tileDrawable(layerDrawable.getDrawable(i), id == 16908301 || id == 16908303);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            // The new LayerDrawable starts with default layer settings, so the id, gravity, size
            // and all six insets are copied for each index.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        } else if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Keeps only the first bitmap seen and never replaces the DispatchHandler stored for
            // kind 1.
            if (this.delegate == null) {
                this.delegate = bitmap;
            }
            // Eight radii of 5 pixels, two per corner, give four equally rounded corners.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            // REPEAT tiles the bitmap horizontally, while CLAMP extends its edge rows vertically.
            // The source drawable's color filter is carried over.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 (Gravity.LEFT) with orientation 1 (ClipDrawable.HORIZONTAL) clips from the
            // left by level. At level 5000 of 10000, half the width shows.
            return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
    }


    public WidgetHelper(AbsSeekBar absSeekBar) {
        this.kind = 0;
        this.view = absSeekBar;
    }

    /**
     * Only this constructor creates the DispatchHandler that wrapKeyListener,
     * createInputConnection and updateEnabledState cast delegate to.
     */
    public WidgetHelper(EditText editText) {
        this.kind = 1;
        this.view = editText;
        this.delegate = new DispatchHandler(editText);
    }

    public WidgetHelper() {
        this.kind = 2;
    }
}
