/*
 * Multi-purpose callback object whose behaviour is mostly fixed, with a type field choosing
 * between variants. It answers billing, ad reward, media extraction, image loading, consent, error
 * and component-registrar hooks. Most hooks log, return zero or one, or hand back a fresh empty
 * object. A few do real work: caching SKU details, building a URL-based image loader, wrapping
 * named components and stripping an HTTP response body. The type decides which message channel the
 * messenger constructor registers on and which collection construct returns.
 */
package app.tasks;

import billing.InitFailureListener;
import app.player.callback.MultiplexHandler;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import component.ComponentFactory;
import meltatec.SuspendCallbacks;
import dao.DaoSession;
import units.VelocityValue;
import app.messaging.BinaryMessenger;
import errors.ErrorListener;
import okhttp3.Response;
import lifecycle.LifecycleHelper;
import messaging.MessageCodec;
import purchase.SkuDetailsListener;
import billing.BillingStore;
import androidx.media3.extractor.TrackOutput;
import support.AppSettings;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor.TrackOutputProvider;
import app.wrapper.ObjectWrapper;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.zas;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.w_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class IapManager implements RewardItem, SkuDetailsListener, TrackOutputProvider, InitFailureListener, zas, ObjectConstructor, ModelLoaderFactory, SuspendCallbacks, ErrorListener {
    /**
     * 21 and 12 select special cases in the messenger constructor and construct; other values take
     * the default branches.
     */
    public final int type;
    public static IapManager instance;

    public IapManager(int type) {
        this.type = type;
    }

    public IapManager(BinaryMessenger binaryMessenger, int type) {
        this.type = type;
        switch (type) {
            // Type 21 registers an ObjectWrapper handler on the spellcheck channel; any other type
            // registers a MultiplexHandler on the deferred-component channel and also obtains the
            // DaoSession instance.
            case 21:
                ObjectWrapper handler = new ObjectWrapper(this, 0);
                new ComponentFactory(binaryMessenger, "flutter/spellcheck", MessageCodec.STANDARD, 19).setHandler(handler);
                return;
            default:
                MultiplexHandler handler2 = new MultiplexHandler(this, 28);
                new ComponentFactory(binaryMessenger, "flutter/deferredcomponent", MessageCodec.STANDARD, 19).setHandler(handler2);
                DaoSession session = DaoSession.instance();
                session.getClass();
                new HashMap();
                return;
        }
    }

    public static final Response stripBody(Response httpResponse) {
        // Null responses and responses without a body are returned as they are; otherwise a
        // rebuilt copy with a null body is returned.
        if ((httpResponse != null ? httpResponse.body() : null) != null) {
            Response.Builder builder = httpResponse.newBuilder();
            builder.body(null);
            return builder.build();
        }
        return httpResponse;
    }

    public static boolean isEndToEndHeader(String str) {
        // False for the eight hop-by-hop header names, matched ignoring case, and true otherwise.
        // Example: keep-alive gives false and Content-Type gives true; null also gives true
        // because equalsIgnoreCase(null) is false.
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    @Override
    public long scaleDelay(int source, long amount) {
        return 0L;
    }

    @Override
    public Object fetchCount(long amount, kotlin.coroutines.Continuation continuation) {
        return new VelocityValue(0L);
    }

    @Override
    public long mixOffset(int source, long consumedAmount, long availableAmount) {
        return 0L;
    }

    /**
     * Synchronized lookup of app settings without querying; when that returns null, the SDK's
     * default error classification is used instead.
     */
    public synchronized FacebookRequestErrorClassification getConfig() {
        FacebookRequestErrorClassification flags;
        FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
        if (settings == null) {
            flags = FacebookRequestErrorClassification.Companion.getDefaultErrorClassification();
        } else {
            flags = settings.getErrorClassification();
        }
        return flags;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public Object construct() {
        // Type 12 gives a sorted TreeMap; every other type gives an insertion-ordered
        // LinkedHashSet, new on each call.
        switch (this.type) {
            case 12:
                return new TreeMap();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public void onFinish(AppSettings consentInformation) {
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onSkuDetails(ArrayList arrayList) {
        Log.i("IapManager", "query subscribe sku details: " + arrayList);
        // Empty lists are only logged and never reach the cache; a null list fails at isEmpty
        // after logging.
        if (!arrayList.isEmpty()) {
            BillingStore.INSTANCE.cacheSkuDetails(arrayList);
        }
    }

    @Override
    public Object loadBatch(long firstValue, long secondValue, kotlin.coroutines.Continuation continuation) {
        return new VelocityValue(0L);
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public TrackOutput track(int id, int kind) {
        return new DiscardingTrackOutput();
    }

    @Override
    public void onInitFailed(String message) {
        Log.e("IapManager", "initFailed: " + message);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory request) {
        // Builds the inner GlideUrl-to-InputStream loader from the request factory and wraps it in
        // a UrlLoader.
        return new UrlLoader(request.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void onError(String message) {
        Log.e("IapManager", "error: " + message);
    }

    /**
     * Returns a new list in registrar order; each named component is replaced by a copy whose
     * factory is a w_2 built from the name and the original component, while unnamed ones are
     * added as they are.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = componentRegistrar.getComponents().iterator();
        while (true) {
            if (it.hasNext()) {
                Component component = it.next();
                String name = component.getName();
                if (name != null) {
                    w_2 factory = new w_2(name, component, 4);
                    component = component.withFactory(factory);
                }
                arrayList.add(component);
            } else {
                return arrayList;
            }
        }
    }
}
