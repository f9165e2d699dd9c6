/*
 * Turns an ImageUrl model into Glide load data whose fetcher streams that url with a timeout read
 * from the load options. When a ModelCache is present, buildLoadData first looks for an equal url
 * already held there and reuses that instance, so equal urls end up as one shared object.
 * Otherwise it stores the new url for later calls. The Factory creates one cache built with 500
 * and passes that same cache to every loader it builds, so all loaders from one factory share it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class CachedUrlLoader
        implements ModelLoader {
    /**
     * Carries a default of 2500, used whenever the load options given to buildLoadData do not set
     * this option.
     */
    public static final LoadOption<Integer> TIMEOUT =
            LoadOption.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);


    @Nullable
    public final ModelCache<ImageUrl, ImageUrl> modelCache;

    public CachedUrlLoader(@Nullable ModelCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
                                                         @NonNull LoadOptions options) {
        ImageUrl url = (ImageUrl) model;
        ModelCache<ImageUrl, ImageUrl> cache = modelCache;
        if (cache != null) {
            // Reuse an equal url already held by the cache, otherwise remember this one
            ModelCache.ModelKey key = ModelCache.ModelKey.obtain(url, 0, 0);
            Object cached = cache.cache.get(key);
            synchronized (ModelCache.ModelKey.KEY_QUEUE) {
                // The lookup key is handed back to the shared KEY_QUEUE under its lock once the
                // lookup is done, so the put below obtains a fresh key instead of reusing this
                // one.
                ModelCache.ModelKey.KEY_QUEUE.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                ModelCache<ImageUrl, ImageUrl> currentCache = modelCache;
                if (currentCache == null) {
                    throw null;
                }
                ModelCache.ModelKey putKey = ModelCache.ModelKey.obtain(url, 0, 0);
                currentCache.cache.put(putKey, url);
            } else {
                url = cachedUrl;
            }
        }
        // Read on every call, so each fetcher gets whatever timeout these particular options
        // carry, or 2500 by default.
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(url, new UrlStreamFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return true;
    }

    /**
     * The default factory for {@link CachedUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
        public final ModelCache<ImageUrl, ImageUrl> modelCache = new ModelCache<>(500L);

        @Override
        @NonNull
        public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CachedUrlLoader(modelCache);
        }
    }
}
