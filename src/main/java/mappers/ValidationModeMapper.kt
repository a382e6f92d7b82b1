package mappers

import model.ValidationMode
import storage.ValidationType

/** The stored form of the mode; both are the same enum. */
fun ValidationMode.toValidationType(): ValidationType = this
