package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * Cache of files stored under a {@link Key}.
 */
public interface DiskCache {
  /**
   * Has no methods; save only passes an instance through to the implementation.
   */
  interface Writer2 {
  }

  /**
   * Declares no members.
   */
  interface Factory {
  }

  /**
   * Saves an entry for the given key using the given writer.
   *
   * @param key The key that identifies the entry in the cache
   * @param writer The writer for the entry
   */
  void save(Key key, Writer2 writer);

  /**
   * Returns the {@link java.io.File} for the given key, or null if there is none.
   *
   * @param key The key to look up.
   */
  @Nullable
  File getFile(Key key);
}
