package plans

import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result

/** Error branch of ExperimentPlansUseCase: without a saved organization the routing counts as off. */
internal class PartnerIdTransform : suspend (FeverError) -> Result<Boolean> {
    override suspend fun invoke(error: FeverError): Result<Boolean> = Result.Success(false)
}
