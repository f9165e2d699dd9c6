/*
 * Gives Glide's FactoryPools a new empty ArrayList whenever a pool has none to reuse.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.bumptech.glide.util.pool.FactoryPools;

public class ArrayListFactory implements FactoryPools.Factory {
  @NonNull
  @Override
  public Object create() {
    return new ArrayList<>();
  }
}
