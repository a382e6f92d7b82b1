// Stands in for androidx.activity.EdgeToEdgeBase (activity 1.9), shortened to t_2 (see w_2).
package androidx.activity

class t_2 : EdgeToEdgeHandOn("EdgeToEdgeBase")
