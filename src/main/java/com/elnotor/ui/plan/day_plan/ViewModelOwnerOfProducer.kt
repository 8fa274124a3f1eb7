/*
 * Calls the wrapped producer on each invoke and returns the view-model store owner it yields.
 */
package com.elnotor.ui.plan.day_plan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerOfProducer(private val producer: () -> ViewModelStoreOwner) : Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke();
    }
}
