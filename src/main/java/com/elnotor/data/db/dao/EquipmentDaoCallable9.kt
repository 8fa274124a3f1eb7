/*
 * Callable whose call always throws NullPointerException and never returns a value.
 */
package com.elnotor.data.db.dao

internal class EquipmentDaoCallable9(

) : java.util.concurrent.Callable<kotlin.Any?> {
  public override fun call(): Any? {
    throw NullPointerException()
  }
}
