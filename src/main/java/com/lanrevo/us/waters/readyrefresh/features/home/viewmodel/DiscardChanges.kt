/*
 * Discards cart changes through the cart repository, passing whether a date was given, and sends
 * each result to DiscardChangesCollector.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

class DiscardChanges(
    private val viewModel: HomeViewModel,
    private val date: String) {

    suspend fun run() {
        viewModel.cartRepository.discardChanges(date.isNotEmpty()).collect(DiscardChangesCollector(viewModel, date))
    }
}
