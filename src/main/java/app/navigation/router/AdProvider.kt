/*
 * Declares a router-discoverable provider that prefetches and asynchronously loads results for a
 * given source.
 */
package app.navigation.router

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface AdProvider : IProvider {

    fun prefetch(source: String)

    fun loadData(
        source: String
    ): Single<ApiResult>

    data class ApiResult(
        val code: Int,
        val message: String
    ) {
        // Only the exact code 8 counts as success.
        fun isSuccess(): Boolean = code == 8
    }
}
