/*
 * Opens a fixed shop URL through `ContactActions` on each click, using the button's context rather
 * than the clicked view's.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.view.View
import com.google.android.material.button.MaterialButton
import com.lanrevo.us.waters.readyrefresh.util.ContactActions

private class OpenWebsiteClickListener(private val button: MaterialButton) : View.OnClickListener {
    override fun onClick(v: View) {
        ContactActions.INSTANCE.openUrl("https://www.shop.example", button.context)
    }
}
