/*
 * Static helpers with no shared state besides the one preferences file. The coroutine part pairs
 * createFailure and throwOnFailure, which carry a failure as a value and rethrow it, with launch.
 * launch picks a TaskDispatcher and runs a Function2 block with the JobHandle as both scope and
 * completion. The remaining helpers wrap SharedPreferences, collections, connectivity,
 * DecimalFormat and DisplayMetrics, and several are aliases that forward to one another.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's helpers: launching coroutine lambdas, the preferences, lists and maps, screen sizes,
 * the network check and display formats.
 */
public final class AppUtils {
    // Every preference of the app lives in this one file.
    private static final String PREFERENCES_NAME = "app_preferences";

    private AppUtils() {
    }

    /** The failed outcome of a coroutine. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Wrapping instead of throwing lets a failure travel as an ordinary result into invokeSuspend,
     * where throwOnFailure rethrows it.
     */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    // Rethrows the exception of a failed outcome; any other value passes.
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            // The RuntimeException type argument only satisfies the compiler; a checked exception
            // is rethrown as it is, not wrapped.
            AppUtils.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as it is while javac
        // sees an unchecked type.
        throw (T) exception;
    }

    // A scope whose blocks run in the given context.
    public static CoroutineScopeHolder coroutineScope(CoroutineContext context) {
        // The lambda implements CoroutineScopeHolder's single method and returns the same context
        // on every call.
        return () -> context;
    }

    /**
     * Runs block on its dispatcher: the given context, else the scope's, else IO. The block gets
     * the new job as its scope and its completion. mask is the default-arguments mask: bit 1 drops
     * the context, bit 2 the start. An exception goes to the thread's uncaught-exception handler.
     */
    public static JobHandle launch(Object scope, Object context, CoroutineStart start, Function2<?, ?, ?> block, int mask, Object marker) {
        // Example: mask 1 with a TaskDispatcher context ignores that context and falls back to the
        // scope's dispatcher or IO.
        if ((mask & 1) != 0) {
            context = null;
        }
        TaskDispatcher dispatcher = Dispatchers.IO;
        // The order of choice is the explicit context, then the scope's context, then
        // Dispatchers.IO; a context that isn't a TaskDispatcher is ignored.
        if (context instanceof TaskDispatcher) {
            dispatcher = (TaskDispatcher) context;
        } else if (scope instanceof CoroutineScopeHolder
                && ((CoroutineScopeHolder) scope).getCoroutineContext() instanceof TaskDispatcher) {
            dispatcher = (TaskDispatcher) ((CoroutineScopeHolder) scope).getCoroutineContext();
        }
        JobHandle job = new JobHandle(dispatcher);
        dispatcher.execute(() -> {
            try {
                // The job is both the receiver and the continuation, and the block's return value
                // completes it through resumeWith.
                job.resumeWith(block.invoke(job, job));
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                // The exception isn't thrown back to the caller, which already holds the job; it
                // goes to the running thread's handler, or its thread group's when none is set.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        });
        return job;
    }

    // The Kotlin trailing-lambda forms.
    public static JobHandle launch(Object scope, Object context, Runnable block) {
        // start is null and the mask is 0, so the given context is kept.
        return launch(scope, context, null, block);
    }

    public static JobHandle launch(Object scope, Object context, CoroutineStart start, Runnable block) {
        return launch(scope, context, start, (receiver, completion) -> {
            block.run();
            return Unit.INSTANCE;
        }, 0, null);
    }

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE limits the file to this app, and the platform caches the instance by name,
        // so repeated calls are cheap.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following read already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        // A key stored under another type makes this throw ClassCastException, for example a value
        // putPreference wrote as an Integer.
        return preferences(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static String getSpString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Aliases of getBoolean and putBoolean, working on the same file.
     */
    public static boolean getSpBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void putSpBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // Stores the value under the preference type of its class.
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Each boxed type matches one branch: 5 goes to putInt and 5L to putLong, while 2.5, a
        // Double, falls through and is stored as the string "2.5", and null as the string "null".
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static <T> List<T> singletonList(T item) {
        // Immutable one-element list; set or add throws UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    public static <T> List<T> toList(T[] items) {
        // A fixed-size view backed by the array: writes go through to the array, and add or remove
        // throws.
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        // Copies the items into a growable list that no longer depends on the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return toArrayList(items);
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return toArrayList(items);
    }

    // A map of the pairs in their order.
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValue<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        // A duplicate key overwrites the value but keeps the key's first position, since
        // LinkedHashMap keeps insertion order.
        for (KeyValue<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline; connected means the
        // network can pass data, not that a server is reachable.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    // A heart count: whole numbers without decimals, others with up to two.
    public static CharSequence formatDouble(double value) {
        // Example: 12.0 gives "12" and 3.14159 gives "3.14"; the separator follows the default
        // locale, so some devices show "3,14".
        return new DecimalFormat("0.##").format(value);
    }

    // Cover URLs copied from Instagram's pages keep the escaped ampersand.
    public static String fixCoverUrl(String url) {
        // The doubled backslash keeps the literal from being a Unicode escape, so the six
        // characters backslash, u, 0, 0, 2, 6 become "&"; null passes through.
        return url == null ? null : url.replace("\\u0026", "&");
    }

    public static Object toImageSource(String url) {
        // Returns the repaired string, typed as Object.
        return fixCoverUrl(url);
    }

    public static float dpToPx(Context context, float dp) {
        // Example: density 3.0 turns 16 dp into 48 px, and the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // The current width in pixels, which changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // The size a view takes for a measure spec: exactly the spec's size, at most it, or the
    // default when unspecified.
    public static int measureSize(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // Example with a default of 500: EXACTLY 200 gives 200, AT_MOST 300 gives 300, AT_MOST 800
        // gives 500, and UNSPECIFIED gives 500.
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, size);
        }
        return defaultSize;
    }
}
