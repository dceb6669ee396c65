package actioninfo

import androidx.viewpager.widget.ViewPager

/** Follows the info page's pager ([mode] 2): the animation plays only while its page shows. */
class InfoPageListener(val fragment: ActionInfoFragment2, val mode: Int) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (position == 0) fragment.startVideo() else fragment.pauseVideo()
    }
}
