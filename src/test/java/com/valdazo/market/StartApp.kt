/*
 * Runs the app from its launcher intent under Robolectric, with native graphics on a 360x640dp
 * xhdpi screen. It follows each started activity until MainActivity, pressing 同意 on any popup
 * along the way. It then prints the Buy list and writes a PNG of the main screen to
 * target/main-screen.png. Results go only to stdout; nothing is asserted.
 */
package com.valdazo.market

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.TestSupport.texts
import com.valdazo.market.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app under Robolectric from its launcher activity against the
 * backend stand-in, follows the screens it opens and prints what each one shows. Left out of the
 * default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("backend stand-in at ${TestSupport.server()}")
        val app = RuntimeEnvironment.getApplication()
        // The !! fails if the package declares no launcher activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // Each screen is built and set up through Robolectric from the intent the previous
            // screen started.
            val current = Robolectric.buildActivity(cls, intent).setup().get()
            activity = current
            println("== screen: ${cls.simpleName} ${texts(current.window.decorView)}")
            if (current is MainActivity) break
            idleUntil(30) {
                TestSupport.dialog()?.let { dialog ->
                    println("== popup: ${texts(dialog.window!!.decorView)}")
                    println("-> pressing 同意")
                    TestSupport.find(dialog.window!!.decorView, "同意")!!.performClick()
                }
                // Each pass clicks 同意 on any showing dialog, and the wait ends once the current
                // screen has started another activity.
                shadowOf(current).peekNextStartedActivity() != null
            }
            // Taking the intent removes it from the queue, and it becomes the next pass's screen.
            intent = shadowOf(current).nextStartedActivity
        }
        val list = activity.findViewById<RecyclerView>(R.id.rv_buy_list)
        // Waits for goods in the adapter and for laid-out rows before printing them.
        idleUntil(30) { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        TestSupport.idle(1000)
        println("== Buy tab: ${list.adapter!!.itemCount} goods ${texts(list)}")
        TestSupport.dialog()?.let { println("== popup: ${texts(it.window!!.decorView)}") }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== main screen picture: ${file.absolutePath}")
    }
}
