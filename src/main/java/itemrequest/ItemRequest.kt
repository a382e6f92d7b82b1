package itemrequest

/**
 * A request for the details of one item, named by [itemId].
 */
class ItemRequest(val itemId: String)
