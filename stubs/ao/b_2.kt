// Stands in for the first call of ML Kit's BarcodeScanning.getClient (barcode-scanning 17.3.0),
// shortened to ao.b_2: a step whose result the caller drops; it does nothing here.
package ao

class b_2
