// Stand-in for GDT (Tencent Ads) SDK com.qq.e.base.IOutApp: marks an activity shown when the app is entered from outside (splash).
package com.qq.e.base;

public interface IOutApp {
}
