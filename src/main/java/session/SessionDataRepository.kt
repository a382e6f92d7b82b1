/*
 * Loads the saved organization, then its saved plans, then the session types for each plan. It
 * returns whatever outcome ends up in a shared holder. An error at either lookup is stored as that
 * error's result in place of later data. The per-plan fetching is done by
 * FetchSessionsContinuation.
 */
package session

import app.organization.OrganizationPreferences
import app.session.SessionTypeRepository
import com.jalverex.network.model.foldS
import com.jalverex.network.model.toResult
import com.jalverex.network.model.Result
import kotlin.jvm.internal.Ref
import plan.PlanLocalDataSource

class SessionDataRepository(
    val getSavedOrganizationUseCase: OrganizationPreferences,
    val getSavedPlansUseCase: PlanLocalDataSource,
    val sessionTypeService: SessionTypeRepository,
) {
    suspend fun fetchSessionData(): Any? {
        // Starting as a Success of an empty list lets the continuation see that no earlier step
        // failed. It also gives the returned value when there are no plans.
        val resultHolder = Ref.ObjectRef<Any?>().apply {
            element = Result.Success(emptyList<Any?>())
        }

        // The value returned by foldS is discarded; the answer is always read from the holder
        // after both folds finish.
        return getSavedOrganizationUseCase
            .getOrganization()
            .foldS(
                { error ->
                    resultHolder.element = error.toResult<Any?>()
                },
                { organization ->
                    getSavedPlansUseCase
                        .getPlans()
                        .foldS(
                            { error ->
                                resultHolder.element = error.toResult<Any?>()
                            },
                            FetchSessionsContinuation(resultHolder, this, organization),
                        )
                },
            ).let { _ ->
                resultHolder.element
            }
    }
}
