package validation

/**
 * Settings of a code download for offline use; registered in ValidationModule, read by no step yet
 * (the page sizes live in PaginationConfiguration and PaginatedItemsConfiguration).
 */
class DownloadCodesConfiguration
