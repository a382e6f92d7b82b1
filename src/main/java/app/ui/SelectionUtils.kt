package app.ui

import android.media.ImageReader
import androidx.camera.core.AndroidImageReaderProxy
import app.booking.model.Ticket

/**
 * Creates a new [ImageReader] and wraps it in a CameraX image reader proxy.
 */
fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): AndroidImageReaderProxy {
    // The reader is built with the given size, format and image limit and wrapped as is.
    val androidReader = ImageReader.newInstance(width, height, format, maxImages)
    return AndroidImageReaderProxy(androidReader)
}

fun countPending(ticket: Ticket): Int {
    // Counts codes that are not cancelled. For example, three codes with one cancelled gives 2.
    return ticket.codes.count { !it.isCancelled }
}

fun countPendingChecked(ticket: Ticket): Int {
    // Also skips codes with a null code. If one of those two has a null code, the result is 1.
    return ticket.codes.count { !it.isCancelled && it.code != null }
}
