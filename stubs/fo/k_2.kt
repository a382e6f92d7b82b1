// Stands in for the barcode task processor of ML Kit barcode-scanning 17.3.0, shortened to fo.k_2:
// the detector that runs on a scanner's options.
package fo

import ao.c_2

class k_2(val options: c_2)
