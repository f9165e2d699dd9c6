package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Factory that creates a new, empty {@link ObjectHolder} for each request.
 */
public class PoolFactory implements InstanceFactory {
  /**
   * The given config is not used.
   */
  public PoolFactory(PoolConfig config) {
    
  }

  /**
   * Every call returns a distinct holder; nothing is reused or cached here.
   */
  @Override
  public Object newInstance() {
      return new ObjectHolder<>();
  }

}
