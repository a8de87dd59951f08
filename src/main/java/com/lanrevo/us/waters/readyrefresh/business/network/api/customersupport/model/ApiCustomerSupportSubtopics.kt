/*
 * Models a customer support subtopic from the API as three nested levels: the subtopic, its
 * optional node, and that node's entries, each level carrying an id, title and name.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model

import androidx.annotation.Keep

@Keep
data class ApiCustomerSupportSubtopics(
    val id: String,
    val node: Node?,
    val title: String,
    val name: String
){
    @Keep
    data class Node(
        val entries: List<Entry>,
        val id: String,
        val title: String,
        val name: String
    ){
        @Keep
        data class Entry(
            val id: String,
            val title: String,
            val name: String
        )
    }
}
