/*
 * Shows a fixed set of endpoint URLs as an expandable list with one group per service, and lets
 * the user pick one URL per group. Tapping a row or its radio button calls applySelection. That
 * method unchecks the group's earlier button, stores the choice in overrides and passes the whole
 * map to the callback. selectedIds remembers the checked radio id in each group and is seeded from
 * the initial overrides as rows are built. Headers expand their own group when drawn, so every row
 * shows.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.OverrideHeaderItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.OverrideItemBinding

class EndpointOverrideAdapter(
    private val callback: ((Map<String, String>) -> Unit),
    initialOverrides: Map<String, String>
) : BaseExpandableListAdapter() {

    /**
     * The insertion order of these maps fixes the group and child positions, because positions
     * index into groupNames and toList().
     */
    private val endpoints = mapOf(
        "NWRR API" to mapOf(
            "Production Mulesoft" to "https://ams-int-pub-ssl.corp.example/api/prx-app-saphybris/1/",
            "Production Akamai \"shop.example\"" to "http://www-vst.brand.example/",
            "PPR Mulesoft" to "https://eur-pp-int-pub-ssl.corp.example/api/pp-prx-app-saphybris/1/",
            "RTE Mulesoft" to "https://eur-sdr-int-pub.corp.example/api/rt-prx-app-saphybris/1/",
            "RTE Akamai" to "https://shop-rte.brand.example/webservices/v2/",
            "PPR Akamai" to "https://shop-ppr.brand.example/webservices/v2/"
        ),
        "Paymetric" to mapOf(
            "PPR" to "https://www-ppr.shop.example/XiIntercept3/api/ajax/",
            "Sandbox" to "https://shop-act.brand.example/XiIntercept3/api/ajax/",
            "RTE" to " https://shop-rte.brand.example/XiIntercept3/api/ajax/"
        )
    )

    /**
     * Mutable copy of the starting choices, keyed by group name; each selection overwrites its
     * group's entry.
     */
    private val overrides = HashMap(initialOverrides)

    private val groupNames = endpoints.keys.toList()

    /**
     * A value of -1 means no radio button in that group is known to be checked yet.
     */
    private val selectedIds = groupNames.associateWithTo(HashMap()) { -1 }

    override fun getChild(groupPosition: Int, childPosition: Int) =
        endpoints[groupNames[groupPosition]]?.toList()?.get(childPosition)

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): ConstraintLayout {

        // convertView is not reused, so a fresh row is inflated on every call.
        val item = OverrideItemBinding.bind(
            View.inflate(parent?.context, R.layout.override_item, null)
        )

        val child = getChild(groupPosition, childPosition)
            ?: throw NullPointerException()

        item.apply {
            name.text = child.first
            url.text = child.second

            // Radio button id is built from the group and child positions
            overrideRadioButton.id = "$groupPosition$childPosition".toInt()
            val override = overrides[groupNames[groupPosition]]
            // A row whose URL matches the stored override starts checked, and its id is recorded
            // so a later tap can uncheck it.
            if (override == url.text) {
                overrideRadioButton.isChecked = true
                selectedIds[groupNames[groupPosition]] = overrideRadioButton.id
            }
        }

        item.root.setOnClickListener {
            applySelection(
                item.overrideRadioButton,
                groupNames[groupPosition],
                child.second,
                parent
            )
        }

        // The button uses the same handler as the row, so tapping either one selects the entry.
        item.overrideRadioButton.setOnClickListener {
            applySelection(
                item.overrideRadioButton,
                groupNames[groupPosition],
                child.second,
                parent
            )
        }

        return item.root
    }

    private fun applySelection(button: RadioButton, key: String, value: String, group: ViewGroup?) {
        val selectedId = selectedIds[key]
        if (selectedId != null && selectedId != -1) {
            // The old button is looked up by id inside the parent; if it is not currently in the
            // list, nothing is unchecked.
            group?.findViewById<RadioButton>(selectedId)?.isChecked = false
        }
        button.isChecked = true
        selectedIds[key] = button.id
        overrides[key] = value
        callback(overrides)
    }

    override fun getChildrenCount(groupPosition: Int) =
        endpoints[getGroup(groupPosition)]?.size ?: 0

    override fun getGroupCount() = endpoints.size

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroup(groupPosition: Int) = groupNames[groupPosition]

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): MaterialTextView {
        val header = OverrideHeaderItemBinding.bind(
            View.inflate(parent?.context, R.layout.override_header_item, null)
        )
        header.titleTextView.apply {
            text = getGroup(groupPosition)
        }
        (parent as ExpandableListView).expandGroup(groupPosition)
        return header.root
    }

    override fun hasStableIds() = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
