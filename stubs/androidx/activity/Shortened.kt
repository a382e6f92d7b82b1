// Stands in for activity types (activity) under shortened names read by Kotlin files:
// q_2 = ComponentActivity, f0_2 = OnBackPressedDispatcher.
package androidx.activity

typealias q_2 = ComponentActivity
typealias f0_2 = OnBackPressedDispatcher
