/*
 * Holds one shared, preconfigured Gson and thin parsing helpers around it. The configuration fixes
 * the date pattern and turns off HTML escaping. It also keeps numbers read into untyped values as
 * lazily parsed numbers, and routes every String through StringConverter. The String-input methods
 * catch parse failures and fall back to a fresh instance or an empty list. The Reader methods
 * build a generic HttpResult type with ParameterizedTypeImpl and let Gson's exceptions reach the
 * caller.
 */
package com.dalbelia.basemodule.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static final Gson GSON;

    static {
        GSON = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .disableHtmlEscaping()
                .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
                .registerTypeAdapter(String.class, new StringConverter())
                .create();
    }

    /**
     * Two cases fall back to clazz.newInstance(): a parse exception, or a null result, which Gson
     * gives for null or empty input. The fallback needs an accessible no-arg constructor; if it
     * fails too, the method returns null. Example: "{bad" for a bean class yields a new, default
     * bean.
     */
    public static <B> B fromJson(String json, Class<B> clazz) {
        B b = null;
        try {
            b = GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (b == null) {
            try {
                b = clazz.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    public static <B> List<B> fromJsonList(String json, Class<B> clazz) {
        // Class literals cannot carry type arguments, so the List<clazz> type is built at runtime;
        // for User.class Gson sees List<User> and creates User elements rather than maps.
        ParameterizedTypeImpl parameterized = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
        List<B> bList = null;
        try {
            bList = GSON.fromJson(json, parameterized);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Invalid JSON or null input ends here as an empty mutable list, so callers can iterate
        // without a null check.
        if (bList == null) {
            bList = new ArrayList<>();
        }
        return bList;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static Gson getGson() {
        return GSON;
    }

    
    /**
     * Unlike the String overloads, the Reader overloads have no fallback, so malformed input
     * throws from Gson. The envelope's generic field is typed by the nested ParameterizedTypeImpl,
     * e.g. HttpResult<List<T>> for fromJsonList.
     */
    public static <T> HttpResult<T> fromJson(Reader reader, Class<T> tClass) {
        ParameterizedTypeImpl pt = new ParameterizedTypeImpl(HttpResult.class, new Class[]{tClass});
        return GSON.fromJson(reader, pt);
    }
    
    
    public static <T> HttpResult<List<T>> fromJsonList(Reader reader, Class<T> tClass) {
        ParameterizedTypeImpl pt = new ParameterizedTypeImpl(HttpResult.class, new ParameterizedTypeImpl[]{new ParameterizedTypeImpl(List.class, new Class[]{tClass})});
        return GSON.fromJson(reader, pt);
    }

    public static <T> HttpResult<PageResult<T>> fromJsonPagerList(Reader reader, Class<T> tClass) {
        ParameterizedTypeImpl pt = new ParameterizedTypeImpl(HttpResult.class, new ParameterizedTypeImpl[]{new ParameterizedTypeImpl(PageResult.class, new Class[]{tClass})});
        return GSON.fromJson(reader, pt);
    }

    /**
     * Minimal ParameterizedType handed to Gson; a null argument array becomes an empty one, and
     * the owner type is always null.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw; // Parameterized类型
        private final Type[] args; // 实际类型参数

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    public static class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        private StringConverter() {
        }

        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            // Null and the literal text "null" are both written as an empty JSON string.
            return src == null || "null".equals(src) ? new JsonPrimitive("") : new JsonPrimitive(src);
        }

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Numbers and booleans come back as their text. An object or array here makes
            // getAsJsonPrimitive throw, which fromJson(String) catches and turns into its
            // fallback.
            return json.getAsJsonPrimitive().getAsString();
        }
    }
}
