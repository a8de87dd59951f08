package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.view.View
import android.view.ViewTreeObserver

/** Runs the action once, just before the view is next drawn. */
class PreDrawListener(private val view: View, private val action: Runnable) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed before the action so it runs once; returning true lets this draw proceed.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        action.run()
        return true
    }
}
