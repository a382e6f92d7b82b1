package ui.listing

import validation.result.PassHolderVerification

/** The lines a pass-holder warning lists: the holder's name, then the pass tier when there is one. */
val PassHolderVerification.items: String?
    get() = listOfNotNull(holderName, passTierName).joinToString("\n")
