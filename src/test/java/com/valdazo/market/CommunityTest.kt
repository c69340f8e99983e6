/*
 * Tests of the community screens. The first lets the welcome screen fill the community cache, then
 * checks the rows in My posts, scrolling so that offscreen rows get view holders. It opens a
 * detail from row 0 and one from hand-built JSON with no images. The second builds a post in the
 * publish screen, where publishing needs non-blank text and an uploaded picture. The upload goes
 * through SellTest helpers to StubServer's /oss/ path, and the test follows the success screen
 * back to Main's Mine tab.
 */
package com.valdazo.market

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.guest.GuestDetailActivity
import com.valdazo.market.activity.guest.GuestSuccessActivity
import com.valdazo.market.activity.guest.IssueGuestActivity
import com.valdazo.market.activity.guest.MyGuestActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.activity.welcome.WelcomeActivity
import com.valdazo.market.adapter.ImageAdapter
import com.valdazo.market.fragment.MineFragment
import com.valdazo.market.help.CacheManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community posts list and detail, and publishing a post from My posts. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    @Test
    fun myPostsListsCachedCommunityPostsAndOpensTheirDetail() {
        TestSupport.server()
        TestSupport.start(WelcomeActivity::class.java)
        // My posts is started only once the welcome screen has stored the community list, because
        // its rows are expected to come from that cache.
        idleUntil { CacheManager.getCommunityList() != null }
        val guest = TestSupport.start(MyGuestActivity::class.java)
        val list = guest.findViewById<RecyclerView>(R.id.rv_community)
        idleUntil { list.childCount > 0 }
        assertEquals(3, list.adapter!!.itemCount)
        // row collects every text inside the holder at position i. Its !! needs that position laid
        // out, hence the scroll and idle before row(2).
        val row = { i: Int -> TestSupport.texts(list.findViewHolderForAdapterPosition(i)!!.itemView) }
        assertTrue(row(0).containsAll(listOf("小鹿", "新入手的手办开箱", "18")))
        list.scrollToPosition(2)
        TestSupport.idle()
        assertTrue(row(2).containsAll(listOf("橙子", "我的桌面键鼠", "3")))
        list.scrollToPosition(0)
        TestSupport.idle()
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = TestSupport.next<GuestDetailActivity>(guest)
        assertEquals("小鹿", detail.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("新入手的手办开箱", detail.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals("18", detail.findViewById<TextView>(R.id.tv_zan).text.toString())

        // A text-only post opens too.
        val textOnly = TestSupport.start(GuestDetailActivity::class.java, Intent().putExtra("json", """{"title":"只有文字","imgList":[]}"""))
        // A post whose imgList is empty must still open and show its title in the description
        // view.
        assertEquals("只有文字", textOnly.findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun publishingAPostNeedsTextAndPictureThenLeadsToMineTab() {
        TestSupport.server()
        val guest = TestSupport.start(MyGuestActivity::class.java)
        click(guest.findViewById(R.id.tv_issue_guest))
        val issue = TestSupport.next<IssueGuestActivity>(guest)
        val publish = issue.findViewById<TextView>(R.id.tv_issue_guest)
        val content = issue.findViewById<EditText>(R.id.et_content)
        val counter = issue.findViewById<TextView>(R.id.tv_content_num)
        assertFalse(publish.isEnabled)
        content.setText("新入手的掌机")
        // The counter shows the character count, so six characters give "6".
        assertEquals("6", counter.text.toString())
        assertFalse(publish.isEnabled)

        val grid = issue.findViewById<RecyclerView>(R.id.rv_guest_img)
        // addPictures adds pictures to the grid and returns the picked files; single() fails
        // unless exactly one came back.
        val picked = SellTest.addPictures(grid, 1).single()
        // The grid holds the uploaded URL rather than the local file, and fetching that URL must
        // return the picked file's bytes.
        val url = (grid.adapter as ImageAdapter).data.first() as String
        assertTrue(url, url.startsWith("${StubServer.baseUrl}/oss/"))
        assertArrayEquals(picked.readBytes(), SellTest.fetch(url))
        assertTrue(publish.isEnabled)
        content.setText("  ")
        // Two spaces count as 0, so blank text disables publishing even with a picture present.
        assertEquals("0", counter.text.toString())
        assertFalse(publish.isEnabled)
        content.setText("新入手的掌机")
        assertTrue(publish.isEnabled)

        click(publish)
        // Publishing is asynchronous, so the test waits until the success screen has been queued.
        idleUntil { shadowOf(issue).peekNextStartedActivity()?.component?.className == GuestSuccessActivity::class.java.name }
        assertTrue(issue.isFinishing)
        val success = TestSupport.next<GuestSuccessActivity>(issue)
        click(success.findViewById(R.id.tv_look_goods))
        assertTrue(success.isFinishing)
        val home = shadowOf(success).nextStartedActivity
        // Index 2 selects the Mine tab: Main built from this intent must select menu_mine and show
        // MineFragment as its only visible fragment.
        assertEquals(2, home.getIntExtra("index", -1))
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        TestSupport.idle()
        assertEquals(R.id.menu_mine, main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
    }
}
