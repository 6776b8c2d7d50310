// Stand-in data store shared by the Firebase Realtime Database and Firestore stand-ins (no Firebase here).
package com.google.firebase;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One JSON tree read from the file named by the system property {@value #PROPERTY} (default
 * {@value #DEFAULT_FILE}, relative to the working directory). The top-level key "database" holds the
 * Realtime Database tree, "firestore" holds collections as {collection: {documentId: {field: value}}}.
 * Whole numbers become Long, other numbers Double, as the Firebase clients hand them out.
 */
public final class StandInData {
    public static final String PROPERTY = "lbp.firebase.data";
    public static final String DEFAULT_FILE = "stubs/firebase/data.json";

    private static Map<String, Object> root;

    private StandInData() {
    }

    /**
     * @return a copy of the value at the slash-separated path, or null when there is none
     * @throws UncheckedIOException when the data file cannot be read
     */
    public static synchronized Object get(String path) {
        Object node = root();
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return normalise(node);
    }

    /** Stores value at the path, making the maps on the way; null removes the entry. */
    public static synchronized void put(String path, Object value) {
        List<String> keys = keys(path);
        if (keys.isEmpty()) {
            throw new IllegalArgumentException("cannot replace the root");
        }
        Map<String, Object> node = root();
        for (String key : keys.subList(0, keys.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, normalise(value));
        }
    }

    /** Forgets the loaded tree, so the next read loads the data file again (for tests). */
    public static synchronized void reset() {
        root = null;
    }

    /** The path split on '/', empty parts dropped. */
    public static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static Map<String, Object> root() {
        if (root == null) {
            String file = System.getProperty(PROPERTY, DEFAULT_FILE);
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                Object tree = fromJson(JsonParser.parseReader(reader));
                root = tree instanceof Map ? (Map<String, Object>) tree : new LinkedHashMap<>();
            } catch (IOException e) {
                throw new UncheckedIOException("cannot read " + file, e);
            }
        }
        return root;
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), fromJson(e.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(item -> list.add(fromJson(item)));
            return list;
        }
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            boolean whole = !text.contains(".") && !text.contains("e") && !text.contains("E");
            return whole ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    /** Deep copy with whole numbers as Long and other numbers as Double. */
    private static Object normalise(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> copy.put(String.valueOf(k), normalise(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<?>) value).forEach(item -> copy.add(normalise(item)));
            return copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
