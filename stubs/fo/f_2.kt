// Stands in for the barcode scanner factory of ML Kit barcode-scanning 17.3.0 (BarcodeScannerImpl's
// factory), shortened to fo.f_2: a = its task-processor cache (b(options) = the processor for those
// options), b = its executor selector (b.a = the provider of the default executor).
package fo

import ao.c_2
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Supplier

class f_2 {
    val a = Processors()
    val b = ExecutorSelector()

    class Processors {
        fun b(options: c_2): Any = k_2(options)
    }

    class ExecutorSelector {
        val a: Supplier<Executor> = Supplier { Executors.newSingleThreadExecutor() }
    }
}
