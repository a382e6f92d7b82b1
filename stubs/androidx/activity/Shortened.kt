// Stands in for activity types (activity) under shortened names read by Kotlin files:
// q_2 = ComponentActivity.
package androidx.activity

typealias q_2 = ComponentActivity
