/*
 * The view model used by both issue screens; start does nothing.
 */
package com.valdazo.market.activity.issue

import com.valdazo.market.base.BaseViewModel

class IssueViewModel : BaseViewModel() {

    override fun start() {
    }
}
