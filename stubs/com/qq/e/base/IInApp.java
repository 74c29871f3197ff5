// Stand-in for GDT (Tencent Ads) SDK com.qq.e.base.IInApp: marks an activity that shows ads inside the app.
package com.qq.e.base;

public interface IInApp {
}
