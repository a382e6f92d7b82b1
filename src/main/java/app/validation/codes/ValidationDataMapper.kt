package app.validation.codes

import com.jalverex.validation.data.model.ValidationDataDto
import com.jalverex.validation.domain.models.ValidationData

/** The validation answer as the domain reads it (ValidationDataDto.toDomain). */
fun ValidationDataDto.toValidationData(): ValidationData = toDomain()
