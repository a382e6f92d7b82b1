/*
 * Packs many unrelated one-argument functions into one class, and the constructor index chooses
 * which branch invoke runs on each call. The branches cover animation offsets and transitions,
 * Koin module and definition registration, SQL statement handling, byte formatting and place field
 * lookups. Several branches only cast the argument and return Unit, so an argument of the wrong
 * type throws a ClassCastException.
 */
package activitytasks

import androidx.compose.animation.AnimatedContentTransitionScope
import app.dispatch.MappingLambda
import app.model.Place
import app.scan.CodeFormatFilter
import app.scan.ListIteratorBase
import app.util.ImmutableMapWrapper
import activitytasks.KoinDefinitions as LoggerKoinModuleKt
import activitytasks.KoinDefinitions as LoginModuleKt
import activitytasks.KoinDefinitions as OnboardingModuleKt
import activitytasks.KoinDefinitions as PermissionModuleKt
import activitytasks.KoinDefinitions as StorageKoinModuleKt
import activitytasks.KoinDefinitions as SharedUIModuleKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

class RouteLambda(private val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> {
                // Offset whose upper half holds the width of the given size.
                val size = o as g4.r_2
                // The lower half stays zero, so a width of 400 gives 400 in the upper half and 0
                // in the lower half.
                return g4.o_2((0L and 0xffffffffL) or ((size.a shr 32).toInt().toLong() shl 32))
            }
            1 -> {
                // Offset whose upper half holds minus a quarter of the width.
                val size = o as g4.r_2
                // Integer division truncates toward zero, so width 400 gives -100 and width 6
                // gives -1; the sign-extended long is shifted so only its low 32 bits reach the
                // upper half.
                return g4.o_2((0L and 0xffffffffL) or ((-(size.a shr 32).toInt() / 4).toLong() shl 32))
            }
            2 -> {
                o as AnimatedContentTransitionScope<*>
                return androidx.compose.animation.h.d(MappingLambda(28))
            }
            3 -> {
                o as AnimatedContentTransitionScope<*>
                // Passes the index 1 function, the negative quarter-width offset, to h.e.
                return androidx.compose.animation.h.e(RouteLambda(1))
            }
            4 -> return i2.d_2(o as Map<*, *>?)
            5 -> return o
            6 -> {
                // Each listener in the shared list is called with the argument while the lock on c
                // is held, and the size is read once before the loop.
                synchronized(j2.r_2.c) {
                    val items = j2.r_2.i as List<*>
                    var i = 0
                    val size = items.size
                    while (i < size) {
                        (items[i] as (Any?) -> Any?).invoke(o)
                        i = i + 1
                    }
                }
                return Unit
            }
            7 -> { o as j2.p_2?; return Unit }
            8 -> return PermissionModuleKt.registerPermissionDefinitions(o as Module)
            9 -> return LoggerKoinModuleKt.registerLoggerDefinitions(o as Module)
            10 -> return OnboardingModuleKt.registerOnboardingDefinitions(o as Module)
            11 -> {
                val db = o as z6.a_2
                val statement = db.prepare("DELETE FROM codes")
                // After every row of codes is removed, the finally block closes the statement even
                // when step throws.
                try { statement.step() } finally { statement.close() }
                return Unit
            }
            12 -> return (o as nq.i_2).iterator()
            13 -> return (o == null)
            14 -> return (o as z6.c_2).step()
            15 -> {
                val statement = o as z6.c_2
                return buildList {
                    while (statement.step()) {
                        // Reads column 0 of each row; toInt keeps only the low 32 bits of larger
                        // values, and a result with no rows gives an empty list.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            // Gives two uppercase hex digits, so 10 gives 0A and a negative byte such as -1 gives
            // FF.
            16 -> { val byte = o as Byte; return "%02X".format(byte) }
            17 -> return StorageKoinModuleKt.registerStorageDefinitions(o as Module)
            18 -> return SharedUIModuleKt.registerSharedUIDefinitions(o as Module)
            19 -> return LoginModuleKt.configureLoginDefinition(o as BeanDefinition<*>)
            20 -> return LoginModuleKt.configureLoginBinding(o as BeanDefinition<*>)
            21 -> return LoginModuleKt.registerLoginDefinitions(o as Module)
            22 -> return (o as Place).category.id
            23 -> return (o as Place).id
            24 -> { o as String; return Unit }
            25 -> { o as CodeFormatFilter; return Unit }
            26 -> { o as ListIteratorBase; return Unit }
            27 -> return Unit
            28 -> { o as String; return Unit }
            else -> { o as ImmutableMapWrapper; return Unit }
        }
    }
}
