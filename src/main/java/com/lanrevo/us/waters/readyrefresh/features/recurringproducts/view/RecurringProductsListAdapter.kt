/*
 * Renders recurring products as one flat `listItems` list that holds marker strings for the fixed
 * rows, `RecurringItems` frequency headers and `Product` rows. `setProducts` builds that list and
 * records a baseline in `recurringProducts` and `initialFrequencies`. Row clicks come back through
 * `changeHandler`, which may ask through the edit or save dialog before it applies an edit,
 * removes a product, moves a group or navigates. Each change mutates `listItems` in place and
 * notifies the view, then `updateHasPendingChanges` compares the rows with the baseline and tells
 * observers when the pending flag flips. `buildChange` packages the baseline against the current
 * rows for saving.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.MembershipSavingsBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringFrequencyItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsAddItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsBottomBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsTextItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDeliveryMapper.ProductFrequencyComparator
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange

/**
 * Adapter for dynamic list of recurring products
 */
open class RecurringProductsListAdapter(
    val adapterDto: RecurringProductsAdapterDto,
    context: Context
): RecyclerView.Adapter<RecurringItemViewHolder>() {

    var membershipEligible = false
    var clickDisabled = false
    var hideAddItems = false
    /**
     * Reset to false by `setProducts`; afterwards only `updateHasPendingChanges` sets it.
     */
    var hasPendingChanges = false
    var cartFrequency = ""
    var cartFrequencyName = ""
    var membershipType = ""
    var activeFrequency = ""
    /**
     * Set back to true by `setProducts`; the first confirmed edit clears it, so later edits apply
     * without asking.
     */
    var showDialog = true
    var productsUpdated = false
    /**
     * Baseline from the last `setProducts`, sorted; edits replace rows in `listItems` but never
     * touch this list.
     */
    val recurringProducts = mutableListOf<Product>()
    /**
     * Nullable; `showAddItemRow` treats null the same as false.
     */
    var recurringEnabled: Boolean? = false

    /**
     * Each observer gets the new pending flag, and only when that flag changes value.
     */
    private val observers = mutableListOf<Observer<Boolean>>()
    /**
     * One instance is reused; `oldItems` and `newItems` are reassigned before each diff.
     */
    private val diffCallback = RecurringItemsDiffCallback()

    /**
     * Positions here are adapter positions: the text marker, an optional add marker, then headers
     * each followed by their products, an optional membership marker, and the bottom marker.
     */
    val listItems = mutableListOf<Any>()
    /**
     * `selectedFrequency` values present at the last `setProducts`, compared in `buildChange`.
     */
    private val initialFrequencies = mutableSetOf<String>()

    /**
     * Each listener's `callback` is overwritten with the pending handler just before its dialog is
     * shown.
     */
    private val editDialogListener = DialogClickListener()
    val saveDialogListener = DialogClickListener()

    val saveDialog: AlertDialog = MaterialAlertDialogBuilder(context)
        .setTitle(R.string.save_delivery_changes_title)
        .setMessage(R.string.save_recurring_products_dialog_message)
        .setNegativeButton(R.string.not_now_btn_text, saveDialogListener)
        .setPositiveButton(R.string.save, saveDialogListener)
        .create()

    /**
     * Cancelling the edit dialog is treated the same as pressing "not now".
     */
    private val editDialog: AlertDialog = MaterialAlertDialogBuilder(context)
        .setTitle(R.string.edit_recurring_delivery_dialog_title)
        .setMessage(R.string.edit_delivery_dialog_content)
        .setNegativeButton(R.string.not_now_btn_text, editDialogListener)
        .setPositiveButton(R.string.edit_delivery_dialog_confirm_button, editDialogListener)
        .setOnCancelListener { editDialogListener.callback(false) }
        .create()

    /**
     * Maps the positive button to `callback(true)` and the negative button to `callback(false)`;
     * any other button is ignored.
     */
    class DialogClickListener: DialogInterface.OnClickListener {
        var callback: (Boolean) -> Unit = {}
        override fun onClick(dialog: DialogInterface?, which: Int) {

            when(which) {
                DialogInterface.BUTTON_POSITIVE -> callback(true)
                DialogInterface.BUTTON_NEGATIVE -> callback(false)
            }

        }
    }

    /**
     * Edits ask through the edit dialog while `showDialog` is true. Navigation asks through the
     * save dialog only when changes are pending and clicks are enabled. Otherwise the handler runs
     * at once with `!isNavigationItem`, so edits apply as confirmed and navigation proceeds with
     * `false`.
     */
    private val changeHandler: (RecurringItemsSource) -> Unit = { change ->
        val isNavigationItem = change is NavigationItem

        val handler: (Boolean) -> Unit = when(change) {
            is SingleProductItem -> singleProductChangeHandler(change)
            is ProductRecurringItems -> recurringItemsChangeHandler(change)
            is NavigationItem -> { confirmed -> change.navigation(change.items, confirmed) }
            is FrequencySelectItem -> { confirmed ->
                if(confirmed) {
                    // Declining a frequency selection does nothing; confirming navigates and stops
                    // later edit prompts.
                    showDialog = false
                    change.navigation(change.items, true)
                }
            }
            else -> { _ -> }
        }

        val dialog = when (isNavigationItem) {
            true -> saveDialog
            false -> editDialog
        }

        val dialogListener = when (isNavigationItem) {
            true -> saveDialogListener
            false -> editDialogListener
        }

        when {
            (showDialog && !isNavigationItem) ||
            hasPendingChanges && isNavigationItem && !clickDisabled -> {
                // The callback is set before `show`, so the button press runs this change's
                // handler.
                dialogListener.callback = handler
                dialog.show()
            }
            else -> handler(!isNavigationItem)
        }

    }

    fun ignoreStateChange(ignore: Boolean) {}

    open fun showAddItemRow(): Boolean {
        return !(clickDisabled || hideAddItems) && recurringEnabled == true
    }

    /**
     * When the products use more than one selected frequency, the first product's options are
     * narrowed to the frequencies in use. Example: selections W1, W1, W2 keep only keys W1 and W2.
     * With one distinct selection, the whole map of that product is returned; an empty list gives
     * an empty map.
     */
    open fun buildFrequencyMap(productList: List<Product>): Map<String, String> {

        val uniqueProductList = productList.distinctBy { it.selectedFrequency }

        if(uniqueProductList.count() > 1) {
            return uniqueProductList.first().productFrequencies
                .filterKeys { uniqueProductList.map { it.selectedFrequency }.contains(it) }
        }

        return uniqueProductList.firstOrNull()?.productFrequencies ?: mapOf()
    }

    /**
     * Result keys come from the baseline, each mapped to (baseline, current row), with null for a
     * removed product. The frequency set is null when no group was added or dropped.
     */
    fun buildChange(): RecurringProductsChange {
        val freshProducts = listItems
            .filterIsInstance(Product::class.java)
            .associateBy { it.code }

        val freshMap = recurringProducts.associate { it.code to Pair(it, freshProducts[it.code]) }

        val currentFrequencies = listItems
            .filterIsInstance(RecurringItems::class.java)
            .map { it.frequency }
            .toSet()

        return RecurringProductsChange(
            freshMap,
            if(initialFrequencies != currentFrequencies) currentFrequencies else null
        )
    }

    open fun isFrequencyOutdated(productList: List<Product>, frequency: String): Boolean {
        return false
    }

    private fun showMembership(): Boolean {

        // Hidden whenever the membership type contains "Hero", whatever the case.
        return membershipType.isNotEmpty() &&
                membershipEligible &&
                !membershipType.contains("Hero", ignoreCase = true)
    }

    open fun isChangePending(): Boolean = hasPendingChanges

    fun addObserver(observer: Observer<Boolean>) {
        // The same observer is never registered twice.
        if(!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: Observer<Boolean>) {
        observers.remove(observer)
    }

    override fun getItemCount(): Int = listItems.size

    open fun setProducts(
        newData: List<Product>
    ) {
        // Built from the unsorted input, so the first product in `newData` decides which options
        // are kept.
        val productFrequencies = buildFrequencyMap(newData)
        val sortedData = newData.sortedWith(ProductFrequencyComparator())
        // A new product set becomes the baseline, so nothing is pending and the next edit asks
        // again.
        hasPendingChanges = false
        showDialog = true

        recurringProducts.clear()
        recurringProducts.addAll(sortedData)
        initialFrequencies.clear()

        listItems.clear()
        // Marker strings only reserve positions; `getItemViewType` chooses their layouts by
        // position.
        listItems.add(0, "top item")

        if(showAddItemRow()) {
            listItems.add(1, "add item")
        }

        // Placeholder only; the first product always replaces it with a real header.
        var headerItem = RecurringItems("","", mutableListOf(), mapOf())

        sortedData.forEachIndexed { index, product ->
            if(index == 0) {
                headerItem = RecurringItems(product.selectedFrequency, (product.frequency?:""), mutableListOf(),productFrequencies)
                listItems.add(headerItem)
                listItems.add(product)
                headerItem.items.add(product)
            } else {
                // Starts a new header only when the frequency map has more than one entry and the
                // product's frequency differs from both the current header and the previous
                // product. With a single-entry map, every product falls under the first header.
                if(index - 1 >= 0 && productFrequencies.size > 1 && headerItem.frequency != product.selectedFrequency && sortedData[index - 1].selectedFrequency != product.selectedFrequency) {
                    headerItem = RecurringItems(product.selectedFrequency, (product.frequency?:""), mutableListOf(),productFrequencies)
                    listItems.add(headerItem)
                }

                listItems.add(product)
                headerItem.items.add(product)
            }

            initialFrequencies.add(product.selectedFrequency)
        }

        // Placed second to last, which matches the `size - 2` check in `getItemViewType`.
        if(showMembership()) {
            listItems.add("membership item")
        }

        listItems.add("bottom item")

        notifyDataSetChanged()

    }

    /**
     * Checks run in order, so position 1 is the add row only while `showAddItemRow` is true.
     * Products fall through to -1, which `onCreateViewHolder` maps to a product holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
                position == 0 -> R.layout.recurring_products_text_item
                position == 1 && showAddItemRow() -> R.layout.recurring_products_add_item
                position == listItems.size - 2 && showMembership() -> R.layout.membership_savings_layout
                position == listItems.size - 1 -> R.layout.recurring_products_bottom_item
                listItems[position] is RecurringItems -> R.layout.recurring_frequency_item
                else -> -1
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurringItemViewHolder {
        return when(viewType) {
            R.layout.recurring_products_text_item -> {
                val binding = RecurringProductsTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CartWarningViewHolder(binding.root, adapterDto, R.string.recurring_products_description)
            }
            R.layout.recurring_products_add_item -> {
                val binding = RecurringProductsAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EditRecurringDeliveryViewHolder(binding.root, adapterDto)
            }
            R.layout.recurring_products_bottom_item -> {
                val binding = RecurringProductsBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecurringDescriptionViewHolder(binding.root, adapterDto, showMembership())
            }
            R.layout.membership_savings_layout -> {
                val binding = MembershipSavingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MembershipPlanViewHolder(binding.root, membershipType)
            }
            R.layout.recurring_frequency_item -> {
                val binding = RecurringFrequencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrequencyViewHolder(binding.root, adapterDto, emptyList())
            }
            else -> {
                // The lambda reads `showDialog` on each call, so the holder always sees its
                // current value.
                RecurringProductViewHolder(CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root, adapterDto, { showDialog })
            }
        }
    }

    /**
     * Product rows are wrapped with the cart frequency and the baseline quantity and frequency.
     * `first` throws if the row's code is missing from `recurringProducts`, so `setProducts` must
     * define every product before it is bound.
     */
    override fun onBindViewHolder(holder: RecurringItemViewHolder, position: Int) {
        var item = listItems[position]
        var frequency = ""

        if(listItems[position] is Product) {
            val product = listItems[position] as Product
            frequency = product.frequency ?: ""

            val selectedProduct = recurringProducts.first { it.code == product.code }
            item = DeliveryProduct(
                product,
                cartFrequency,
                cartFrequencyName,
                product.originalQuantity ?: selectedProduct.quantity,
                selectedProduct.selectedFrequency
            )
        }

        holder.bind(item, clickDisabled, changeHandler, activeFrequency, frequency)
    }

    //region Product changes

    private fun removeRecurringProduct(product: Product) {
        // Takes the product out of the header group whose frequency equals its selected frequency;
        // does nothing if no such group or product exists.
        val freqItems = findRecurringItems(product) ?: return
        val foundProduct = freqItems.items.find { it.code == product.code }

        foundProduct?.let {
            freqItems.items.remove(it)
        }
    }

    /**
     * Replaces the product at the same index inside its header group, keeping the order.
     */
    private fun replaceRecurringProduct(product: Product) {
        val freqItems = findRecurringItems(product) ?: return
        val foundProduct = freqItems.items.find { it.code == product.code }

        foundProduct?.let {
            val i = freqItems.items.indexOf(it)
            freqItems.items[i] = product
        }
    }

    /**
     * Returns the first header with a matching frequency, or null if none matches.
     */
    private fun findRecurringItems(p: Product): RecurringItems? {
        return listItems
            .filterIsInstance<RecurringItems>()
            .find { it.frequency == p.selectedFrequency }
    }

    /**
     * On confirmation, each pending product replaces its row. On decline, the row is only
     * re-notified with its old item, so the view reverts to that item.
     */
    private fun singleProductChangeHandler(item: SingleProductItem): (Boolean) -> Unit = { confirmed ->
        if(confirmed) { showDialog = false }
        val freshList = listItems.filterIsInstance<Product>()

        item.items.items.forEach { pendingItem ->

            //Get a reference to the product's current location so we can update in place
            val oldProduct = freshList.find { it.code == pendingItem.code }
            // Searching for -1, an Int, finds nothing, so a product missing from the list gives
            // index -1.
            val oldIndex = listItems.indexOf(oldProduct ?: -1)

            val newProduct = when(confirmed){
                true -> pendingItem
                else -> null
            }

            // The header's copy is updated only when the edit is confirmed.
            if(confirmed) { replaceRecurringProduct(pendingItem) }

            if(oldIndex >= 0) {
                newProduct?.let {
                    listItems[oldIndex] = it
                }
                // A declined edit is tracked with a null new product.
                ProductFrequencyHelper.trackQuantityChange(oldProduct, newProduct)
                notifyItemChanged(oldIndex, listItems[oldIndex])
            }

        }

        updateHasPendingChanges()
    }

    /**
     * Removes the row, then also drops its header when the group is now empty. Example: in [top,
     * W1, P1, W2, P2, bottom], removing P1 at 2 leaves header W2 at index 2, so W1 at index 1 is
     * removed too and range (1, 2) is notified.
     */
    open fun removeItemAt(position: Int) {
        listItems.removeAt(position)
        val previousItem = listItems[position - 1]

        val itemsRemoved: Int
        val startPosition: Int
        // Drop the frequency header too when its group became empty
        if(previousItem is RecurringItems && position < listItems.size && listItems[position] !is Product) {
            listItems.removeAt(position - 1)
            itemsRemoved = 2
            startPosition = position - 1
        } else {
            itemsRemoved = 1
            startPosition = position
        }

        notifyItemRangeRemoved(startPosition, itemsRemoved)

        // Only a dropped header changes the set of frequencies in use, so only then are the
        // options rebuilt.
        if(startPosition != position) {
            updateFrequencyItems(notifyChanges = true)
        }
    }

    /**
     * Removes each pending product after confirmation; declining does nothing.
     */
    private fun recurringItemsChangeHandler(item: ProductRecurringItems): (Boolean) -> Unit = { confirmed ->

        if(confirmed) {
            showDialog = false
            val freshList = listItems.filterIsInstance<Product>()

            item.items.items.forEach { pendingItem ->

                //Get a reference to the product's current location so we can update in place
                val oldProduct = freshList.find { it.code == pendingItem.code }
                val oldIndex = listItems.indexOf(oldProduct ?: -1)

                // Index 0 is the text marker, so only real rows qualify.
                if(oldIndex > 0) {
                    // A zero-quantity copy is used only to record the removal.
                    val newProduct = oldProduct?.copy(quantity = 0)
                    ProductFrequencyHelper.trackQuantityChange(oldProduct, newProduct)

                    // The last remaining product is not removed;
                    // `adapterDto.onEmptyRecurringProducts` is called instead.
                    if(listItems.filterIsInstance<Product>().size > 1) {
                        removeRecurringProduct(pendingItem)
                        removeItemAt(oldIndex)
                        updateHasPendingChanges()
                    } else {
                        adapterDto.onEmptyRecurringProducts()
                    }
                }

            }

        }

    }

    /**
     * Pending means the row count differs, or a matched product changed quantity or frequency. It
     * is forced false when every remaining quantity is zero, which includes an empty list.
     * Observers run before the field is updated.
     */
    private fun updateHasPendingChanges() {
        val items = listItems.filterIsInstance<Product>()
        var isChanged = sizeChanged(items)

        if(!isChanged) {
            isChanged = hasChanges(recurringProducts, items)
        }

        if(isChanged && allQuantitiesZero(items)) { isChanged = false }

        if(isChangePending() != isChanged) {
            observers.forEach { it.onChanged(isChanged) }
            hasPendingChanges = isChanged
        }

    }

    private fun allQuantitiesZero(freshList: List<Product>): Boolean {
        return freshList.none { it.quantity != 0 }
    }

    open fun sizeChanged(updatedRecurringList: List<Product>): Boolean {
        return recurringProducts.size != updatedRecurringList.size
    }

    /**
     * Compares only products that share a code; extra rows are left to `sizeChanged`. Returning at
     * the label ends both loops at the first difference. A baseline quantity that is not an Int
     * counts as changed.
     */
    open fun hasChanges(originalList: List<Product>, updatedList: List<Product>): Boolean {
        var hasChanges = false

        run loop@ {
            originalList.forEach { recurring ->
                updatedList.forEach { product ->
                    if(recurring.code == product.code) {
                        val updatedQuantity = product.quantity
                        val originalQuantity = recurring.originalQuantity ?: recurring.quantity

                        if(!(originalQuantity is Int) || updatedQuantity != originalQuantity
                            || product.selectedFrequency != recurring.selectedFrequency) {
                            hasChanges = true
                            return@loop
                        }
                    }
                }
            }
        }

        return hasChanges
    }

    /**
     * Each header is replaced by a copy carrying options rebuilt from the remaining products. The
     * copy still holds the same `items` list.
     */
    private fun updateFrequencyItems(notifyChanges: Boolean = false) {
        val products = listItems.filterIsInstance<Product>()
        val newFrequencies = buildFrequencyMap(products)

        val changedIndices = listItems
            .filterIsInstance<RecurringItems>()
            .map {
                val i = listItems.indexOf(it)
                listItems[i] = it.copy(availableFrequencies = newFrequencies)
                i
            }

        if(notifyChanges) {
            changedIndices.forEach { notifyItemChanged(it) }
        }
    }

    //endregion

    //region Frequency changes

    open fun updateRecurringItems(updatedItems: RecurringItems) {

        // Moving the group with the empty frequency turns recurring delivery on through
        // `adapterDto`.
        if(updatedItems.frequency.isEmpty()) {
            adapterDto.setRecurringEnabled(true)
        }

        val freqItems = listItems.filterIsInstance<RecurringItems>()
        val freshList = listItems.filterIsInstance<Product>()
        // `first` throws when no header matches, so the source group must exist in `listItems`.
        val sourceItems = freqItems.first { it.frequency == updatedItems.frequency }
        val newSourceIndex = listItems.indexOf(sourceItems)
        // The destination comes from the first updated product, so `updatedItems.items` must not
        // be empty.
        val targetFrequency = updatedItems.items.first().selectedFrequency
        val targetItems = freqItems.find { it.frequency == targetFrequency }
        // The group without a frequency joins the move only when it is not the group being moved.
        val currentItems = freqItems.find { it.frequency == "" }
            ?.takeIf { it != sourceItems }

        val updatedFrequencyProducts = updatedItems.items

        // Always false here, so the merge below happens only when a subclass overrides the hook.
        val isFreqOutdated = isFrequencyOutdated(freshList, sourceItems.frequency)

        // Products in the group with no frequency are carried along, retagged with the target
        // frequency.
        if(isFreqOutdated && currentItems != null) {
            val editedProducts = currentItems.items.map {
                it.copy(selectedFrequency = targetFrequency)
            }

            updatedFrequencyProducts.addAll(editedProducts)
        }

        //Copy before we start making changes so we can compare diff
        val clonedList = listItems.toMutableList()

        if(targetItems != null) {

            // New rows go after the last product already in the target group, or after the source
            // header if none exists. Example: with the source header at 3 and no target product,
            // insertion starts at 5.
            val lastIndexOfTarget = freshList.lastOrNull {
                it.selectedFrequency == targetFrequency
            }?.let { listItems.indexOf(it) } ?: (newSourceIndex + 1)

            //Append the successful changes in the existing frequency group
            val staleProducts = freshList.filter { p ->
                updatedFrequencyProducts.any { it.code == p.code }
            }

            // Insert before removing, so the index computed above still points inside the target
            // group.
            listItems.addAll(lastIndexOfTarget + 1, updatedFrequencyProducts)
            listItems.removeAll(staleProducts)

            // The source header goes away; the target header keeps serving the merged group.
            listItems.remove(sourceItems)

            if(isFreqOutdated && currentItems != null) {
                listItems.remove(currentItems)
            }

            // Keeps the target header's own list in step with the rows just added.
            targetItems.items.addAll(updatedFrequencyProducts)

        } else {

            //Replace the frequency header
            val firstItem = updatedItems.items.first()
            // The header is replaced in place with the new frequency and the first product's
            // options.
            listItems[newSourceIndex] = updatedItems.copy(
                frequency = firstItem.selectedFrequency,
                items = updatedFrequencyProducts,
                availableFrequencies = firstItem.productFrequencies
            )

            //Remove the product from the item's original location and add to the next position after the header
            val updatedProducts = freshList.filter { p ->
                updatedFrequencyProducts.any { it.code == p.code }
            }

            // The old rows are removed, then the updated copies are put directly after the header.
            listItems.removeAll(updatedProducts)
            listItems.addAll(newSourceIndex + 1, updatedFrequencyProducts)

        }

        //Update product frequency lists
        updateFrequencyItems()

        diffCallback.oldItems = clonedList
        // This is the live list, not a copy, so the callback sees the final state.
        diffCallback.newItems = listItems
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)

        RecurringProductsAnalytics.INSTANCE.trackFrequencyChange(sourceItems.frequency, targetFrequency)
        updateHasPendingChanges()

    }

    //endregion

    fun updateClickDisabled(disabled: Boolean) {
        if(disabled != clickDisabled) {
            clickDisabled = disabled
            // The add row is recognised only by its marker string at index 1.
            val hasAddRow = listItems.getOrNull(1) == "add item"
            // Adds or removes the marker so that it matches `showAddItemRow`, which keeps the
            // position checks in `getItemViewType` valid.
            if(listItems.isNotEmpty() && showAddItemRow() != hasAddRow) {
                if(hasAddRow) listItems.removeAt(1) else listItems.add(1, "add item")
            }
            notifyDataSetChanged()
        }
    }

}
