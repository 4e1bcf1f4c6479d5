package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a deep link (for example the partner app's dashboard) in whichever app handles it. */
object DeepLinkNavigator {
    @JvmStatic
    fun navigate(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
