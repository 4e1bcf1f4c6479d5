package helper

import android.content.Context
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.util.SalogInitializer

/**
 * The configuration screens' usage events that their view models send.
 */
object ComponentHelper {
    /** The calendar screen's event: how many calendars are now chosen. */
    fun setSelectedCount(context: Context, count: Int) {
        SalogInitializer.sendEvent(
            context.getString(StringResourceIds.screen_calendar_main_screen),
            context.getString(StringResourceIds.event_calendar_list_item_selected),
            count.toLong(),
        )
    }
}
