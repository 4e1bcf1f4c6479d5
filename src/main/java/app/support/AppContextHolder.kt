/*
 * Wraps one Android Context so it can be passed around as a single object.
 */
package app.support

import android.content.Context

class AppContextHolder(val context: Context)
