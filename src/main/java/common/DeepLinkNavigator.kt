package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a deep link (for example the partner app's dashboard) in whichever app handles it. */
object DeepLinkNavigator {
    @JvmStatic
    fun navigate(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; nothing to open.
        }
    }
}
