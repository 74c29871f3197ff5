// Stand-in for AppLog SDK's package helper under the name its OAID readers use.
package com.bytedance.bdtracker;

public class PackageInfoUtils extends PackageUtils {
}
