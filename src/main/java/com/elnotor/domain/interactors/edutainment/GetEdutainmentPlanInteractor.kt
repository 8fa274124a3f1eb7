package com.elnotor.domain.interactors.edutainment

import com.elnotor.data.network.model.EdutainmentPlanApiModel
import com.elnotor.domain.model.enums.TestVariant

class GetEdutainmentPlanInteractor {

  /**
   * The mapping line after the throw never runs; the suppression covers that.
   */
  @Suppress("UNREACHABLE_CODE")
  suspend operator fun invoke() = run {
    TestVariant.A.apiKey
    // The plan source is null, so the request always fails.
    val plan: EdutainmentPlanApiModel = throw NullPointerException()
    plan.toDomainModel()
  }
}
