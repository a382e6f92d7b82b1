package itemloader

import itemrepository.ItemRepositoryImpl

/**
 * Loads item details from [repository].
 */
class ItemDetailsLoader(val repository: ItemRepositoryImpl)
