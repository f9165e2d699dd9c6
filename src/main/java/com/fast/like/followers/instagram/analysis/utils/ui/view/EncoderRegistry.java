/*
 * Finds a DataEncoder for a class by scanning the registered type/encoder pairs in list order.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <Z> DataEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            final Entry<?> freeEntry = entries.get(i);
            if (freeEntry.type.isAssignableFrom(dataClass)) {
                return (DataEncoder<Z>) freeEntry.encoder;
            }
        }
        return null;
    }

    /**
     * Pairs a type with the encoder for it.
     */
    public static final class Entry<T> {
        public final Class<T> type;
        public final DataEncoder<T> encoder;

        public Entry(@NonNull Class<T> type, @NonNull DataEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
