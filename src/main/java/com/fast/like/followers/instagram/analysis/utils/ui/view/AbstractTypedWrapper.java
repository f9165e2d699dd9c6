package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Adds no behaviour and only narrows the job type for subclasses.
 */
public abstract class AbstractTypedWrapper<J extends Job> extends AbstractJobNode<J> {
  public AbstractTypedWrapper(J job) {
    super(job);
  }
}
