/*
 * Builds a scene row from a SceneVO and a flag for whether the scene is active, tagged with the
 * SCENE_ITEM type. Each VO property is read once at construction, so later changes to the VO do
 * not reach the item. Equality and hashing cover all seven properties, including the mutable
 * isChecked.
 */
package ui.items

import com.samsung.android.service.stplatform.entity.st.SceneVO
import com.samsung.android.service.stplatform.ui.configuration.data.Type
import com.samsung.android.service.stplatform.util.LogMask

class SceneItem(sceneVO: SceneVO, isActive: Boolean) : ViewItem(Type.SCENE_ITEM) {

  /**
   * Evaluated in declaration order during construction, so sceneVO must already hold every value
   * here.
   */
  val sceneId: String = sceneVO.id
  val name: String = sceneVO.name
  val isFavorite: Boolean = sceneVO.isFavorite
  val sceneIcon: String = sceneVO.sceneIcon
  val sceneIconUrl: String = sceneVO.sceneIconUrl
  val locationId: String = sceneVO.locationId
  /**
   * Starts from isActive and can be toggled later. Because equals and hashCode include it,
   * checking a scene changes its hash.
   */
  var isChecked: Boolean = isActive

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SceneItem) return false

    if (this.sceneId != other.sceneId) return false
    if (this.name != other.name) return false
    if (this.isFavorite != other.isFavorite) return false
    if (this.sceneIcon != other.sceneIcon) return false
    if (this.sceneIconUrl != other.sceneIconUrl) return false
    if (this.locationId != other.locationId) return false
    if (this.isChecked != other.isChecked) return false

    return true
  }

  override fun hashCode(): Int {
    var result = this.sceneId.hashCode()
    result = 31 * result + this.name.hashCode()
    result = 31 * result + this.isFavorite.hashCode()
    result = 31 * result + this.sceneIcon.hashCode()
    result = 31 * result + this.sceneIconUrl.hashCode()
    result = 31 * result + this.locationId.hashCode()
    result = 31 * result + this.isChecked.hashCode()
    return result
  }

  override fun toString(): String {
    // Id and name are masked through LogMask. Icons, locationId and isChecked are left out.
    return "SceneItem { " +
                "sceneId : " + LogMask.id(sceneId) +
                ", name : " + LogMask.name(name) +
                ", isFavorite : " + isFavorite +
                " }"
  }
}
