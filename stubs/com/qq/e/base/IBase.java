// Stand-in for GDT (Tencent Ads) SDK com.qq.e.base.IBase: marks an activity of the host app.
package com.qq.e.base;

public interface IBase {
}
