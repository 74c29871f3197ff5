/*
 * Lets callers write logD on LogUtil; it forwards tag and message unchanged to LogUtil's d and
 * returns what d returns.
 */
package app.log.ext

import app.assetloader.LogUtil

fun LogUtil.logD(tag: String?, msg: String?) = d(tag, msg)
