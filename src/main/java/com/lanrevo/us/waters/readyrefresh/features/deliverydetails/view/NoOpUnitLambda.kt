/*
 * Another no-argument function object whose invocation does nothing.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}
