/*
 * Robolectric tests of the Buy tab and of the update check. startMain clears the first-use flag,
 * records privacy consent, starts the welcome screen, waits until it queues its next activity and
 * returns that activity as Main. The update tests wait for a showing dialog that holds the version
 * view, then drive its buttons. The download test grants storage first. The denial test answers
 * AndPermission's bridge screen with refusals, then restarts Main to check that the prompt is not
 * shown again. The version test rewrites the installed versionName before starting.
 */
package com.valdazo.market

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.kind.GoodsKindActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.activity.product.GoodsDetailActivity
import com.valdazo.market.activity.welcome.WelcomeActivity
import com.valdazo.market.adapter.GoodsListAdapter
import com.valdazo.market.fragment.BuyFragment
import com.valdazo.market.help.CacheManager
import com.valdazo.market.widgets.BubbleProgressView
import com.yanzhenjie.permission.bridge.BridgeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Buy tab, and the update check, download and install. */
@RunWith(RobolectricTestRunner::class)
class BuyTest {

    /**
     * Both storage permissions are granted up front only in the download test. The denial test
     * leaves them ungranted, so AndPermission has to ask.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Welcome caches the server's goods and opens Main (privacy already agreed). */
    private fun startMain(): MainActivity {
        CacheManager.saveFirstUse(false)
        CacheManager.saveIsAgreePrivacy(true)
        val welcome = TestSupport.start(WelcomeActivity::class.java)
        // idleUntil keeps running queued work until the welcome screen has started something;
        // TestSupport.next then yields it as MainActivity.
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        return TestSupport.next(welcome)
    }

    /** The shown dialog holding a view with [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun categoryListsItsGoodsAndRowOpensDetail() {
        TestSupport.server()
        val main = startMain()
        click(main.findViewById(R.id.iv_toys))
        val kind = TestSupport.next<GoodsKindActivity>(main)
        val list = kind.findViewById<RecyclerView>(R.id.rv_kind)
        // The toys entry must list goods with ids 1 and 2 in that order. Row 1 is therefore the
        // second item, and its detail title is checked.
        assertEquals(listOf(1, 2), (list.adapter as GoodsListAdapter).data.map { it.id })
        // Idling lets the RecyclerView lay out, so findViewHolderForAdapterPosition(1) returns a
        // holder instead of null.
        TestSupport.idle()
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = TestSupport.next<GoodsDetailActivity>(kind)
        assertEquals("机甲战士 可动手办", detail.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        TestSupport.server()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*storage)
        val main = startMain()
        // The update dialog appears only after Main's version check completes, so the test waits
        // for it before reading the version text.
        idleUntil { shownDialogWith(R.id.tv_version) != null }
        val update = shownDialogWith(R.id.tv_version)!!
        assertEquals("V1.1.0", update.findViewById<TextView>(R.id.tv_version).text.toString())
        click(update.findViewById(R.id.tv_update))

        // Without install permission the file is kept and the settings hint is shown.
        // Progress reaches 100 on the download thread before the success lands on the main thread.
        idleUntil { CacheManager.getUpdateApkFilePath() != null }
        // The download dialog is told apart from the update dialog by its progress view.
        val down = shownDialogWith(R.id.b_progress)!!
        assertEquals(100f, down.findViewById<BubbleProgressView>(R.id.b_progress).getProgress())
        val path = CacheManager.getUpdateApkFilePath()!!
        // The saved file must match StubServer.apkBytes byte for byte.
        assertArrayEquals(StubServer.apkBytes, File(path).readBytes())
        assertTrue(TestSupport.texts(TestSupport.dialog()!!.window!!.decorView).contains("提示"))

        // Install requests are allowed only from this point on, so the next tap is expected to
        // start the installer instead of the hint.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click(down.findViewById(R.id.tv_install))
        val install = shadowOf(main).nextStartedActivity
        // The installer intent must be ACTION_VIEW on a content URI under the app's FileProvider
        // authority, with the APK MIME type.
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.valdazo.market.fileprovider", install.data!!.authority)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun versionsCompareSegmentBySegment() {
        TestSupport.server()
        val app = RuntimeEnvironment.getApplication()
        // With 1.0.10-beta installed, a segment-by-segment comparison is settled at the second
        // segment, 0 against 1, so the server's 1.1.0 is newer and the dialog must appear. Waiting
        // for it is the only check.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.10-beta"
        startMain()
        // The server's 1.1.0 is newer.
        idleUntil { shownDialogWith(R.id.tv_version) != null }
    }

    @Test
    fun deniedStorageDownloadsNothingAndPromptShowsOncePerVersion() {
        TestSupport.server()
        val main = startMain()
        idleUntil { shownDialogWith(R.id.tv_version) != null }
        val update = shownDialogWith(R.id.tv_version)!!
        click(update.findViewById(R.id.tv_update))
        // AndPermission asks through its bridge screen; the user refuses.
        idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == BridgeActivity::class.java.name }
        // The bridge activity is built from the very intent Main started, so AndPermission's
        // pending request reaches it.
        val bridge = Robolectric.buildActivity(BridgeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val asked = shadowOf(bridge).lastRequestedPermission
        // Every requested permission is answered with -1, which is
        // PackageManager.PERMISSION_DENIED.
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        idleUntil { ShadowToast.getTextOfLatestToast() == "禁止访问本地存储,本地升级功能无法使用。" }
        // A refusal must open no progress dialog and save no APK path.
        assertNull(shownDialogWith(R.id.b_progress))
        assertNull(CacheManager.getUpdateApkFilePath())
        click(update.findViewById(R.id.tv_cancel))

        // The version now counts as prompted: a new start shows no dialog.
        val again = TestSupport.start(MainActivity::class.java)
        // Main registers the Buy fragment under the tag "HomeFragment". Waiting for its version
        // data ensures the check has finished before the test asserts that no dialog appeared.
        val buy = again.supportFragmentManager.findFragmentByTag("HomeFragment") as BuyFragment
        idleUntil { buy.mViewModel.versionDataValue.value != null }
        TestSupport.idle()
        assertNull(shownDialogWith(R.id.tv_version))
    }
}
