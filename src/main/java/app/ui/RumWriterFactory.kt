/*
 * Builds an lb.d_2 from the receiver and the three arguments, in order.
 */
package app.ui

fun a9.d_2.createRumWriter(
    rumDataWriter: c9.a_2,
    eventMapper: c9.c_2,
    composition: (Any?) -> Unit
): lb.d_2 =
    lb.d_2(
        this,
        rumDataWriter,
        eventMapper,
        composition
    )
