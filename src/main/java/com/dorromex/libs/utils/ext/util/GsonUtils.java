/*
 * Singleton wrapping one shared Gson; each method passes straight to it, and the Type overload of
 * fromJson reads generic targets such as the List type ParameterizedTypeImpl builds.
 */
package com.dorromex.libs.utils.ext.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** One Gson, used as {@code GsonUtils.INSTANCE.fromJson(..)} from Kotlin. */
public final class GsonUtils {

    public static final GsonUtils INSTANCE = new GsonUtils();

    private final Gson gson = new Gson();

    private GsonUtils() {
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
