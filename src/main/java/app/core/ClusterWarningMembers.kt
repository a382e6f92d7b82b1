package app.core

import validation.result.ClusterTicketLine
import validation.result.ClusterValidateAll

/** The cluster warning's summary, shown as the banner's header. */
val ClusterValidateAll.header: String?
    get() = summary

/** The cluster warning's ticket lines, listed under the header. */
val ClusterValidateAll.items: List<ClusterTicketLine>
    get() = tickets
