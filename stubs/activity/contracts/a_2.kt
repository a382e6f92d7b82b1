// Stands in for androidx.activity.result.contract.ActivityResultContract (androidx activity),
// shortened to activity.contracts.a_2 with createIntent = a, getSynchronousResult = b,
// parseResult = c and the nested SynchronousResult = a_3.
package activity.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class a_2<I, O> : ActivityResultContract<I, O>() {
    abstract fun a(context: Context, input: I): Intent

    open fun b(context: Context, input: I): a_3<O>? = null

    abstract fun c(resultCode: Int, intent: Intent?): O

    final override fun createIntent(context: Context, input: I): Intent = a(context, input)

    final override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        b(context, input)?.let { SynchronousResult(it.value) }

    final override fun parseResult(resultCode: Int, intent: Intent?): O = c(resultCode, intent)

    class a_3<T>(val value: T)
}
