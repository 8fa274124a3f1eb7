/*
 * A zero-argument function that throws NullPointerException on every call.
 */
package com.elnotor.ui.onboarding

public class NullViewModelProducer protected constructor() : kotlin.jvm.functions.Function0<Any> {
    public override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
