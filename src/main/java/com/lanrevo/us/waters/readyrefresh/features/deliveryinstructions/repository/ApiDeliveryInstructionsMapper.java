/*
 * Turns an ApiDeliveryInstructions response into a DeliveryInstructions object. produce() passes
 * the action combinations and the delivery combinations through unchanged, and adds two flat
 * string lists beside them: the values of the action entries and the keys of the delivery
 * combinations. The wrapped response is fixed at construction, so each produce() call builds fresh
 * lists from the same source.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.ApiDeliveryInstructions;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.DeliveryCombinations;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.Entry;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ApiDeliveryInstructionsMapper implements Mapper<DeliveryInstructions> {

  /**
   * Source response, set once in the constructor and read only by produce().
   */
  private final ApiDeliveryInstructions apiInstructions;

  public ApiDeliveryInstructionsMapper(ApiDeliveryInstructions apiDeliveryInstructions) {

    Intrinsics.checkNotNullParameter(apiDeliveryInstructions, "apiDeliveryInstructions");
    apiInstructions = apiDeliveryInstructions;
  }

  /**
   * Collects entry values in array order. A null array gives an empty list, and a null value
   * becomes an empty string, so the result never holds a null string; for example, values "A" and
   * null give ["A", ""].
   */
  @NotNull
  private final List<String> toValueList(@Nullable Entry[] entries) {
    List<String> list = new ArrayList<>();
    if(entries != null) {
      for(Entry entry : entries) {
        String value = entry.getValue();
        if(value== null) {
          value = "";
        }
        list.add(value);
      }
    }
    return list;
  }

  /**
   * Collects each combination's key in array order, keeping keys exactly as returned with no blank
   * substitution; a null array gives an empty list.
   */
  @NotNull
  private final List<String> toKeyList(@Nullable DeliveryCombinations[] combinations) {
    List<String> list = new ArrayList<>();
    if(combinations!=null) {
      for(DeliveryCombinations keyList : combinations) {
        list.add(keyList.getKey());
      }
    }
    return list;
  }

  /**
   * getActionCombinations() is dereferenced to read its entries, so it must be non-null here,
   * while a null delivery combinations array only yields an empty key list.
   */
  @Override
  public DeliveryInstructions produce() {
    ApiDeliveryInstructionsMapper mapper = this;
    return new DeliveryInstructions(
        mapper.apiInstructions.getActionCombinations(),
        toValueList(mapper.apiInstructions.getActionCombinations().getEntry()),
        mapper.apiInstructions.getDeliveryCombinations(),
        toKeyList(mapper.apiInstructions.getDeliveryCombinations()));
  }


  // Delegates to the default implementation provided by Mapper.
  public Object map(@NotNull Continuation<? super DeliveryInstructions> continuation) {
    return  Mapper.DefaultImpls.map(this, continuation);
  }
}
