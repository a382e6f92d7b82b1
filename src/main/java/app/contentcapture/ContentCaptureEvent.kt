/*
 * Holds one captured content event: its id, timestamp, descriptor type and optional structure
 * data.
 */
package app.contentcapture

import compat.StructureCompat

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: FieldDescriptor,
    val structureCompat: StructureCompat?
)
