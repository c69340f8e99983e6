/*
 * Backs the browse-history screen; start does nothing here.
 */
package com.valdazo.market.activity.browse

import com.valdazo.market.base.BaseViewModel

class BrowseViewModel : BaseViewModel() {
    override fun start() {

    }


}
