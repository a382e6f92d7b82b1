// Stands in for the shortened name of androidx.compose.runtime.NestedStateContent (compose runtime
// after 1.7.6; not in the served 1.7.6): the state of a movable content nested in another one (a) and
// the reference of the content that held it (b).
package androidx.compose.runtime

class s1_2(@JvmField val a: MovableContentState, @JvmField val b: MovableContentStateReference)
