/*
 * Tests of browse history, feedback, after-sales and my products. cacheGoods stores goods 1 to 3
 * as the cached strategy list. History holds ids as strings, and the browse screen must show the
 * cached goods whose ids it contains, or its empty text when none match. The feedback tests check
 * the character counter and that empty or blank text is refused with a toast. The last test checks
 * the after-sales title and that the products button opens Main at index 0.
 */
package com.valdazo.market

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.market.TestSupport.click
import com.valdazo.market.activity.after.AfterSellActivity
import com.valdazo.market.activity.browse.BrowseActivity
import com.valdazo.market.activity.feedback.FeedBackActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.activity.product.ProductsActivity
import com.valdazo.market.adapter.GoodsListAdapter
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.bean.LocalStrategyListBean
import com.valdazo.market.help.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browse history, feedback, after-sales and my products. */
@RunWith(RobolectricTestRunner::class)
class HistoryFeedbackTest {

    /**
     * Goods i gets a title ending in i and the price "1" followed by i, so id 3 costs "13".
     */
    private fun cacheGoods() = CacheManager.saveStrategyList(
        LocalStrategyListBean((1..3).map { GoodsListBean(it, "手办", "商品$it", price = "1$it") })
    )

    /**
     * Idling after start lets the list fill before the caller inspects it.
     */
    private fun browse(): BrowseActivity = TestSupport.start(BrowseActivity::class.java).also { TestSupport.idle() }

    /**
     * shows searches the whole window for a view with exactly this text and is true when one is
     * found.
     */
    private fun shows(activity: Activity, text: String) = TestSupport.find(activity.window.decorView, text) != null

    @Test
    fun browseListsTheBrowsedGoodsFromTheCache() {
        TestSupport.server()
        cacheGoods()
        CacheManager.setBrowseIdList(setOf("3", "1"))
        val browse = browse()
        val list = browse.findViewById<RecyclerView>(R.id.rv_browse)
        // History {"3", "1"} must yield goods ids {1, 3}, compared as sets because row order is
        // not fixed here.
        assertEquals(setOf(1, 3), (list.adapter as GoodsListAdapter).data.map { it.id }.toSet())
        assertTrue(shows(browse, "商品3"))
        assertFalse(shows(browse, "暂无浏览记录"))
    }

    @Test
    fun browseShowsEmptyViewWithoutHistoryOrWithUnknownIds() {
        TestSupport.server()
        cacheGoods()
        assertTrue(shows(browse(), "暂无浏览记录"))
        // Id 99 matches no cached goods, so the empty text must still show.
        CacheManager.setBrowseIdList(setOf("99"))
        assertTrue(shows(browse(), "暂无浏览记录"))
    }

    @Test
    fun feedbackCountsAndSubmits() {
        TestSupport.server()
        val feedback = TestSupport.start(FeedBackActivity::class.java)
        feedback.findViewById<EditText>(R.id.et_feedback_content).setText("发货很快")
        // The counter shows length over 200, so four characters give 4/200.
        assertEquals("4/200", feedback.findViewById<TextView>(R.id.tv_num).text.toString())
        click(feedback.findViewById(R.id.tv_commit_feedback))
        TestSupport.idle(400)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun feedbackRefusesEmptyOrBlankText() {
        TestSupport.server()
        val feedback = TestSupport.start(FeedBackActivity::class.java)
        for (text in listOf("", "   ")) {
            feedback.findViewById<EditText>(R.id.et_feedback_content).setText(text)
            // Toasts are reset on each pass, so the second pass cannot succeed on the first pass's
            // toast.
            ShadowToast.reset()
            click(feedback.findViewById(R.id.tv_commit_feedback))
            TestSupport.idle(400)
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
            assertFalse(feedback.isFinishing)
        }
    }

    @Test
    fun afterSalesTitleAndProductsButtonOpensBuyTab() {
        TestSupport.server()
        val afterSell = TestSupport.start(AfterSellActivity::class.java)
        assertNotNull(TestSupport.find(afterSell.findViewById(R.id.title_layout), "售后服务"))
        val products = TestSupport.start(ProductsActivity::class.java)
        click(products.findViewById(R.id.tv_issue_guest))
        val next = shadowOf(products).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Index 0 is expected to open Main on its first tab.
        assertEquals(0, next.getIntExtra("index", -1))
    }
}
