/*
 * Reads a JSON document from the app's assets and copies it into LabelLoader.labelCache as nested
 * maps. The cache gets string keys "0" to "3", each mapping keys "0" to "2" to a list of kotlin
 * Pairs of strings. invoke makes a fresh instance bound to the same context through create and
 * runs invokeSuspend once; the body has no suspension point, so it finishes in that single call.
 * Any asset or parse exception is printed and swallowed, and the cache is returned in whatever
 * state it has reached.
 */
package app.exercise;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExerciseDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Used only to reach the AssetManager holding the JSON document.
    */
   public final Context appContext;

    public ExerciseDataLoader(Context appContext, Continuation co) {
        super(2, co);
        this.appContext = appContext;
    }

    @Override
    public final Continuation create(Object value, Continuation co) {
        Continuation continuation = new ExerciseDataLoader(appContext, co);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExerciseDataLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; with no suspension point this only
        // checks the initial Unit.
        ResultKt.throwOnFailure(obj);

        try {
            AssetManager assetManager = this.appContext.getAssets();
            String filePathKey = com.bumptech.glide.c_2.o("", "");
            String jsonString = com.bumptech.glide.c_2.q(assetManager, filePathKey);

            // The JSONObject constructor throws on malformed text, which skips the whole loop and
            // leaves the cache untouched.
            JSONObject rootObject = new JSONObject(jsonString);

            // Four groups, each holding three lists of string pairs
            for (int contentIndex = 0; contentIndex < 4; ++contentIndex) {
                // getJSONObject throws if a group key is missing, so a document with groups "0"
                // and "1" only stores those two and then stops.
                JSONObject contentObject = rootObject.getJSONObject(String.valueOf(contentIndex));
                // LinkedHashMap keeps the categories in the order "0", "1", "2" for callers that
                // iterate.
                Map contentMap = new LinkedHashMap();

                for (int categoryIndex = 0; categoryIndex < 3; ++categoryIndex) {
                    List categoryList = new ArrayList();
                    JSONArray categoryArray = contentObject.getJSONArray(String.valueOf(categoryIndex));
                    int arrayLength = categoryArray.length();

                    for (int itemIndex = 0; itemIndex < arrayLength; ++itemIndex) {
                        // getString throws if either field is absent, which abandons the current
                        // category and every later group.
                        JSONObject itemObject = categoryArray.getJSONObject(itemIndex);
                        String labelKey = com.bumptech.glide.c_2.o("", "");
                        String label = itemObject.getString(labelKey);
                        String valueKey = com.bumptech.glide.c_2.o("", "");
                        String value = itemObject.getString(valueKey);
                        Pair pair = new Pair(label, value);
                        categoryList.add(pair);
                    }

                    contentMap.put(String.valueOf(categoryIndex), categoryList);
                }

                // put replaces any earlier group stored under the same key, so a second load
                // overwrites rather than appends.
                LabelLoader.labelCache.put(String.valueOf(contentIndex), contentMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned on both the success and the failure path.
        return LabelLoader.labelCache;
    }
}
