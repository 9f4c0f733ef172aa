package com.mg.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request bean into the query map of a GET request: each non-null field by its JSON name.
 */
public class MapUtils {
    public static Map<String, String> toMap(Object bean) {
        Map<String, String> map = new HashMap<>();
        JsonObject json = GsonUtil.fromJson(GsonUtil.toJson(bean), JsonObject.class);
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
