// Stands in for androidx.activity.EdgeToEdgeApi29 (activity 1.9), shortened to v_2 (see w_2).
package androidx.activity

class v_2 : EdgeToEdgeHandOn("EdgeToEdgeApi29")
