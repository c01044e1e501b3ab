// Stand-in for Cooper's CooperInterceptor (not served by any registry): Cooper is a debug-only
// network inspector; this interceptor passes every request through unchanged.
package com.danielceinos.cooper

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class CooperInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
