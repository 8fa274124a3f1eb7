package tech.torravel.fitapps_analytics.data.interceptor

/**
 * a chain b runs a before b; chaining a chain nests one level deeper.
 */
internal infix fun EventInterceptor.chain(interceptor: EventInterceptor): EventInterceptorChain {
    return EventInterceptorChain(interceptor = this, nextInterceptor = interceptor)
}

/**
 * a + b runs a before b; a null right side leaves the left interceptor alone.
 */
operator fun EventInterceptor.plus(interceptor: EventInterceptor?): EventInterceptor =
    if (interceptor == null) this else chain(interceptor)
