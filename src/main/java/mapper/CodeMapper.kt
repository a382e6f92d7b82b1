package mapper

import app.booking.model.Code
import com.jalverex.validation.data.model.CodeDto

/** The downloaded codes as the domain reads them, in the order sent. */
fun List<CodeDto>.toCodes(): List<Code> = map { it.toDomain() }
