package xg

/** Brand-specific barcode handling handed to ScanResultSource (implemented by brandprovider.ValidationBrandProviderImpl). */
interface ValidationBrandProvider
