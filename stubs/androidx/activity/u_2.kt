// Stands in for androidx.activity.EdgeToEdgeApi26 (activity 1.9), shortened to u_2 (see w_2).
package androidx.activity

class u_2 : EdgeToEdgeHandOn("EdgeToEdgeApi26")
