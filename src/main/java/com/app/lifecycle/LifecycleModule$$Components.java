package com.app.lifecycle;

import android.util.SparseArray;

import java.util.HashMap;

import analytics.events.LifecycleDelegate;
import app.ads.bridge.common.registry.AdStatistics;
import app.ads.callback.ActivityLifecycleObserver;
import app.ads.callback.ExtendedActivityCallback;

public final class LifecycleModule$$Components implements AdStatistics {
  // 以接口类为键，登记对应的实现
  private static final HashMap<Class,SparseArray<Object>> componentMap;

  static {
      componentMap = new HashMap<>();
      SparseArray events0;
      events0 = new SparseArray<>();
      events0.put(0,new LifecycleServiceImpl());
      componentMap.put(ExtendedActivityCallback.class, events0);
      SparseArray events1;
      events1 = new SparseArray<>();
      events1.put(0,new LifecycleDelegate());
      componentMap.put(ActivityLifecycleObserver.class, events1);
  }

  @Override
  public HashMap<Class,SparseArray<Object>> getMap() {
    return componentMap;
  }
}
