package app.tasks;

import billing.InitFailureListener;
import app.player.callback.MultiplexHandler;
import codec.CodecWrapper;
import codec.ExerciseSession;
import codec.PlaybackState;
import codec.ReplyHandler;
import codec.Request;
import component.ComponentFactory;
import consumption.ConsumptionHandler;
import meltatec.SuspendCallbacks;
import dao.DaoSession;
import density.DensityValue;
import com.bumptech.glide.load.engine.Engine;
import errors.ErrorListener;
import http.HttpResponse;
import http.HttpResponseBuilder;
import lifecycle.LifecycleHelper;
import messaging.MessageCodec;
import purchase.SkuDetailsListener;
import skus.SkuDetailsStore;
import support.AlphaUpdater;
import support.AppSettings;
import support.ContentRenderer;
import support.WorkoutEditViewHolder;
import worker.WorkerResultHandler;
import app.wrapper.ObjectWrapper;

import android.util.Log;

import com.facebook.m_2;
import com.facebook.internal.f_2;
import com.facebook.internal.o_2;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.zas;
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

public final class IapManager implements RewardItem, SkuDetailsListener, WorkoutEditViewHolder, InitFailureListener, zas, ObjectConstructor, PlaybackState, SuspendCallbacks, ConsumptionHandler, ErrorListener, WorkerResultHandler {
    public final int type;
    public static IapManager instance;

    public IapManager(int type) {
        this.type = type;
    }

    public IapManager(Engine binaryMessenger, int type) {
        this.type = type;
        switch (type) {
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

    public static final HttpResponse stripBody(HttpResponse httpResponse) {
        if ((httpResponse != null ? httpResponse.body : null) != null) {
            HttpResponseBuilder builder = httpResponse.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return httpResponse;
    }

    public static boolean isEndToEndHeader(String str) {
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    @Override
    public long onPreConsume(int source, long amount) {
        return 0L;
    }

    @Override
    public Object onPreSettle(long amount, iu.a_2 continuation) {
        return LifecycleHelper.empty();
    }

    @Override
    public long onPostConsume(int source, long consumedAmount, long availableAmount) {
        return 0L;
    }

    public synchronized f_2 getConfig() {
        f_2 flags;
        o_2 settings = com.facebook.internal.r.b(m_2.b());
        if (settings == null) {
            flags = f_2.d.l();
        } else {
            flags = settings.d;
        }
        return flags;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public Object construct() {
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
    public void onPrepare() {
    }

    @Override
    public void onSkuDetails(ArrayList arrayList) {
        Log.i("IapManager", "query subscribe sku details: " + arrayList);
        if (!arrayList.isEmpty()) {
            SkuDetailsStore.save(arrayList);
        }
    }

    @Override
    public Object onWorkerResult(long firstValue, long secondValue, iu.a_2 continuation) {
        return new DensityValue(0L);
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
    public AlphaUpdater createUpdater(int id, int kind) {
        return new ContentRenderer();
    }

    @Override
    public void onInitFailed(String message) {
        Log.e("IapManager", "initFailed: " + message);
    }

    @Override
    public ReplyHandler build(Request request) {
        return new CodecWrapper(request.create(ExerciseSession.class, InputStream.class), 1);
    }

    @Override
    public void onError(String message) {
        Log.e("IapManager", "error: " + message);
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<lm.b_2> it = ((List<lm.b_2>) componentRegistrar.getComponents()).iterator();
        while (true) {
            if (it.hasNext()) {
                lm.b_2 component = (lm.b_2) it.next();
                String name = component.a;
                if (name != null) {
                    w_2 factory = new w_2(name, component, 4);
                    int secondaryFlags = component.e;
                    Set trailingSet = component.g;
                    Set firstSet = component.b;
                    Set secondSet = component.c;
                    int primaryFlags = component.d;
                    component = new lm.b_2(name, firstSet, secondSet, primaryFlags, secondaryFlags, factory, trailingSet);
                }
                arrayList.add(component);
            } else {
                return arrayList;
            }
        }
    }
}
