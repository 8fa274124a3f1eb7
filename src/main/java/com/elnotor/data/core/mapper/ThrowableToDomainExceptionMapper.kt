package com.elnotor.data.core.mapper

import com.elnotor.domain.exception.DomainException
import kotlin.jvm.internal.Lambda

class ThrowableToDomainExceptionMapper protected constructor() : Lambda<DomainException>(1),
    Function1<Throwable, DomainException> {

    public override fun invoke(throwable: Throwable): DomainException {
        return throwable.toDomainException()
    }
}
