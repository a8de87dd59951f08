/*
 * Turns a place-order API response into a DeliveryConfirmation for the confirmation screen and
 * analytics. produce copies order-level fields and sends the entries through toItems, which builds
 * one analytics Item per entry. The private helpers derive each Item's brand, subcategory,
 * purchase type and variant from the entry's product. The two constructor flags are not read from
 * the response; they go straight into updateMasterCart and cartHasOneTimeProducts. Nothing is
 * cached, so each produce call rebuilds the result from the same response.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiPlaceOrderResponse
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiPlaceOrderResponse.Entry
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels
import java.util.Locale

class DeliveryConfirmationMapper(
    private val apiPlaceOrderResponse: ApiPlaceOrderResponse,
    private val isGuest: Boolean,
    private val isSubscription: Boolean
) : Mapper<DeliveryConfirmation> {

    /**
     * Returns the name of the first category whose type equals "brand" in any letter case, or null
     * when categories is null or has no brand.
     */
    private fun getBrandName(product: Entry.Product) =
        product.categories?.find { category -> category.categoryType?.toLowerCase(Locale.US) == "brand" }?.name

    /**
     * Any one of the four checks makes the product "Buy", otherwise it is "Rent"; the last check
     * compares priceType to the uppercase "BUY".
     */
    private fun getPurchaseType(product: Entry.Product) =
        if (product.productType == CoolerType.NON_COOLER.name ||
            product.coolerIsPurchesable == true ||
            CartLabels.hasBuyPriceType(product.variantOptions) ||
            product.price.priceType == "Buy".toUpperCase(Locale.US)
        ) {
            "Buy"
        } else "Rent"

    /**
     * Joins all subcategory names, so ["Spring", "Distilled"] becomes "Spring, Distilled".
     */
    private fun getSubcategoryName(product: Entry.Product) =
        product.categories?.filter { category ->
            category.categoryType?.toLowerCase(Locale.US) == "subcategory"
        }?.map { it.name }?.let {
            // An empty match list gives null here, and so does a null categories list; both fall
            // through to productType.
            when {
                it.size > 1 -> it.joinToString(", ")
                it.size == 1 -> it.first()
                else -> null
            }
        } ?: product.productType

    /**
     * Non-cooler products report their flavour, while coolers report the colour qualifier value,
     * or an empty string when there is none.
     */
    private fun resolveFlavour(product: Entry.Product) =
        if (product.productType == CoolerType.NON_COOLER.name)
            /**
             * "Non_Cooler" fills in when a non-cooler has no flavour.
             */
            product.flavour ?: "Non_Cooler"
        else product.coolerColorOption?.getCoolerColorVariantOptionQualifier()?.value.orEmpty()

    /**
     * A null entries list yields an empty Items(). Discount is discountTotalPrice minus
     * totalPrice, so 10.0 and 8.0 give 2.0.
     */
    private fun toItems(entries: List<Entry>?): Items =
        entries?.let { list ->
            Items(list.map { entryItem ->
                Item(
                    id = entryItem.product.code,
                    name = entryItem.product.name,
                    discount = (entryItem.discountTotalPrice.value - entryItem.totalPrice.value).toFloat(),
                    affiliation = "",
                    brand = getBrandName(entryItem.product),
                    category = entryItem.product.volume.orEmpty(),
                    category2 = getSubcategoryName(entryItem.product),
                    category3 = entryItem.product.caseSize.orEmpty(),
                    category4 = if (entryItem.product.isInStock) "In Stock" else "Out of Stock",
                    category5 = getPurchaseType(entryItem.product),
                    variant = resolveFlavour(entryItem.product),
                    price = entryItem.product.price.value.toFloat(),
                    currency = entryItem.totalPrice.currencyIso,
                    quantity = entryItem.quantity
                )
            })
        } ?: Items()


    /**
     * mroProduct and mroUpdateFailed default to false when absent. The revenue changes default to
     * 0f, while transactionId and orderAffiliation stay null when analyticsOrderConfirmation is
     * missing.
     */
    override fun produce(): DeliveryConfirmation =
        DeliveryConfirmation(
            email = apiPlaceOrderResponse.deliveryAddress.email,
            confirmationNumber = apiPlaceOrderResponse.code,
            totalItemQuantity = apiPlaceOrderResponse.deliveryItemsQuantity,
            subtotalValue = apiPlaceOrderResponse.subTotal.value,
            status = apiPlaceOrderResponse.status,
            orderDiscounts = apiPlaceOrderResponse.orderDiscounts.value,
            transactionId = apiPlaceOrderResponse.analyticsOrderConfirmation?.id,
            orderAffiliation = apiPlaceOrderResponse.analyticsOrderConfirmation?.affiliation,
            items = toItems(apiPlaceOrderResponse.entries),
            mroProduct = apiPlaceOrderResponse.mroProduct ?: false,
            mroUpdateFailed = apiPlaceOrderResponse.mroUpdateFailed ?: false,
            updateMasterCart = isGuest,
            cartHasOneTimeProducts = isSubscription,
            oneTimeRevenueChange = apiPlaceOrderResponse.analyticsOrderConfirmation?.oneTimeRevenueChange ?: 0f,
            recurringRevenueChange = apiPlaceOrderResponse.analyticsOrderConfirmation?.recurringRevenueChange ?: 0f
        )
}
