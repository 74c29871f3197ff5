package com.solvonix;

import android.util.SparseArray;

import java.util.HashMap;

import app.ads.bridge.common.registry.AdStatistics;
import app.ads.callback.FullActivityCallback;
import box.ad.service.BoxAdServiceImpl;

public final class AdModule$$Components implements AdStatistics {
  // 以接口类为键，登记对应的实现
  private static final HashMap<Class,SparseArray<Object>> componentMap;

  static {
      componentMap = new HashMap<>();
      SparseArray events0;
      events0 = new SparseArray<>();
      events0.put(0,new BoxAdServiceImpl());
      componentMap.put(FullActivityCallback.class, events0);
  }

  @Override
  public HashMap<Class,SparseArray<Object>> getMap() {
    return componentMap;
  }
}
