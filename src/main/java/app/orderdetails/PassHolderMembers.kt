package app.orderdetails

import app.booking.model.PassHolder

/** The pass holder's photo as the customer row reads it: PassHolder.imageData. */
val PassHolder.imageUrl: String?
    get() = imageData
