package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class ConditionConstants {
  /**
   * One shared instance, so callers can compare against it with ==.
   */
  public static final Object conditionFalse = new NamedSymbol("CONDITION_FALSE");
}
