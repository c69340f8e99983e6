// Stand-in for com.tencent.mmkv.MMKV (its native library does not load on the JVM).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

/**
 * Key-value store kept in the app's SharedPreferences file "mmkv". Parcelables are marshalled
 * with {@link Parcel} and stored as Base64 text; they are read back through the class's CREATOR.
 * The file is looked up on every call from the context last given to {@link #initialize}, so an
 * instance held across application restarts (as under test runners) follows the new application.
 */
public class MMKV {

    private static final String PREFS_NAME = "mmkv";

    @Nullable
    private static Context sContext;
    @Nullable
    private static MMKV sDefault;

    private MMKV() {
    }

    private static SharedPreferences prefs() {
        Context context;
        synchronized (MMKV.class) {
            context = sContext;
        }
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Must run before {@link #defaultMMKV()}; returns the store's directory, as the real one. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            sContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
        // Returns the path the real library would use, but this stub writes nothing there; all
        // values go to SharedPreferences.
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (sContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (sDefault == null) {
                sDefault = new MMKV();
            }
            return sDefault;
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, @Nullable Set<String> value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    public boolean encode(String key, @Nullable Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            return prefs().edit().putString(key, Base64.getEncoder().encodeToString(bytes)).commit();
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    @Nullable
    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** Returns a mutable copy, or null when nothing is stored under the key. */
    @Nullable
    public Set<String> decodeStringSet(String key) {
        Set<String> set = prefs().getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }

    /** Returns null when nothing is stored or the stored bytes cannot be read as {@code tClass}. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.getDecoder().decode(text);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator =
                    (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }
}
