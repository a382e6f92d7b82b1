/*
 * Wraps one held object together with a numeric type code and exposes it through many callback and
 * writer interfaces. Each method casts the holder to the type it needs, so calling a method that
 * does not match the constructor used throws ClassCastException. The int constructor creates an
 * empty ArrayDeque, CountDownLatch or HashSet itself, while the output constructors link the
 * output back to this adapter. The writer methods emit BER-style tags, lengths and contents into
 * an OutputStream holder, or forward protobuf fields to an output object. The rest forward UI,
 * camera, future and analytics callbacks, and y and e switch on the type code.
 */
package versions;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.a1_2;
import androidx.camera.core.a2_2;
import androidx.camera.view.a0_2;
import androidx.camera.view.m_2;
import androidx.camera.view.x_2;
import androidx.compose.animation.core.j0_2;
import androidx.compose.animation.core.l0_2;
import androidx.compose.animation.core.v_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.w2_2;
import androidx.compose.material3.y2_2;
import androidx.concurrent.futures.j_2;
import androidx.datastore.preferences.protobuf.c0_2;
import androidx.datastore.preferences.protobuf.g1_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.fragment.app.s0_2;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdl;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.i_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m1_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u0_2;
import com.google.crypto.tink.shaded.protobuf.z1_2;

import e5.y_2;

import er.i1_2;
import er.y1_2;

import f0.k_2;
import f0.n_2;

import app.ui.f1_2;
import app.ui.nb_2;

import fl.f_2;

import app.core.v8_2;

import i3.q_2;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.h1_2;
import app.analytics.h4_2;
import app.analytics.k0_2;
import app.analytics.m0_2;
import app.analytics.n1_2;
import app.analytics.q2_2;

import app.util.w_2;

import app.session2.u_2;

import m.t0_2;

import nk.g_2;

import optimizely.datafile.e_2;

import r2.b0_2;
import r2.z_2;

// Dispatches to the wrapped target according to its type code.
public class MultiAdapter implements f0.c_2, a2_2, v_2, b0_2,
		com.google.android.gms.common.internal.c_2, i_2,
		f0.a_2, j_2, a5.d_2, f_2, qa_2, h4_2, u_2, w_2, t0_2,
		l.i_2, g_2, nk.f_2, nk.d_2, e_2 {
	public static volatile MultiAdapter instance;
	/**
	 * Type code fixed at construction. Only y and e branch on it; the int constructor uses it to
	 * choose the holder, and the other constructors hard-code their own value.
	 */
	public final int multiTypeHolder$Single;
	/**
	 * The single object every method casts and acts on. It is final, so the target never changes
	 * after construction.
	 */
	public final Object multiTypeHolderSingle;

	public MultiAdapter(int type) {
		this.multiTypeHolder$Single = type;
		// Code 11 gives the ArrayDeque stack that pushByteString needs. Code 27 gives a latch with
		// count 1, so one countDown from e, q or t releases waiters. Any other code gets a
		// HashSet.
		switch (type) {
		case 11:
			this.multiTypeHolderSingle = new ArrayDeque();
			break;
		case 27:
			this.multiTypeHolderSingle = new CountDownLatch(1);
			break;
		default:
			this.multiTypeHolderSingle = new HashSet();
			break;
		}
	}

	public MultiAdapter(r1_2 output) {
		this.multiTypeHolder$Single = 10;
		Charset charset = n2_2.a;
		this.multiTypeHolderSingle = output;
		// Points the output's back-reference at this adapter, so writeBundledGroup, which hands
		// output.a to its schema, writes through this adapter again.
		output.a = this;
	}

	public MultiAdapter(p_2 output) {
		this.multiTypeHolder$Single = 7;
		c0_2.a(output, "output");
		this.multiTypeHolderSingle = output;
		// Same back-link, used when writeGroup passes output.a to its schema.
		output.a = this;
	}

	public MultiAdapter(t_2 output) {
		this.multiTypeHolder$Single = 13;
		u0_2.a(output, "output");
		this.multiTypeHolderSingle = output;
		// Same back-link, used by writeGroupMessage.
		output.a = this;
	}

	public MultiAdapter(float initialValue, float targetValue) {
		this.multiTypeHolder$Single = 5;
		// Holds an l0_2 built from the two values plus 0.0F, 4 and null; get returns it for any
		// index.
		this.multiTypeHolderSingle = new l0_2(initialValue, targetValue, 0.0F,
				4, null);
	}

	// Bytes taken by a tag number; numbers from 31 on use base-128 digits after a lead byte.
	public static int varIntSize(int fieldNumber) {
		// Example: 31 needs 2 bytes because one shift by 7 leaves zero. 200 needs 3 because 200
		// >>> 7 is 1 and a second shift reaches zero. These counts match the bytes
		// writeLengthPrefix emits.
		if (fieldNumber < 31) {
			return 1;
		}
		int size = 2;
		while (true) {
			fieldNumber >>>= 7;
			if (fieldNumber == 0) {
				return size;
			}
			size++;
		}
	}

	private final void ignoreError(Throwable e) {
	}

	// Bytes taken by a length; lengths from 128 on use a count byte followed by the value bytes.
	public static int rawVarSize(int fieldNumber) {
		// Example: 300 (0x12C) returns 3, a count byte plus 0x01 and 0x2C, which matches what
		// writeVarInt32 writes; 255 returns 2. Negative inputs take the one-byte branch.
		if (fieldNumber < 128) {
			return 1;
		}
		int count = 2;
		while (true) {
			fieldNumber >>>= 8;
			if (fieldNumber == 0) {
				return count;
			}
			count++;
		}
	}

	public static int sizeWithTag(int i, boolean b) {
		// Size of a primitive whose contents are i bytes long: an optional one-byte tag as written
		// by writeTagIf, the length prefix, then the contents. For i = 200 with a tag this is 1 +
		// 2 + 200 = 203.
		int iRawVarSize = rawVarSize(i);
		return (b ? 1 : 0) + i + iRawVarSize;
	}

	public void writeByte(int i) {
		try {
			((OutputStream) this.multiTypeHolderSingle).write(i);
		} catch (Throwable th) {
			// rethrow lets a checked exception from the stream pass up unchanged without a throws
			// clause on this method.
			throw rethrow(th);
		}
	}

	public void writeBytes(byte[] bArr, int offset, int length) {
		try {
			((OutputStream) multiTypeHolderSingle).write(bArr, offset,
					length);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * The cast to the type parameter is erased at runtime, so any Throwable escapes as is. The
	 * method never returns normally; its RuntimeException return type only lets callers write
	 * throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public void writeByteString(int fieldNumber, androidx.datastore.preferences.protobuf.i_2 value) {
		((p_2) this.multiTypeHolderSingle).q(fieldNumber, value);
	}

	public void writeLazyField(int fieldNumber, l_2 value) {
		((t_2) this.multiTypeHolderSingle).q(fieldNumber, value);
	}

	public void writeVarInt32(int i) {
		// A length below 128 takes one byte. Otherwise the value is stored big-endian from the end
		// of the buffer and preceded by 128 plus its byte count, so 300 yields 82 01 2C.
		if (i < 128) {
			writeByte(i);
			return;
		}
		byte[] encoded = new byte[5];
		int pos = 5;
		do {
			pos--;
			encoded[pos] = (byte) i;
			i >>>= 8;
		} while (i != 0);
		// start is the slot before the value bytes, where the count byte goes; 6 - pos covers that
		// byte plus the 5 - pos value bytes.
		int start = pos - 1;
		encoded[start] = (byte) ((5 - pos) | 128);
		writeBytes(encoded, start, 6 - pos);
	}

	public void writeEncodables(er.g_2[] encodables) {
		for (er.g_2 encodable : encodables) {
			// Each element is turned into its primitive form, which then encodes itself back into
			// this adapter with true.
			encodable.toASN1Primitive().m(this, true);
		}
	}

	public void writeByteArray(int fieldNumber, byte[] bytes, boolean writeTag) {
		writeTagIf(fieldNumber, writeTag);
		// A null array throws NullPointerException here, after the tag byte has already been
		// written.
		writeVarInt32(bytes.length);
		writeBytes(bytes, 0, bytes.length);
	}

	public void writeConstructedArray(boolean writeTag, int i, er.g_2[] encodables) {
		writeTagIf(i, writeTag);
		// 128 opens an indefinite-length encoding, so the total size need not be known in advance;
		// the two zero bytes after the elements close it.
		writeByte(128);
		writeEncodables(encodables);
		writeByte(0);
		writeByte(0);
	}

	/**
	 * This and the other int, uint, long and message field writers forward to the t_2 holder, so
	 * only an adapter built from t_2 can use them; writeByteString needs p_2.
	 */
	public void writeInt32Field(int fieldNumber, int value) {
		((t_2) this.multiTypeHolderSingle).r(fieldNumber, value);
	}

	public void writeInt64Field(int fieldNumber, long value) {
		((t_2) this.multiTypeHolderSingle).t(fieldNumber, value);
	}

	public void writeGroup(int fieldNumber, Object message, g1_2 schema) {
		p_2 output = (p_2) this.multiTypeHolderSingle;
		androidx.datastore.preferences.protobuf.t0_2 groupMessage = (androidx.datastore.preferences.protobuf.t0_2) message;
		// E is called with 3 before the body and 4 after it, which are protobuf's start-group and
		// end-group wire types. The schema writes the body through output.a, which points back at
		// this adapter.
		output.E(fieldNumber, 3);
		schema.e(groupMessage, output.a);
		output.E(fieldNumber, 4);
	}

	public void writeGroupMessage(int fieldNumber, Object messageLite, z1_2 schema) {
		t_2 output = (t_2) this.multiTypeHolderSingle;
		m1_2 message = (m1_2) messageLite;
		// Same bracketing with 3 and 4 on the t_2 output, with the body written through output.a.
		output.B(fieldNumber, 3);
		schema.g(message, output.a);
		output.B(fieldNumber, 4);
	}

	public void writeLengthPrefix(int flags, int tagNo) {
		// Tags below 31 share one byte with flags. Larger tags get flags | 31 followed by 7-bit
		// groups, with the high bit set on every group except the last; tag 200 gives flags|31,
		// 0x81, 0x48.
		if (tagNo < 31) {
			writeByte(flags | tagNo);
			return;
		}
		byte[] encoded = new byte[6];
		int pos = 5;
		encoded[5] = (byte) (tagNo & 127);
		// Groups are filled from the end of the buffer toward the front, so the most significant
		// one comes first. A positive int needs at most five groups, which fits the six slots
		// together with the lead byte.
		while (tagNo > 127) {
			tagNo >>>= 7;
			pos--;
			encoded[pos] = (byte) (tagNo & 127 | 128);
		}
		pos--;
		encoded[pos] = (byte) (flags | 31);
		writeBytes(encoded, pos, 6 - pos);
	}

	public void writeTagIf(int fieldNumber, boolean writeTag) {
		if (writeTag) {
			writeByte(fieldNumber);
		}
	}

	public void writeUInt32Field(int fieldNumber, int value) {
		((t_2) this.multiTypeHolderSingle).v(fieldNumber, value);
	}

	public void writeUInt64Field(int fieldNumber, long value) {
		((t_2) this.multiTypeHolderSingle).E(fieldNumber, value);
	}

	public void writeMessageField(int fieldNumber, Object messageLite, z1_2 schema) {
		((t_2) this.multiTypeHolderSingle).x(fieldNumber, (m1_2) messageLite,
				schema);
	}

	public void writeLazyOrMessage(int fieldNumber, Object messageLite) {
		t_2 output = (t_2) this.multiTypeHolderSingle;
		// An l_2 goes to z and anything else is cast to m1_2 for y, so any other type throws
		// ClassCastException.
		if (messageLite instanceof l_2) {
			output.z(fieldNumber, (l_2) messageLite);
		} else {
			output.y(fieldNumber, (m1_2) messageLite);
		}
	}

	public void writeEncodable(er.w_2 primitive) {
		primitive.m(this, true);
	}

	public void writeEncodableArray(er.w_2[] primitives) {
		for (er.w_2 primitive : primitives) {
			primitive.m(this, true);
		}
	}

	public void logMessage(int i, String string, List message, boolean paramMap, boolean secondary) {
		k0_2 paramKeyValuePairs;
		h1_2 analytics = (h1_2) this.multiTypeHolderSingle;
		// Picks one of the logger's k0_2 fields by level i. i = 1 uses n, i = 4 uses o, and any
		// value other than 2 and 5 uses m. For 2 and 5, paramMap wins first and secondary then
		// chooses between two more fields; for example, i = 2 with paramMap false and secondary
		// true uses g. Each branch calls n1_2.k on the logger before reading from it.
		int receiveResponse = i - 1;
		if (receiveResponse != 0) {
			if (receiveResponse != 1) {
				if (receiveResponse != 3) {
					if (receiveResponse != 4) {
						m0_2 analyticsLogger = ((n1_2) analytics.b).i;
						n1_2.k(analyticsLogger);
						paramKeyValuePairs = analyticsLogger.m;
					} else if (paramMap) {
						m0_2 analyticsLogger = ((n1_2) analytics.b).i;
						n1_2.k(analyticsLogger);
						paramKeyValuePairs = analyticsLogger.k;
					} else if (!secondary) {
						m0_2 analyticsLogger = ((n1_2) analytics.b).i;
						n1_2.k(analyticsLogger);
						paramKeyValuePairs = analyticsLogger.l;
					} else {
						m0_2 analyticsLogger = ((n1_2) analytics.b).i;
						n1_2.k(analyticsLogger);
						paramKeyValuePairs = analyticsLogger.j;
					}
				} else {
					m0_2 analyticsLogger = ((n1_2) analytics.b).i;
					n1_2.k(analyticsLogger);
					paramKeyValuePairs = analyticsLogger.o;
				}
			} else if (paramMap) {
				m0_2 analyticsLogger = ((n1_2) analytics.b).i;
				n1_2.k(analyticsLogger);
				paramKeyValuePairs = analyticsLogger.h;
			} else if (!secondary) {
				m0_2 analyticsLogger = ((n1_2) analytics.b).i;
				n1_2.k(analyticsLogger);
				paramKeyValuePairs = analyticsLogger.i;
			} else {
				m0_2 analyticsLogger = ((n1_2) analytics.b).i;
				n1_2.k(analyticsLogger);
				paramKeyValuePairs = analyticsLogger.g;
			}
		} else {
			m0_2 analyticsLogger = ((n1_2) analytics.b).i;
			n1_2.k(analyticsLogger);
			paramKeyValuePairs = analyticsLogger.n;
		}
		// One to three list items are passed along with the string. An empty list or one with more
		// than three items calls a with the string alone, so its items are not passed.
		switch (message.size()) {
		case 1:
			paramKeyValuePairs.b(message.get(0), string);
			break;
		case 2:
			paramKeyValuePairs.c(string, message.get(0), message.get(1));
			break;
		case 3:
			paramKeyValuePairs.d(string, message.get(0), message.get(1), message.get(2));
			break;
		default:
			paramKeyValuePairs.a(string);
			break;
		}
	}

	// Pushes a byte string onto the stack, merging smaller neighbours into balanced concatenations.
	public void pushByteString(p1_2 value) {
		ArrayDeque stack = (ArrayDeque) this.multiTypeHolderSingle;
		// Only values whose m() is true are placed on the stack itself. An i3_2 is split instead,
		// pushing Z and then z0 so the bytes stay in sequence.
		if (value.m()) {
			int length = value.h();
			int[] thresholds = i3_2.C0;
			int index = Arrays.binarySearch(thresholds, length);
			if (index < 0) {
				// binarySearch returns -(insertion point) - 1 when the length is absent, so -index
				// - 2 is the slot of the largest threshold below it. A length between C0[2] and
				// C0[3] gives -4, then 2; an exact match keeps its index.
				index = (-index) - 2;
			}
			int minLength = i3_2.y(index + 1);
			// An empty stack, or a top entry at least y(index + 1) long, takes value unmerged. The
			// deque comes from the int constructor with code 11.
			if (stack.isEmpty() || ((p1_2) stack.peek()).h() >= minLength) {
				stack.push(value);
				return;
			}
			int lowerLength = i3_2.y(index);
			p1_2 left = (p1_2) stack.pop();
			// Entries on the stack shorter than y(index) are folded into left, older ones on the
			// left side, before value is joined on.
			while (!stack.isEmpty() && ((p1_2) stack.peek()).h() < lowerLength) {
				left = new i3_2((p1_2) stack.pop(), left);
			}
			i3_2 merged = new i3_2(left, value);
			// The merged node keeps absorbing the top while the top is shorter than the threshold
			// one slot above merged's own Y, so each push leaves a single combined entry.
			while (!stack.isEmpty()) {
				int mergedIndex = Arrays.binarySearch(thresholds, merged.Y);
				if (mergedIndex < 0) {
					mergedIndex = (-mergedIndex) - 2;
				}
				if (((p1_2) stack.peek()).h() >= i3_2.y(mergedIndex + 1)) {
					break;
				}
				merged = new i3_2((p1_2) stack.pop(), merged);
			}
			stack.push(merged);
			return;
		}
		if (value instanceof i3_2) {
			i3_2 concatenation = (i3_2) value;
			pushByteString(concatenation.Z);
			pushByteString(concatenation.z0);
		} else {
			// Any other p1_2 subtype is rejected with IllegalArgumentException.
			throw new IllegalArgumentException(
					"Has a new type of ByteString been created? Found " //$NON-NLS-1$
							.concat(String.valueOf(value.getClass())));
		}
	}

	public void writeBundledGroup(int fieldNumber, Object message, j3_2 schema) throws zzdl {
		x2_2 groupMessage = (x2_2) message;
		r1_2 output = (r1_2) this.multiTypeHolderSingle;
		output.m(fieldNumber, 3);
		schema.h(groupMessage, output.a);
		output.m(fieldNumber, 4);
	}

	/**
	 * Both paths write 11 first and 12 last and put the type id in field 2. A byte string goes to
	 * d under field 3, while a message writes 26 and its zzF() value before zzab writes its body
	 * into the stream.
	 */
	public void writeMessageSetItem(int typeId, Object value) throws zzdl {
		r1_2 output = (r1_2) this.multiTypeHolderSingle;
		if (value instanceof p1_2) {
			p1_2 bytes = (p1_2) value;
			q1_2 stream = (q1_2) output;
			stream.o(11);
			stream.n(2, typeId);
			stream.d(3, bytes);
			stream.o(12);
			return;
		}
		x2_2 message = (x2_2) value;
		q1_2 stream = (q1_2) output;
		stream.o(11);
		stream.n(2, typeId);
		stream.o(26);
		stream.o(message.zzF());
		message.zzab(stream);
		stream.o(12);
	}

	/**
	 * Takes any holder and code; the caller must pair them so that the casts in the methods it
	 * uses succeed.
	 */
	public MultiAdapter(Object obj, int type) {
		this.multiTypeHolder$Single = type;
		multiTypeHolderSingle = obj;
	}

	@Override
	public wl.a_2 apply(Object obj) {
		return k_2.c(((p.a_2) this.multiTypeHolderSingle).apply_2(obj));
	}

	@Override
	public int b() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.multiTypeHolderSingle;
		return extendedFloatingActionButton.getMeasuredHeight();
	}

	@Override
	public int c() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.multiTypeHolderSingle;
		// Example: width 200, collapsed padding 16, X0 8 and Y0 8 give 200 - 32 + 8 + 8 = 184.
		return extendedFloatingActionButton.getMeasuredWidth()
				- extendedFloatingActionButton.getCollapsedPadding() * 2
				+ extendedFloatingActionButton.X0
				+ extendedFloatingActionButton.Y0;
	}

	@Override
	public void d(nj.b_2 result) {
		((oj.j_2) this.multiTypeHolderSingle).d(result);
	}

	@Override
	public void y(Throwable th) {
		// Code 1 closes the held a1_2 and code 2 does nothing. Every other code treats the holder
		// as a completer: a TimeoutException goes to b, and any other failure completes a with an
		// empty list.
		switch (multiTypeHolder$Single) {
		case 1:
			((a1_2) multiTypeHolderSingle).close();
			return;
		case 2:
			break;
		default:
			androidx.concurrent.futures.i_2 completer = (androidx.concurrent.futures.i_2) multiTypeHolderSingle;
			if (th instanceof TimeoutException) {
				completer.b(th);
				break;
			}
			completer.a(Collections.EMPTY_LIST);
			break;
		}
	}

	@Override
	public void e(Object obj) {
		// Same switch on success: 1 ignores the value, 2 runs the held Runnable, 3 copies the list
		// into a new ArrayList before completing, and other codes count the latch down. A null
		// list at code 3 throws NullPointerException.
		switch (multiTypeHolder$Single) {
		case 1:
			Void unused = (Void) obj;
			return;
		case 2:
			Void done = (Void) obj;
			((Runnable) multiTypeHolderSingle).run();
			return;
		case 3:
			List list = (List) obj;
			Objects.requireNonNull(list);
			ArrayList arrayList = new ArrayList(list);
			((androidx.concurrent.futures.i_2) multiTypeHolderSingle).a(arrayList);
			return;
		default:
			((CountDownLatch) multiTypeHolderSingle).countDown();
			return;
		}
	}

	@Override
	public void f(l.k_2 menuBuilder, boolean z) {
		// An l.f0_2 menu first gets c(false) on its z.k(). The presenter's z0 callback, when set,
		// then receives the same call.
		if (menuBuilder instanceof l.f0_2) {
			((l.f0_2) menuBuilder).z.k().c(false);
		}
		w_2 callback = ((androidx.appcompat.widget.a_2) this.multiTypeHolderSingle).z0;
		if (callback != null) {
			callback.f(menuBuilder, z);
		}
	}

	@Override
	public boolean g(l.k_2 menuBuilder) {
		androidx.appcompat.widget.a_2 presenter = (androidx.appcompat.widget.a_2) this.multiTypeHolderSingle;
		// The presenter's own Y menu is never forwarded. Other menus must be l.f0_2 with a
		// non-null A, and without a z0 callback the result is false.
		if (menuBuilder == presenter.Y) {
			return false;
		}
		Objects.requireNonNull(((l.f0_2) menuBuilder).A);
		Objects.requireNonNull(presenter);
		w_2 callback = presenter.z0;
		if (callback != null) {
			return callback.g(menuBuilder);
		}
		return false;
	}

	@Override
	public j0_2 get(int index) {
		// Returns the l0_2 from the float constructor whatever index is passed.
		return (l0_2) multiTypeHolderSingle;
	}

	@Override
	public long h() {
		q0_2 node = (q0_2) multiTypeHolderSingle;
		long jH = node.O0.h();
		// Here 16 is treated as unset. The node's own O0 value wins, then a non-null y2_2.a value
		// other than 16, and otherwise the l0_2.a value is returned without that check.
		if (jH != 16) {
			return jH;
		}
		w2_2 provided = (w2_2) q_2.h(node,
				y2_2.a);
		if (provided != null) {
			long j = provided.a;
			if (j != 16) {
				return j;
			}
		}
		return ((z_2) q_2.h(node,
				androidx.compose.material3.l0_2.a)).a;
	}

	@Override
	public int i() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.multiTypeHolderSingle;
		return extendedFloatingActionButton.Y0;
	}

	@Override
	public Object j(
			androidx.concurrent.futures.i_2 completer) {
		n_2 future = (n_2) this.multiTypeHolderSingle;
		// nb_2.f receives the condition that the future's A0 is still null, with the "only once"
		// message. The completer is then stored in A0, and a label built from this adapter's
		// toString is returned.
		nb_2.f(
				"The result can only set once!", future.A0 == null);
		future.A0 = completer;
		return "ListFuture[" + this + "]";
	}

	@Override
	public void k(SurfaceRequest surfaceRequest) {
		// When fk.p1_2.c() is false, the same request is handed to the view context's executor in
		// a d_2 task and this call ends, so the rest runs only once c() holds.
		if (!fk.p1_2.c()) {
			v8_2.c(
					((androidx.camera.view.l_2) this.multiTypeHolderSingle).getContext())
					.execute(
							new androidx.camera.core.d_2(13, this,
									surfaceRequest));
			return;
		}
		f1_2.b("PreviewView",
				"Surface requested by Preview."); //$NON-NLS-1$
		androidx.camera.core.impl.m0_2 cameraInternal = surfaceRequest.getCamera();
		((androidx.camera.view.l_2) this.multiTypeHolderSingle).G0 = cameraInternal
				.q();
		androidx.camera.view.n_2 transform = ((androidx.camera.view.l_2) this.multiTypeHolderSingle).F0;
		Rect rect = cameraInternal.q()
				.g();
		Objects.requireNonNull(transform);
		new Rational(rect.width(),
				rect.height());
		// transform.b is written under the transform's own lock, so readers that synchronize on it
		// see a complete update.
		synchronized (transform) {
			transform.b = rect;
		}
		surfaceRequest.setTransformationInfoListener(
				v8_2.c(((androidx.camera.view.l_2) this.multiTypeHolderSingle).getContext()),
				new androidx.camera.core.impl.g1_2(this, cameraInternal, surfaceRequest, 1));
		androidx.camera.view.l_2 previewView = (androidx.camera.view.l_2) this.multiTypeHolderSingle;
		m_2 implementation = previewView.z0;
		androidx.camera.view.i_2 mode = previewView.c;
		// The current implementation is kept only when it is an x_2 and l_2.b is false. Otherwise
		// an a0_2 is created when l_2.b is true, and an x_2 when it is not.
		if (!(implementation instanceof x_2)
				|| androidx.camera.view.l_2.b(surfaceRequest, mode)) {
			m_2 replacement;
			if (androidx.camera.view.l_2.b(surfaceRequest, previewView.c)) {
				a0_2 created = new a0_2(previewView, previewView.B0);
				replacement = created;
				// A fresh a0_2 starts with i false and an empty AtomicReference in k.
				created.i = false;
				created.k = new AtomicReference<>();
			} else {
				replacement = new x_2(previewView, previewView.B0);
			}
			previewView.z0 = replacement;
		}
		// The observer is stored in E0 and registered on cameraInternal.b() before z0.e gets the
		// request and a g1_2 that holds it.
		androidx.camera.view.e_2 observer = new androidx.camera.view.e_2(
				cameraInternal.q(),
				((androidx.camera.view.l_2) this.multiTypeHolderSingle).D0,
				((androidx.camera.view.l_2) this.multiTypeHolderSingle).z0);
		((androidx.camera.view.l_2) this.multiTypeHolderSingle).E0.set(observer);
		cameraInternal.b().b(
				v8_2.c(((androidx.camera.view.l_2) this.multiTypeHolderSingle).getContext()),
				observer);
		((androidx.camera.view.l_2) this.multiTypeHolderSingle).z0.e(surfaceRequest,
				new androidx.camera.core.impl.g1_2(this, observer, cameraInternal, 2));
		// A0 is added only when absent, because adding a view that already has a parent throws
		// IllegalStateException.
		if (((androidx.camera.view.l_2) this.multiTypeHolderSingle)
				.indexOfChild(
						((androidx.camera.view.l_2) this.multiTypeHolderSingle).A0) == -1) {
			((androidx.camera.view.l_2) this.multiTypeHolderSingle)
					.addView(
							((androidx.camera.view.l_2) this.multiTypeHolderSingle).A0);
		}
	}

	@Override
	public void onCancel() {
		((f7.x_2) this.multiTypeHolderSingle).cancel();
	}

	@Override
	public void l(l.k_2 menu) {
		Toolbar toolbar = (Toolbar) this.multiTypeHolderSingle;
		androidx.appcompat.widget.a_2 presenter = toolbar.c.R0;
		// Menu providers are told only when the presenter is missing or n() is false. The
		// copy-on-write list iterates over a snapshot, so changes made during the loop do not
		// disturb it. The m1 callback runs in every case.
		if (presenter == null || !presenter.n()) {
			CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) toolbar.e1.b;
			Iterator it = copyOnWriteArrayList.iterator();
			while (it.hasNext()) {
				y_2 provider = (y_2) it.next();
				((s0_2) provider).a.s(menu);
			}
		}
		ho.f_2 callback = toolbar.m1;
		if (callback != null) {
			callback.l(menu);
		}
	}

	/**
	 * q on success and t on failure both release the latch; with a count of 1, any further calls
	 * have no effect.
	 */
	@Override
	public void q() {
		((CountDownLatch) multiTypeHolderSingle).countDown();
	}

	@Override
	public int r() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.multiTypeHolderSingle;
		return extendedFloatingActionButton.X0;
	}

	@Override
	public void t(Exception ex) {
		((CountDownLatch) multiTypeHolderSingle).countDown();
	}

	@Override
	public void m(String s) {
		((no.a_2) multiTypeHolderSingle).m(s);
	}

	@Override
	public ViewGroup.LayoutParams n() {
		// Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
		return new ViewGroup.LayoutParams(-2, -2);
	}

	@Override
	public void o(int visibility) {
	}

	@Override
	public void s(int paramInt) {
	}

	public i1_2 createStreamWriter() {
		// Both writers are built on the held OutputStream with the value 14.
		return new i1_2((OutputStream) multiTypeHolderSingle, 14);
	}

	public y1_2 createDataWriter() {
		return new y1_2((OutputStream) multiTypeHolderSingle, 14);
	}

	@Override
	public boolean p(l.k_2 paramMenu, MenuItem paramMenuItem) {
		return false;
	}

	public int getMinWidth() {
		SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.multiTypeHolderSingle;
		// Clamps at zero: m 300, l_3 250 and n 80 give -30, so 0 is returned.
		return Math.max(0,
				sideSheetBehavior.m
						- sideSheetBehavior.l_3 - sideSheetBehavior.n);
	}

	@Override
	public void a(String origin, Bundle params) {
		q2_2 eventHandler = (q2_2) this.multiTypeHolderSingle;
		// TextUtils.isEmpty is true for null or "", so only those pass; any real origin throws
		// IllegalStateException.
		if (!TextUtils.isEmpty(origin)) {
			throw new IllegalStateException(
					"Unexpected call on client side"); //$NON-NLS-1$
		}
		((n1_2) eventHandler.b)
				.n.getClass();
		// n.getClass() above throws NullPointerException when n is null. The params are then sent
		// as an "_err" event with origin "auto", both flags true and the current wall-clock time.
		eventHandler.t("auto",
				"_err", params, true, true, System.currentTimeMillis());
	}
}
