// Stands in for com.google.mlkit.vision.barcode.common.Barcode (barcode-scanning-common 17.0.0), shortened
// to co.a_2: a detected barcode (its members b and a.c(): see stubs/app/camera3/BarcodeMembers.kt).
package co

typealias a_2 = com.google.mlkit.vision.barcode.common.Barcode
