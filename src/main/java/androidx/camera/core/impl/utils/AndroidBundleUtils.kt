/*
 * Provides three independent helpers: a lazily created Handler on the main looper, a Bundle
 * builder that picks a typed put method from each value's runtime type, and a conversion from a
 * text field value to ExtractedText for input methods. The handler is cached in a volatile field
 * and created under a class lock, so concurrent first callers end up sharing one instance. The
 * other two helpers keep no state and can be called in any order.
 */
package androidx.camera.core.impl.utils

import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.inputmethod.ExtractedText
import a5.BundleSizeSupport
import androidx.work.d0_2
import sp.EventParam
import t3.TextRangeUtils
import y3.TextFieldValue
import java.io.Serializable

object AndroidBundleUtils {

    /**
     * Volatile so a handler stored under the lock is seen by later unlocked reads in
     * getMainHandler; because it is a public JvmField, a value assigned here directly is returned
     * by the getter as is.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    @JvmStatic
    fun getMainHandler(): Handler {
        // Double-checked locking: the fast path reads without locking, and the value is read again
        // inside the lock so two threads that both saw null create only one handler.
        return mainHandler ?: run {
            synchronized(this::class.java) {
                mainHandler
                    ?: d0_2.a(
                        Looper.getMainLooper()
                    ).also { mainHandler = it }
            }
        }
    }

    @JvmStatic
    fun bundleOf(vararg pairs: EventParam): Bundle = Bundle(pairs.size).apply {
        for (pair in pairs) {
            // Throws ClassCastException when a pair's first element is not a String.
            val key = pair.first as String
            when (val v = pair.second) {
                // A null value is still stored, through putString, so the key is present and maps
                // to null.
                null -> putString(key, null)
                // Scalars
                is Boolean -> putBoolean(key, v)
                is Byte -> putByte(key, v)
                is Char -> putChar(key, v)
                is Double -> putDouble(key, v)
                is Float -> putFloat(key, v)
                is Int -> putInt(key, v)
                is Long -> putLong(key, v)
                is Short -> putShort(key, v)
                // References
                is Bundle -> putBundle(key, v)
                is CharSequence -> putCharSequence(key, v)
                is Parcelable -> putParcelable(key, v)
                // Scalar arrays
                is BooleanArray -> putBooleanArray(key, v)
                is ByteArray -> putByteArray(key, v)
                is CharArray -> putCharArray(key, v)
                is DoubleArray -> putDoubleArray(key, v)
                is FloatArray -> putFloatArray(key, v)
                is IntArray -> putIntArray(key, v)
                is LongArray -> putLongArray(key, v)
                is ShortArray -> putShortArray(key, v)
                // Reference arrays
                is Array<*> -> {
                    // The array's declared component type decides the branch, not its elements: an
                    // Array<Any> that holds only strings has component type Object, matches none
                    // of the checks below, and throws.
                    val componentType = v.javaClass.componentType
                    @Suppress("UNCHECKED_CAST")
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            putParcelableArray(key, v as Array<Parcelable>)
                        }

                        // String must be tested before CharSequence because String is also a
                        // CharSequence; with the order swapped, String arrays would go through
                        // putCharSequenceArray.
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, v as Array<String>)
                        }

                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, v as Array<CharSequence>)
                        }

                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            // The whole array is stored as one Serializable value, not element by
                            // element.
                            putSerializable(key, v as Serializable)
                        }

                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\""
                            )
                        }
                    }
                }
                // Last resort. Also we must check this after Array<*> as all arrays are serializable.
                is Serializable -> putSerializable(key, v)
                // Other
                is IBinder -> putBinder(key, v)
                is Size -> BundleSizeSupport.putSize(this, key, v)
                is SizeF -> BundleSizeSupport.putSizeF(this, key, v)
                else -> {
                    // The message uses canonicalName, which is null for anonymous and local
                    // classes, so such types are reported as "null".
                    val valueType = v.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }

    @JvmStatic
    fun TextFieldValue.toExtractedText(): ExtractedText {
        val textFieldValue = this
        return ExtractedText().apply {
            text = textFieldValue.annotatedString.text
            // Together with partialStartOffset = -1, this tells the input method that the whole
            // text is being reported, not a changed range.
            startOffset = 0
            // For "hello", partialEndOffset is 5, the full length of the text.
            partialEndOffset = textFieldValue.annotatedString.text.length
            partialStartOffset = -1
            // Selection offsets are relative to the start of the text because startOffset is 0.
            selectionStart = TextRangeUtils.getStart(textFieldValue.selection)
            selectionEnd = TextRangeUtils.getEnd(textFieldValue.selection)
            // The single-line flag is set only when the text has no newline: "ab" gets
            // FLAG_SINGLE_LINE, while "a\nb" gets flags 0.
            flags = if (textFieldValue.annotatedString.text.contains('\n')) 0 else
                ExtractedText.FLAG_SINGLE_LINE
        }
    }
}
