/*
 * Abstract contract that turns a typed input into a launch Intent for a ComponentActivity and
 * parses the result back into a typed output; by default it offers no synchronous result.
 */
package activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract<in I, out O> {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    abstract fun parseResult(intent: Intent?, resultCode: Int): O?

    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<@UnsafeVariance O>? = null
}
