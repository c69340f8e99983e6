/*
 * Robolectric tests of the address screens, each beginning with TestSupport.server(). The first
 * goes from an empty list, through creating an address, to picking it in the selection screen. The
 * second checks the create form's validation. Both drive the UI through TestSupport.click and read
 * results back from views, the list adapter, activity results and the CacheManager address cache.
 */
package com.valdazo.market

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valdazo.market.TestSupport.click
import com.valdazo.market.activity.address.AddressActivity
import com.valdazo.market.activity.address.CreateAddressActivity
import com.valdazo.market.activity.address.SelectAddressActivity
import com.valdazo.market.adapter.AddressAdapter
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.help.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Address list, creating an address, choosing one for an order. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * fields and values are parallel arrays: fill sets field i to values[i], and the validation
     * loop uses the same index to clear and then restore one field at a time.
     */
    private val fields = intArrayOf(R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_street)
    private val values = arrayOf("张三", "13800000000", "广东省", "深圳市", "南山区", "科技路1号")

    private fun fill(create: Activity) =
        fields.forEachIndexed { i, id -> create.findViewById<EditText>(id).setText(values[i]) }

    @Test
    fun emptyListThenCreatedAddressIsListedAndSelectable() {
        TestSupport.server()
        val controller = Robolectric.buildActivity(AddressActivity::class.java).setup()
        val list = controller.get()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.rv_address).visibility)

        click(list.findViewById(R.id.ll_add_address))
        val create = TestSupport.next<CreateAddressActivity>(list)
        fill(create)
        click(create.findViewById(R.id.tv_save))
        // The save result is checked only after TestSupport.idle(400) has run, and saving is
        // expected to close the create screen.
        TestSupport.idle(400)
        assertTrue(create.isFinishing)

        // The list screen is cycled through pause and resume, and the checks below expect the new
        // row to be shown after the resume.
        controller.pause().resume()
        // The expected bean joins province, city, area and street into one address string with id
        // 0. The list comparison matches element by element with AddressBean.equals.
        val saved = AddressBean(0, "张三", "13800000000", "广东省深圳市南山区科技路1号")
        val rows = list.findViewById<RecyclerView>(R.id.rv_address)
        assertEquals(View.VISIBLE, rows.visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(listOf(saved), (rows.adapter as AddressAdapter).data)

        // The selection screen gets an empty "address" extra. Tapping row 0 must return RESULT_OK
        // with the chosen address as JSON under "json".
        val select = TestSupport.start(SelectAddressActivity::class.java, Intent().putExtra("address", ""))
        TestSupport.idle()
        // The !! fails the test unless row 0 has been laid out, which is why idle runs first.
        click(select.findViewById<RecyclerView>(R.id.rv_address).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals(saved, Gson().fromJson(shadowOf(select).resultIntent.getStringExtra("json"), AddressBean::class.java))
        assertTrue(select.isFinishing)
    }

    @Test
    fun saveNeedsAllSixFieldsAndAnElevenDigitPhone() {
        TestSupport.server()
        val create = TestSupport.start(CreateAddressActivity::class.java)
        val save = create.findViewById<View>(R.id.tv_save)
        assertFalse(save.isEnabled)
        fill(create)
        assertTrue(save.isEnabled)
        // Emptying any single field while the other five are filled must disable save.
        fields.forEachIndexed { i, id ->
            val field = create.findViewById<EditText>(id)
            field.setText("")
            assertFalse("field $i empty", save.isEnabled)
            field.setText(values[i])
        }

        // With ten digits every field is filled and the button is enabled. Saving must still show
        // the phone toast, keep the screen open and store nothing, so getAddressList stays null.
        create.findViewById<EditText>(R.id.et_phone).setText("1380000000")
        click(save)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        TestSupport.idle(400)
        assertFalse(create.isFinishing)
        assertNull(CacheManager.getAddressList())
    }
}
