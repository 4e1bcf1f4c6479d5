/*
 * Listens for an animation to end, then has the app bar view move on from the page at the fixed
 * position and remove it and its indicator. Start, repeat and cancel callbacks do nothing.
 */
package app.appbar

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView

class AppBarAnimatorListener(
    private val appBarView: BasicViewPagerAppBarView,
    private val viewPager: ViewPager2,
    private val position: Int
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The page is moved and removed first, then its indicator at the same position.
        appBarView.moveNextAndRemove(viewPager, position)
        appBarView.removeIndicator(position)
    }
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}


}
