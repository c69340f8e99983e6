/*
 * Drives the Sell tab and the IssueGoods publishing form under Robolectric against StubServer. The
 * flow covers choosing a category (login is required), filling three text fields, adding pictures
 * through PictureSelector's result listener, publishing and leaving the success screen. The
 * picture grid's adapter data is a mixed list: uploaded image URLs as String, plus a trailing true
 * for the add tile while fewer than five pictures exist. addPictures is shared by the tests and
 * plays the picker's part: it taps the add tile, checks the started intent and maxSelectNum, then
 * hands temp copies of numbered PNG files straight to the result listener and waits for their
 * uploads to appear.
 */
package com.valdazo.market

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import cc.shinichi.library.ImagePreview
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.issue.IssueGoodsActivity
import com.valdazo.market.activity.issue.IssueSuccessActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.adapter.ImageAdapter
import com.valdazo.market.fragment.SellFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Sell tab's categories, the IssueGoods form, its pictures and the success screen. */
@RunWith(RobolectricTestRunner::class)
class SellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun sellTab(): Pair<MainActivity, View> {
        // Extra index 1 opens Main on the Sell tab. The fragment is looked up only after idling,
        // so its view exists.
        val main = TestSupport.start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 1))
        TestSupport.idle()
        return main to main.supportFragmentManager.fragments.first { it is SellFragment }.requireView()
    }

    private fun issueGoods() =
        TestSupport.start(IssueGoodsActivity::class.java, Intent(app, IssueGoodsActivity::class.java).putExtra("type", "手办"))

    @Test
    fun sellTabPublishesGoodsWithAnUploadedPicture() {
        TestSupport.server()
        TestSupport.logIn()
        val (main, tab) = sellTab()
        // The CD tile opens the form with the type 光盘, shown in tv_type_name.
        click(tab.findViewById(R.id.iv_cd))
        val issue = TestSupport.next<IssueGoodsActivity>(main)
        assertEquals("光盘", issue.findViewById<TextView>(R.id.tv_type_name).text.toString())
        issue.findViewById<EditText>(R.id.et_goods_title).setText("经典动画原声 CD")
        issue.findViewById<EditText>(R.id.et_goods_light_point).setText("首版")
        issue.findViewById<EditText>(R.id.et_goods_desc).setText("光盘无划痕")
        val grid = issue.findViewById<RecyclerView>(R.id.rv_img)
        // With one picture, the data becomes [url, true], with the add tile kept last.
        val picked = addPictures(grid, 1).single()
        val data = (grid.adapter as ImageAdapter).data
        assertEquals(2, data.size)
        assertEquals(true, data[1])
        val url = data[0] as String
        assertTrue(url, url.startsWith("${StubServer.baseUrl}/oss/"))
        // The URL lies under the server's /oss/ path and serves the same bytes as the picked file,
        // so the upload sent the file unchanged.
        assertArrayEquals(picked.readBytes(), fetch(url))

        val publish = issue.findViewById<TextView>(R.id.tv_issue)
        // Publish is enabled only once all three texts and at least one picture are present.
        assertTrue(publish.isEnabled)
        click(publish)
        // The wait peeks at the started-activity queue without taking the intent, so
        // TestSupport.next can still consume it below.
        idleUntil { shadowOf(issue).peekNextStartedActivity()?.component?.className == IssueSuccessActivity::class.java.name }
        assertTrue(issue.isFinishing)
        val success = TestSupport.next<IssueSuccessActivity>(issue)
        click(success.findViewById(R.id.tv_look_goods))
        // The look-goods action opens Main with index 0 and keeps the success screen open; only 完成
        // finishes it.
        val home = shadowOf(success).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(0, home.getIntExtra("index", -1))
        assertFalse(success.isFinishing)
        TestSupport.clickText(success, "完成")
        assertTrue(success.isFinishing)
    }

    @Test
    fun categoriesNeedLoginAndCarryTheirType() {
        TestSupport.server()
        val (main, tab) = sellTab()
        val categories = mapOf(
            R.id.iv_toys to "手办", R.id.iv_cd to "光盘", R.id.iv_game_machine to "游戏机",
            R.id.iv_original_painting to "原画集", R.id.iv_keyboard_and_mouse to "键鼠"
        )
        // Before login, every category tile leads to LoginActivity instead of the form.
        for (id in categories.keys) {
            click(tab.findViewById(id))
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        TestSupport.logIn()
        // After login, each tile opens IssueGoods with its own type extra.
        for ((id, type) in categories) {
            click(tab.findViewById(id))
            val intent = shadowOf(main).nextStartedActivity!!
            assertEquals(IssueGoodsActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("type"))
        }
    }

    @Test
    fun countersAndPublishButtonFollowTextsAndPictures() {
        TestSupport.server()
        val issue = issueGoods()
        val publish = issue.findViewById<TextView>(R.id.tv_issue)
        val fields = listOf(
            R.id.et_goods_title to R.id.tv_title_num,
            R.id.et_goods_light_point to R.id.tv_light_point_num,
            R.id.et_goods_desc to R.id.tv_desc_num
        ).map { (edit, counter) -> issue.findViewById<EditText>(edit) to issue.findViewById<TextView>(counter) }
        assertFalse(publish.isEnabled)
        val grid = issue.findViewById<RecyclerView>(R.id.rv_img)
        addPictures(grid, 1)
        assertFalse(publish.isEnabled)
        // Three spaces show 0 and ' 全新 ' shows 4, so blank text counts as empty while spaces
        // around real text are counted. Because the fields are filled in order, publish turns on
        // only when the last field gets text, which is what the i == lastIndex check expects.
        fields.forEachIndexed { i, (edit, counter) ->
            edit.setText("   ")
            assertEquals("0", counter.text.toString())
            assertFalse(publish.isEnabled)
            edit.setText(" 全新 ")
            assertEquals("4", counter.text.toString())
            assertEquals(i == fields.lastIndex, publish.isEnabled)
        }
        // With all fields filled, emptying any one of them disables publish and refilling it
        // enables publish again.
        for ((edit, _) in fields) {
            edit.setText("")
            assertFalse(publish.isEnabled)
            edit.setText("全新")
            assertTrue(publish.isEnabled)
        }
        // Deleting the only picture leaves just the add tile, [true], which disables publish even
        // with all texts filled.
        click(closeIcon(grid, 0))
        assertEquals(listOf<Any>(true), (grid.adapter as ImageAdapter).data)
        assertFalse(publish.isEnabled)
    }

    @Test
    fun gridTakesFivePicturesDeletesAndPreviews() {
        TestSupport.server()
        val issue = issueGoods()
        val grid = issue.findViewById<RecyclerView>(R.id.rv_img)
        val data = (grid.adapter as ImageAdapter).data
        // Four pictures plus the add tile make five slots. A fifth picture takes the tile's place,
        // leaving five URLs and no Boolean.
        addPictures(grid, 4)
        assertEquals(5, data.size)
        assertEquals(true, data.last())
        addPictures(grid, 1)
        assertEquals(5, data.filterIsInstance<String>().size)
        assertFalse(data.any { it is Boolean })
        TestSupport.idle()
        // After idling, all five items are laid out as children.
        assertEquals(5, grid.childCount)

        val deleted = data[2]
        // Deleting one of five pictures removes that URL and brings the add tile back at the end,
        // so the size stays 5.
        click(closeIcon(grid, 2))
        assertEquals(5, data.size)
        assertFalse(data.contains(deleted))
        assertEquals(true, data.last())

        // ImagePreview is a single shared instance whose dialog is replaced when a preview opens.
        // Comparing against the earlier dialog shows that tapping a picture opened a new one.
        val before = ImagePreview.getInstance().dialog
        TestSupport.idle()
        click(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        val preview = ImagePreview.getInstance().dialog
        assertNotSame(before, preview)
        assertTrue(preview!!.isShowing)
    }

    private fun closeIcon(grid: RecyclerView, position: Int): View {
        // Idling first lets the RecyclerView lay out, so a holder exists at the position;
        // otherwise the !! fails.
        TestSupport.idle()
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_img_close)
    }

    companion object {
        /**
         * Taps the add tile (last item of [grid]), checks PictureSelector was opened, plays [count]
         * picked PNG files through its result listener and waits for their uploads to show.
         */
        fun addPictures(grid: RecyclerView, count: Int): List<File> {
            val activity = grid.context as Activity
            // Counts only String entries, the uploaded pictures, and ignores the add tile.
            val images = { (grid.adapter as ImageAdapter).data.count { it is String } }
            val before = images()
            // PictureSelector's double-tap guard keeps a static time from the previous test's clock.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600L)
            TestSupport.idle()
            // The add tile is always the last item, at itemCount - 1.
            val tile = grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView
            click(tile)
            val picker = shadowOf(activity).nextStartedActivity
            assertTrue(picker?.component?.className.orEmpty().startsWith("com.luck.picture.lib."))
            // The picker may take at most 5 minus the pictures already uploaded; for example, with
            // 4 uploaded it allows 1.
            assertEquals(5 - before, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
            val files = (1..count).map { i ->
                File.createTempFile("picked", ".png").apply {
                    deleteOnExit()
                    // Copy i takes stubs/backend/images/goods/i.png relative to the working
                    // directory, so a count beyond the numbered files there throws.
                    writeBytes(File("stubs/backend/images/goods/$i.png").readBytes())
                }
            }
            // Each selected item carries only its temp file's absolute path as realPath.
            val media = files.map { LocalMedia().apply { realPath = it.absolutePath } }
            // Calling the listener kept in the selector config delivers the files as if they had
            // been chosen, without running the picker's activity.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
            // Waits until every file's upload has added its URL to the data.
            idleUntil { images() == before + count }
            return files
        }

        /** GET of [url] from the storage stand-in. */
        fun fetch(url: String): ByteArray =
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
    }
}
