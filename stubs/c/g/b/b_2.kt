// Stand-in for the XPopup popup builder (com.lxj.xpopup.XPopup and its Builder), as the app calls it
// under shortened names: b_2.b_3(context).S(..).U(..).N(..).M(..).t(popup).show().
package c.g.b

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class b_2 {

    /** The builder: collects the settings and hands them to the popup in [t]. */
    class b_3(private val context: Context) {
        /**
         * Defaults to false here; XPopup's own builder closes on back press unless told otherwise.
         */
        private var dismissOnBackPressed = false
        private var dismissOnTouchOutside = true

        /** Stored only; no behaviour in this stand-in. */
        var s = true
            private set

        /** Stored only; no behaviour in this stand-in. */
        var m = true
            private set

        fun S(value: Boolean): b_3 = apply { s = value }

        /** A touch outside the popup closes it. */
        fun U(value: Boolean): b_3 = apply { dismissOnTouchOutside = value }

        /** Back press closes the popup (off unless asked for). */
        fun N(value: Boolean): b_3 = apply { dismissOnBackPressed = value }

        fun M(value: Boolean): b_3 = apply { m = value }

        /** Applies the settings to [popup] and returns it; the caller then calls `show()`. */
        fun <T : BasePopupView> t(popup: T): T {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            return popup
        }
    }
}
