package clientrequest

/** A request a [client.CallbackClient] runs. */
interface ClientRequest
