/*
 * Base for list rows. It fixes a Type at construction and holds mutable selection and sort-order
 * state, starting unselected with NORMAL order. ColorViewItem, SceneItem and StatusLightItem leave
 * both fields out of their equals and hashCode.
 */
package ui.items

import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import com.samsung.android.service.stplatform.ui.configuration.data.Type

abstract class ViewItem(val type: Type) {
  var isSelected = false
  var sortOrder: SortOrder = SortOrder.NORMAL
}
