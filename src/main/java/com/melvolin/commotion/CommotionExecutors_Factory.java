package com.melvolin.commotion;

import dagger.internal.Factory;

/**
 * The constructor takes nothing, so one shared factory instance serves every caller. Scoping comes
 * from the component, which wraps it in DoubleCheck.
 */
public final class CommotionExecutors_Factory implements Factory<CommotionExecutors> {
  private static final CommotionExecutors_Factory INSTANCE = new CommotionExecutors_Factory();

  @Override
  public CommotionExecutors get() {
    return provideInstance();
  }

  public static CommotionExecutors provideInstance() {
    return new CommotionExecutors();
  }

  public static CommotionExecutors_Factory create() {
    return INSTANCE;
  }

  public static CommotionExecutors newCommotionExecutors() {
    return new CommotionExecutors();
  }
}
