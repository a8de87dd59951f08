/*
 * Turns a map from offer code to an old and new product pair into the update items for one cart.
 * produce first keeps only offers whose pair shows a change. It then builds a quantity item, a
 * frequency item or both for each kept offer, and finally flattens the per-offer lists into one.
 * The map is only read, never modified.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiRecurringProductsUpdateItem;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class RecurringProductsUpdateRepository
  implements Mapper<List<? extends ApiRecurringProductsUpdateItem>>
{
  /**
   * Both arguments must be non-null. The two action labels are fixed here, so every item built
   * carries one of these same strings.
   */
  public RecurringProductsUpdateRepository(String cartCode, Map<String, kotlin.Pair<Product, Product>> deltaMap)
  {
    Intrinsics.checkNotNullParameter(cartCode, "cartCode");
    Intrinsics.checkNotNullParameter(deltaMap, "deltaMap");
    this.cartCode = cartCode;
    this.deltaMap = deltaMap;
    this.updateAction = "update";
    this.frequencyAction = "frequency";
  }
  
  @Override
  public List<ApiRecurringProductsUpdateItem> produce()
  {
    // Step one keeps an offer unless both products exist and both frequency and quantity match. An
    // added product (old null), a removed one (new null) or a key mapped to a null pair is always
    // kept.
    Iterable offers = this.deltaMap.keySet();
    Collection destination = new ArrayList();
    Iterator keyIterator = offers.iterator();
    Object element;
    while (keyIterator.hasNext())
    {
      element = keyIterator.next();
      String offer = (String)element;
      kotlin.Pair<Product, Product> products = this.deltaMap.get(offer);
      Product oldProduct = products != null ? products.getFirst() : null;
      Product newProduct = products != null ? products.getSecond() : null;
      // keep only offers whose frequency or quantity changed
      boolean unchanged = oldProduct != null && newProduct != null && Intrinsics.areEqual(oldProduct.getSelectedFrequency(), newProduct.getSelectedFrequency()) && oldProduct.getQuantity() == newProduct.getQuantity();
      if (!unchanged) {
        destination.add(element);
      }
    }
    offers = destination;
    destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination, 10));
    Iterator iterator = offers.iterator();
    while (iterator.hasNext())
    {
      Object item = iterator.next();
      String offer = (String)item;
      kotlin.Pair<Product, Product> products = this.deltaMap.get(offer);
      Product oldProduct = products != null ? products.getFirst() : null;
      Product newProduct = products != null ? products.getSecond() : null;
      // The entry number prefers the new product and falls back to the old one, so a removal still
      // points at its existing cart entry.
      Integer entryNumber = newProduct != null ? Integer.valueOf(newProduct.getEntryNumber()) : (oldProduct != null ? Integer.valueOf(oldProduct.getEntryNumber()) : null);
      // For a removed product the quantity string becomes "0". For example, old quantity 3 with
      // new null gives an update item with quantity 0.
      ApiRecurringProductsUpdateItem quantityItem = new ApiRecurringProductsUpdateItem(this.cartCode, null, String.valueOf(entryNumber), newProduct != null ? newProduct.getSelectedFrequency() : null, offer, null, String.valueOf(newProduct != null ? newProduct.getQuantity() : 0), this.updateAction, null);
      // The frequency item carries the old quantity. It is added only when the frequency changed,
      // and any quantity change travels in the separate update item.
      ApiRecurringProductsUpdateItem frequencyItem = new ApiRecurringProductsUpdateItem(this.cartCode, null, newProduct != null ? String.valueOf(newProduct.getEntryNumber()) : null, newProduct != null ? newProduct.getSelectedFrequency() : null, offer, null, oldProduct != null ? String.valueOf(oldProduct.getQuantity()) : null, this.frequencyAction, null);
      Collection items = new ArrayList();
      // Quantities are compared boxed, so a missing product counts as null. Old 2 and new 3 add an
      // update item; old 2 and new 2 with a new frequency add only the frequency item.
      if (!Intrinsics.areEqual(oldProduct != null ? Integer.valueOf(oldProduct.getQuantity()) : null, newProduct != null ? Integer.valueOf(newProduct.getQuantity()) : null)) {
        items.add(quantityItem);
      }
      if ((newProduct != null) && (!Intrinsics.areEqual(oldProduct != null ? oldProduct.getSelectedFrequency() : null, newProduct.getSelectedFrequency()))) {
        items.add(frequencyItem);
      }
      destination.add(items);
    }
    // flatten the per-offer lists into the first one
    iterator = destination.iterator();
    // When no offer changed, the result is a fresh empty list.
    if (!iterator.hasNext()) {
      return new ArrayList<ApiRecurringProductsUpdateItem>();
    }
    // All later lists are appended to the first offer's list. Items stay grouped by offer in key
    // iteration order, with the quantity item before the frequency item.
    Object reduced = iterator.next();
    while (iterator.hasNext()) {
      ((Collection)reduced).addAll((Collection)iterator.next());
    }
    return (List)reduced;
  }
  
  /**
   * Coroutine entry point required by Mapper that defers to the interface's default
   * implementation.
   */
  public Object map(Continuation<? super List<? extends ApiRecurringProductsUpdateItem>> continuation)
  {
    return Mapper.DefaultImpls.map(this, continuation);
  }
  
  private final String cartCode;
  
  private final Map<String, kotlin.Pair<Product, Product>> deltaMap;
  
  private final String updateAction;
  
  private final String frequencyAction;
}
