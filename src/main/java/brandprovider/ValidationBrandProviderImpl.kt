package brandprovider

import xg.ValidationBrandProvider

/** The default [ValidationBrandProvider], bound in ValidationModule. */
class ValidationBrandProviderImpl : ValidationBrandProvider
