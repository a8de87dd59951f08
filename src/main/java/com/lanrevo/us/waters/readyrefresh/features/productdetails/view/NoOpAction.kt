package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

/**
 * Placeholder callback for no action.
 */
internal fun noOp() = Unit
