/*
 * Turns method calls and their replies into UTF-8 JSON bytes and back, using JsonUtils to convert
 * Java values and Utf8Codec for the byte step. A call travels as an object with method and args
 * keys. Replies are arrays: one element for success, several for errors. Every encoder ends in
 * encodeJson, and every JSON failure surfaces as IllegalArgumentException.
 */
package app.messaging;

import json.JsonUtils;

import editor.input.IndexedRunnable;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMessageCodec implements MethodCodec {
    /**
     * Shared instance; the codec keeps no state.
     */
    public static final JsonMessageCodec instance = new JsonMessageCodec();

    @Override
    public ByteBuffer encodeMethodCall(IndexedRunnable indexedRunnable) {
        try {
            JSONObject jSONObject = new JSONObject();
            // The call's first item is cast to String as the method name, and its second item is
            // converted as the arguments.
            jSONObject.put("method", (String) indexedRunnable.first);
            jSONObject.put("args", JsonUtils.toJsonValue(indexedRunnable.second));
            return encodeJson(jSONObject);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    // Top-level strings are quoted so the output is always valid JSON.
    private static ByteBuffer encodeJson(Object obj) {
        Object jsonValue = JsonUtils.toJsonValue(obj);
        if (jsonValue instanceof String) {
            return Utf8Codec.instance.encode(JSONObject.quote((String) jsonValue));
        }
        return Utf8Codec.instance.encode(jsonValue.toString());
    }

    @Override
    public IndexedRunnable decodeMethodCall(ByteBuffer byteBuffer) {
        Throwable e;
        try {
            Object objJsonValue = null;
            if (byteBuffer != null) {
                // The buffer must hold exactly one JSON value; anything after it is rejected.
                JSONTokener jSONTokener = new JSONTokener(Utf8Codec.instance.decode(byteBuffer));
                objJsonValue = jSONTokener.nextValue();
                if (jSONTokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            }
            if (objJsonValue instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) objJsonValue;
                // A missing method key throws JSONException, reported as Invalid JSON. A
                // non-string method, a null buffer or a non-object value gives Invalid method
                // call.
                Object objOpt = jSONObject.get("method");
                Object args = jSONObject.opt("args");
                // Both a missing args key and an explicit JSON null come out as a Java null.
                if (args == JSONObject.NULL) {
                    args = null;
                }
                if (objOpt instanceof String) {
                    return new IndexedRunnable(18, (String) objOpt, args);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + objJsonValue);
        } catch (JSONException e2) {
            e = e2;
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object obj) {
        JSONArray jSONArray = new JSONArray();
        // A success reply is a one-element array, such as [42] for a result of 42.
        jSONArray.put(JsonUtils.toJsonValue(obj));
        return encodeJson(jSONArray);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String str, String str2) {
        JSONArray jSONArray = new JSONArray();
        // Four slots: the literal error, the first string, a JSON null, then the second string.
        jSONArray.put("error");
        jSONArray.put(JsonUtils.toJsonValue(str));
        jSONArray.put(JSONObject.NULL);
        jSONArray.put(JsonUtils.toJsonValue(str2));
        return encodeJson(jSONArray);
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithDetails(String str, String str2, Object obj) {
        JSONArray jSONArray = new JSONArray();
        // Three slots: the caller's first string in place of a fixed tag, then the second string
        // and the converted details.
        jSONArray.put(str);
        jSONArray.put(JsonUtils.toJsonValue(str2));
        jSONArray.put(JsonUtils.toJsonValue(obj));
        return encodeJson(jSONArray);
    }
}
