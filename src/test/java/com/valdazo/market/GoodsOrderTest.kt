/*
 * Tests of the goods detail, order screen and pay popup. detail() and order() start the screens
 * with goods and address as Gson JSON extras, under the same keys the detail screen must put on
 * the order intent. payPopup taps buy and takes the first child of the newest dialog's content
 * view as the PayConfirmPop. The caller must cancel that popup's countdown timer. Payment is
 * checked through StubServer's request log and PayTask's test hooks. The first pay is expected to
 * fail, and a second succeeds once answerPaidForTest(true) is set.
 */
package com.valdazo.market

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import backend.StubServer
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.address.SelectAddressActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.activity.order.OrderActivity
import com.valdazo.market.activity.product.GoodsDetailActivity
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.bean.User
import com.valdazo.market.dialog.PayConfirmPop
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.TimerTask

/** Goods detail, and order and pay. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderTest {

    /**
     * Price 199 and original price 259 feed the price text, the struck-through original and
     * amount=199 in the order info.
     */
    private val goods = GoodsListBean(1, "手办", "星海少女 1/7 比例手办", "正版授权 全新未拆", "199", "259", "高约 24 厘米")
    private val address = AddressBean(0, "张三", "13800000000", "广东省深圳市南山区科技路1号")

    private fun detail(): GoodsDetailActivity = TestSupport.start(
        GoodsDetailActivity::class.java, Intent().putExtra("json", Gson().toJson(goods))
    )

    private fun order(): OrderActivity = TestSupport.start(
        OrderActivity::class.java,
        Intent().putExtra("goodsJson", Gson().toJson(goods)).putExtra("addressJson", Gson().toJson(address))
    )

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the pay popup of [order] (its countdown timer runs until the caller cancels it). */
    private fun payPopup(order: OrderActivity): PayConfirmPop {
        click(order.findViewById(R.id.tv_buy))
        val content = TestSupport.dialog()!!.findViewById<ViewGroup>(android.R.id.content)
        return content.getChildAt(0) as PayConfirmPop
    }

    @Test
    fun detailShowsItemRecordsHistoryAndOrdersWithChosenAddress() {
        // The !! on current_token fails the test unless logIn produced a token.
        TestSupport.logIn().current_token!!
        // History starts as {3}. Opening goods 1 must add "1", giving {3, 1}; set equality ignores
        // order.
        CacheManager.setBrowseIdList(setOf("3"))
        val detail = detail()
        assertEquals("星海少女 1/7 比例手办", text(detail, R.id.tv_title))
        assertEquals("￥199", text(detail, R.id.tv_price))
        val original = detail.findViewById<TextView>(R.id.tv_original_price)
        assertEquals("259", original.text.toString())
        // The original price is checked for the strike-through bit in its paint flags.
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(setOf("3", "1"), CacheManager.getBrowseIdList())

        click(detail.findViewById(R.id.tv_address))
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(SelectAddressActivity::class.java.name, pick.intent.component!!.className)
        // The address pick is launched for a result. Feeding back RESULT_OK with an address JSON
        // must put that address on the detail screen.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("json", Gson().toJson(address)))
        assertEquals(address.address, text(detail, R.id.tv_address))

        click(detail.findViewById(R.id.tv_buy))
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, next.component!!.className)
        assertEquals(goods, Gson().fromJson(next.getStringExtra("goodsJson"), GoodsListBean::class.java))
        assertEquals(address, Gson().fromJson(next.getStringExtra("addressJson"), AddressBean::class.java))
    }

    @Test
    fun buyNeedsLoginThenAddressAndFirstVisitStartsHistory() {
        TestSupport.server()
        val detail = detail()
        // A first visit with no prior history yields exactly {"1"}.
        assertEquals(setOf("1"), CacheManager.getBrowseIdList())
        click(detail.findViewById(R.id.tv_buy))
        // Logged out, buy must open login before any address check.
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        TestSupport.logIn().current_token!!
        click(detail.findViewById(R.id.tv_buy))
        // Logged in but with no address chosen, buy shows a toast and starts no activity.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun orderCountsDownCreatesOrderAndHandsItToAlipay() {
        val token = TestSupport.logIn().current_token!!
        val order = order()
        assertEquals("收货人：张三", text(order, R.id.tv_address_name))
        assertEquals("星海少女 1/7 比例手办", text(order, R.id.tv_order_title))

        val popup = payPopup(order)
        val left = popup.findViewById<TextView>(R.id.tv_residue_time)
        // try/finally cancels the popup's timer even if an assertion fails, so its timer thread
        // does not outlive the test.
        try {
            assertEquals("￥199", popup.findViewById<TextView>(R.id.tv_price).text.toString())
            // The countdown first shows 15 minutes 0 seconds and then one second less, so the text
            // drops by one second per tick.
            idleUntil { left.text.toString() == "15分0秒" }
            idleUntil { left.text.toString() == "14分59秒" }
            click(popup.findViewById(R.id.tv_pay))
            // Paying stops the countdown: its timer is cancelled.
            assertThrows(IllegalStateException::class.java) { popup.timer!!.schedule(object : TimerTask() { override fun run() {} }, 0) }
        } finally {
            popup.timer?.cancel()
        }
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order request must reach createGoodsOrder with the login token as its authority
        // parameter.
        assertTrue(StubServer.requests.any { it.startsWith("/api/vest/createGoodsOrder") && it.endsWith("authority=$token") })
        val orderInfo = PayTask.getLastOrderInfo()!!
        assertTrue(orderInfo, orderInfo.startsWith("order_no=") && orderInfo.contains("amount=199"))

        // The finally resets the PayTask answer, so the failing default holds again for later
        // tests.
        PayTask.answerPaidForTest(true)
        try {
            val again = payPopup(order)
            // The second popup's timer is cancelled at once; only the pay result matters here.
            again.timer?.cancel()
            click(again.findViewById(R.id.tv_pay))
            idleUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
        } finally {
            PayTask.answerPaidForTest(false)
        }
    }

    @Test
    fun countdownUnderAMinuteShowsSecondsOnly() {
        TestSupport.server()
        val popup = payPopup(order())
        val left = popup.findViewById<TextView>(R.id.tv_residue_time)
        idleUntil { left.text.toString() == "15分0秒" }
        // The timer is cancelled first so its ticks cannot overwrite the values set by hand below.
        popup.timer?.cancel()
        // analysisTime(59) must show seconds only, and analysisTime(60) must show 1 minute 0
        // seconds. idle(100) lets the posted text update land.
        for ((seconds, shown) in listOf(59L to "59秒", 60L to "1分0秒")) {
            popup.analysisTime(seconds)
            TestSupport.idle(100)
            assertEquals(shown, left.text.toString())
        }
    }
}
