/*
 * Every method is synchronized on the class, so the memory map and the file for a key change
 * together. Values live in memory first; serializable ones are also written under object_cache in
 * the files directory, and get falls back to that file after a restart.
 */
package com.belnevio.sports;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 按键存取对象（如发布页的草稿）：内存里一份，可序列化的同时写到应用的文件目录，重启后还能读回。
 */
public final class ObjectCache {

    private static final Map<String, Object> MEMORY = new HashMap<>();

    private ObjectCache() {
    }

    private static File fileOf(String key) {
        Context context = AppContext.getContext();
        return new File(new File(context.getFilesDir(), "object_cache"), key);
    }

    public static synchronized void put(String key, Object value) {
        MEMORY.put(key, value);
        // Non-serializable values stay only in memory and are gone after a restart.
        if (!(value instanceof Serializable)) {
            return;
        }
        File file = fileOf(key);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write is only logged; the value stays available from memory.
            e.printStackTrace();
        }
    }

    public static synchronized Object get(String key) {
        // Uses containsKey rather than a null check, so a key put with null returns null without
        // reading the file.
        if (MEMORY.containsKey(key)) {
            return MEMORY.get(key);
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            // A value read from disk is kept in memory, so later gets skip the file.
            MEMORY.put(key, value);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized void remove(String key) {
        MEMORY.remove(key);
        // Both copies are removed, so a later get finds nothing.
        fileOf(key).delete();
    }
}
