/*
 * Wraps 29 different zero-argument actions in one lambda class. The Int c, fixed at construction,
 * picks the branch in invoke, and X is cast to whatever type that branch expects. Constructors
 * either take the selector directly, fix it at 15 for a wrapped Function0, or fix it at 5.
 * Branches range from one-field reads and formatted log messages to bookkeeping on shared state.
 * Examples are registering a file path in a lock-guarded set, and scanning every jar reachable
 * from a class loader by parsing each zip's end record and central directory. Nothing is cached,
 * so every invoke repeats its branch's work.
 */
package androidx.compose.animation.core

import android.app.Application
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda whose body is selected by [c]; [X] holds the captured receiver.
 */
class q0_2 : Lambda<Any?>, Function0<Any?> {
    /**
     * Branch selector read on every invoke. Values 0 to 27 pick a case, and any other value,
     * including a negative one from the index constructor, falls to the last branch, which casts X
     * to kb.g_2.
     */
    @JvmField
    val c: Int

    /**
     * Captured receiver that each branch casts to its own type, so pairing a selector with an X of
     * another type fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val X: Any?

    constructor(action: Function0<*>) : super(0) {
        // Wrapping a plain Function0 fixes the selector to 15, whose branch just calls it and
        // returns Unit.
        c = 15
        X = action
    }

    /**
     * index is stored unchecked, so the caller must pass an X whose type matches that branch.
     */
    constructor(receiver: Any?, index: Int) : super(0) {
        c = index
        X = receiver
    }

    constructor(target: r2.s_2, extra: Long) : super(0) {
        c = 5
        X = target
    }

    override fun invoke(): Any? {
        return when (c) {
            0 -> z_2.k((X as pq.b0_2).coroutineContext)
            1 -> {
                val owner = X as g1_2
                val e = owner.e
                // Copies e.l's current value into f as a Long, falling back to 0 when e is null;
                // the Number cast accepts any boxed numeric value.
                owner.f = if (e != null) (e.l.value as Number).toLong() else 0L
                Unit
            }
            2 -> (X as androidx.compose.foundation.gestures.l2_2).I0
            3 -> androidx.compose.material.n0_2.a(X as androidx.compose.material.n0_2)
                .c0(androidx.compose.material.k0_2.b)
            4 -> {
                // The producer a is called again on each invoke, and only the absolute path string
                // is compared, so two File objects with the same absolute path collide.
                val file = (X as androidx.datastore.core.l_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // Locking on the shared l_2.l object makes the contains-then-add on k atomic, so
                // two callers cannot both pass the check for one path. A duplicate throws before
                // anything is added, and this branch never removes a path.
                synchronized(androidx.datastore.core.l_2.l) {
                    val activeFiles = androidx.datastore.core.l_2.k
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                // Returns the File itself, not the path string.
                file
            }
            5 -> (X as r2.g1_2).b()
            6 -> {
                // Collects the class loader's directory roots and the jar files holding a manifest.
                val resourceSystem = X as br.f_2
                val classLoader = resourceSystem.b
                val fileSystem = resourceSystem.c
                val list = ArrayList<Pair<*, *>>()
                // getResources("") yields each root the class loader resolves. Only file: URLs
                // become (fileSystem, path) pairs; any other protocol gives null and is dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, ar.d0_2.a_2.b(ar.d0_2.X, File(url.toURI())))
                    }
                    if (root != null) {
                        list.add(root)
                    }
                }
                val list1 = ArrayList<Pair<*, *>>()
                // Jars are reached only through their META-INF/MANIFEST.MF entry, so a jar without
                // one is not listed.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val s1 = url.toString()
                    var jarRoot: Pair<*, *>? = null
                    if (oq.x_2.p(s1, "jar:file:", false)) {
                        // A result of -1 skips the URL and leaves jarRoot null.
                        val separatorIndex = oq.z_2.B(6, s1, "!")
                        if (separatorIndex != -1) {
                            // When separatorIndex is the position of "!",
                            // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" yields substring(4,
                            // separatorIndex) = "file:/libs/a.jar", which is then given to
                            // URI.create.
                            val zipPath = ar.d0_2.a_2.b(
                                ar.d0_2.X,
                                File(URI.create(s1.substring(4, separatorIndex)))
                            )
                            val predicate = br.g_2.c
                            var zipFileSystem: ar.p0_2? = null
                            // use closes the handle however the scan ends, including when an
                            // IOException escapes invoke.
                            fileSystem.j(zipPath).use { fileHandle ->
                                val eocdOffset = fileHandle.size() - 22
                                if (eocdOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is a 16-bit field, so the record starts at
                                // most 65535 bytes before eocdOffset. For example, size 100000
                                // gives eocdOffset 99978 and stopOffset 34442, while size 100
                                // gives 78 and 0.
                                val stopOffset = Math.max(eocdOffset - 65536L, 0L)
                                var scanOffset = eocdOffset
                                // Scans backwards for the end of central directory record.
                                while (true) {
                                    // A fresh source is opened at every candidate offset, so a
                                    // full window means 65537 openings.
                                    val source = fk.s2_2.b(fileHandle.g(scanOffset))
                                    var record: br.d_2? = null
                                    // comment is assigned on the same path that sets record, so it
                                    // is always set whenever record is non-null.
                                    lateinit var comment: String
                                    try {
                                        if (source.d() == 101010256) {
                                            // Masking with 0xffff reads each 16-bit field as
                                            // unsigned, so a stored 0xffff becomes 65535 rather
                                            // than -1.
                                            val diskNumber = source.g().toInt() and 0xffff
                                            val diskWithCentralDir = source.g().toInt() and 0xffff
                                            val entryCount = (source.g().toInt() and 0xffff).toLong()
                                            // The per-disk entry count must equal the total and
                                            // both disk numbers must be 0; anything else is
                                            // rejected as spanned.
                                            if (entryCount != (source.g().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // Masked to an unsigned 32-bit offset, so values of
                                            // 2^31 and above stay positive.
                                            val centralDirectoryOffset = source.d().toLong() and 0xffffffffL
                                            val commentByteCount = source.g().toInt() and 0xffff
                                            val found = br.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            // Reads commentByteCount bytes of trailing comment,
                                            // which later goes to ar.p0_2.
                                            comment = source.i(found.c.toLong())
                                            record = found
                                        }
                                    } finally {
                                        // finally closes each candidate source, including after a
                                        // spanned-archive exception.
                                        source.close()
                                    }
                                    if (record != null) {
                                        val eocd: br.d_2 = record
                                        // The zip64 locator is 20 bytes long, so it would sit
                                        // exactly 20 bytes before the record.
                                        val zip64LocatorOffset = scanOffset - 20
                                        // A zip64 locator right before the record points at the real directory.
                                        val directory = if (zip64LocatorOffset > 0L) {
                                            // The locator is read only when its offset is above 0,
                                            // and a non-matching signature keeps the plain record
                                            // unchanged.
                                            fk.s2_2.b(fileHandle.g(zip64LocatorOffset)).use { locator ->
                                                if (locator.d() == 117853008) {
                                                    val diskWithZip64End = locator.d()
                                                    val zip64EndOffset = locator.f()
                                                    // The locator's disk count must be 1 and its
                                                    // directory disk 0, or the archive counts as
                                                    // spanned.
                                                    if (locator.d() != 1 || diskWithZip64End != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    fk.s2_2.b(fileHandle.g(zip64EndOffset)).use { zip64 ->
                                                        val signature = zip64.d()
                                                        // A locator pointing at anything else is reported
                                                        // with both signatures formatted by br.k_2.b.
                                                        if (signature != 101075792) {
                                                            throw IOException(
                                                                "bad zip: expected " + br.k_2.b(101075792) +
                                                                    " but was " + br.k_2.b(signature)
                                                            )
                                                        }
                                                        zip64.skip(12L)
                                                        val diskNumber = zip64.d()
                                                        val diskWithCentralDir = zip64.d()
                                                        val entryCount = zip64.f()
                                                        // As in the plain record, the per-disk and total
                                                        // counts must match and both disk numbers must be 0.
                                                        if (entryCount != zip64.f() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                            throw IOException("unsupported zip: spanned")
                                                        }
                                                        zip64.skip(8L)
                                                        val centralDirectoryOffset = zip64.f()
                                                        // Only the count and offset are replaced; the
                                                        // comment length is kept from the plain record.
                                                        br.d_2(entryCount, centralDirectoryOffset, eocd.c)
                                                    }
                                                } else {
                                                    eocd
                                                }
                                            }
                                        } else {
                                            eocd
                                        }
                                        val centralDirectoryOffset = directory.b
                                        val entries = ArrayList<br.h>()
                                        fk.s2_2.b(fileHandle.g(centralDirectoryOffset)).use { centralDirectory ->
                                            val entryCount = directory.a
                                            var index = 0L
                                            // Reads exactly entryCount headers in order from the
                                            // directory start, keeping an entry only when br.g_2.c
                                            // returns true.
                                            while (index < entryCount) {
                                                val entry = br.k_2.c(centralDirectory)
                                                // A local header offset at or past the central
                                                // directory start rejects the whole archive.
                                                if (entry.g >= centralDirectoryOffset) {
                                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                                }
                                                if (predicate.invoke(entry) as Boolean) {
                                                    entries.add(entry)
                                                }
                                                index += 1L
                                            }
                                        }
                                        // Assigning and breaking here is the loop's only normal
                                        // exit, since every other exit throws, so zipFileSystem is
                                        // non-null when jarRoot is built.
                                        zipFileSystem = ar.p0_2(zipPath, fileSystem, br.k_2.a(entries), comment)
                                        break
                                    }
                                    // No record at this offset, so the scan steps back one byte
                                    // and gives up once below stopOffset.
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                            }
                            // Pairs the parsed archive with br.f_2.f.
                            jarRoot = Pair(zipFileSystem, br.f_2.f)
                        }
                    }
                    if (jarRoot != null) {
                        list1.add(jarRoot)
                    }
                }
                // Both lists go to tp.k0_2.U, whose result is this branch's value.
                tp.k0_2.U(list1, list)
            }
            7 -> (X as c3.d_2).d
            8 -> (X as c3.g_2).G0()
            9 -> {
                val painter = X as d4.d_2
                val size = painter.Y
                var result: Any? = null
                // 9205357640488583168L is the packed "unspecified" size.
                if ((size.value as q2.i_2).a != 9205357640488583168L &&
                    !q2.i_2.e((size.value as q2.i_2).a)
                ) {
                    val shape = painter.c
                    val packedSize = (size.value as q2.i_2).a
                    // shape.b() runs only for a specified size that q2.i_2.e rejects; otherwise
                    // the branch yields null.
                    result = shape.b()
                }
                result
            }
            // Locale.US keeps the formatted message independent of the device locale.
            10 -> String.format(
                Locale.US,
                "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.",
                (X as com.datadog.android.rum.internal.domain.scope.c_2).b
            )
            11 -> String.format(
                Locale.US,
                "The computed duration for the view: %s was 0 or negative. In order to keep the view we forced it to 1ns.",
                (X as com.datadog.android.rum.internal.domain.scope.f_2).d.c
            )
            12 -> {
                (X as e1.a_2).Q0.invoke()
                // Runs Q0, then always returns true.
                true
            }
            13 -> p2.t_2.D((X as e1.f0_2).Q0)
            14 -> {
                val node = X as e1.u1_2
                // A null lookup clears both W0 and X0, so X0 is built from W0's four fields
                // whenever W0 is set; a non-null value of another type throws.
                val config = i3.q_2.h(node, e1.e1_2.a) as e1.h?
                node.W0 = config
                var style: e1.g_2? = null
                if (config != null) {
                    style = e1.g_2(config.a, config.b, config.c, config.d)
                }
                node.X0 = style
                Unit
            }
            15 -> {
                (X as Function0<*>).invoke()
                Unit
            }
            16 -> {
                val state = (X as g3.x1_2).a()
                val root = state.c
                val childCount = (root.p() as b2.c_2.a_2).c.Y
                // Marking runs only when I0 differs from the root's child count Y. The metadata
                // array holds one long per group of eight slots, walked in step with values.
                if (state.I0 != childCount) {
                    val slots = state.A0
                    val values = slots.c
                    val metadata = slots.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Skips groups whose eight slots are all empty or deleted.
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Before lastGroup, (group - lastGroup) is negative, its inverse
                                // non-negative, and ushr 31 gives 0, so 8 slots are checked. On
                                // lastGroup the inverse is -1, giving 1, so 7 slots are checked,
                                // and the loop then breaks.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte under 128 marks an occupied slot, whose value is
                                    // at index group*8 + slot. Shifting word right by 8 moves on
                                    // to the next slot.
                                    if ((0xffL and word) < 128L) {
                                        (values[(group shl 3) + slot] as g3.i0_2.b_2).d = true
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // i3.g0_2.Y(root, false, 7) is called only when root.r() is false.
                    if (!root.r()) {
                        i3.g0_2.Y(root, false, 7)
                    }
                }
                Unit
            }
            17 -> {
                val manager = X as h3.e_2
                val removedKeys = manager.c
                val removedNodes = manager.b
                val insertedKeys = manager.e
                // f is cleared before the lists are drained.
                manager.f = false
                val set = HashSet<i3.d_2>()
                val insertedNodes = manager.d
                val layoutNodes = insertedNodes.c
                val insertedCount = insertedNodes.Y
                // Inserted nodes and keys are parallel lists matched by index. A key is applied
                // only when the node's head has I0 set, and the HashSet keeps each affected node
                // once.
                for (index in 0 until insertedCount) {
                    val layoutNode = layoutNodes[index] as i3.g0_2
                    val key = insertedKeys.c[index] as h3.c_2
                    val head = layoutNode.a1.e
                    if (head.I0) {
                        h3.e_2.b(head, key, set)
                    }
                }
                // Both inserted lists are cleared together so neither keeps entries the other has
                // dropped.
                insertedNodes.h()
                insertedKeys.h()
                val modifierNodes = removedNodes.c
                val removedCount = removedNodes.Y
                for (index in 0 until removedCount) {
                    val modifierNode: k2.p_2 = modifierNodes[index] as i3.d_2
                    val key = removedKeys.c[index] as h3.c_2
                    if (modifierNode.I0) {
                        h3.e_2.b(modifierNode, key, set)
                    }
                }
                removedNodes.h()
                removedKeys.h()
                // I0() runs once per collected node after both passes, even when several keys
                // reached the same node.
                for (node in set) {
                    node.I0()
                }
                Unit
            }
            18 -> String.format(
                Locale.US,
                "Feature \"%s\" has no event receiver registered, ignoring event.",
                (X as h9.n_2).b.name
            )
            19 -> {
                val delegate = (X as i3.g0_2).b1
                // Sets V0 on p, and also P0 on q when q is non-null.
                delegate.p.V0 = true
                val lookahead = delegate.q
                if (lookahead != null) {
                    lookahead.P0 = true
                }
                Unit
            }
            20 -> {
                gk.i0_2.b((X as j3.w0_2).Y, null)
                Unit
            }
            21 -> {
                (X as j3.x0_2).b = null
                Unit
            }
            22 -> {
                // A non-null b.value throws ClassCastException; otherwise the branch returns null.
                if ((X as j3.t1_2).b.value != null) {
                    throw ClassCastException()
                }
                null
            }
            23 -> {
                val entry = X as androidx.navigation.b_2
                val context = entry.c
                // application is null when context is null or its applicationContext is not an
                // Application, and that null is passed to k1_2.
                val applicationContext = context?.applicationContext
                val application = if (applicationContext is Application) applicationContext else null
                val bundle = entry.a()
                androidx.lifecycle.k1_2(application, entry, bundle)
            }
            24 -> {
                val controller = X as androidx.navigation.e_2
                androidx.navigation.o_2(controller.a, controller.w)
            }
            25 -> "Unable to find host for site " + (X as z8.a_2).a + "; we will retry later."
            26 -> {
                val popup = X as k4.c0_2
                // True only when j returns non-null coordinates whose l() is true and
                // popupContentSize is set; otherwise false.
                val coordinates = k4.c0_2.j(popup)
                (if (coordinates != null && coordinates.l()) coordinates else null) != null &&
                    popup.popupContentSize != null
            }
            // Passes "rum-fragmentx-lifecycle", while the else branch passes
            // "rum-fragment-lifecycle" to a kb.g_2.
            27 -> (X as kb.a_2).sdkCore.h("rum-fragmentx-lifecycle")
            else -> (X as kb.g_2).sdkCore.h("rum-fragment-lifecycle")
        }
    }
}
