/*
 * No-argument function object that does nothing when invoked.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
