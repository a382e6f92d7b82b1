// Stands in (tests only) for com.google.android.odml:image's MlImage, which is not in the build's library
// list: ML Kit's BarcodeScanner names it in a method signature, so a scanner can't be made without it.
package com.google.android.odml.image

class MlImage
