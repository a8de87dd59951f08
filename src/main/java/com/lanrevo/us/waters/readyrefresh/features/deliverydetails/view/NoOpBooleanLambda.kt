/*
 * Function object that takes a Boolean, ignores it and does nothing.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
