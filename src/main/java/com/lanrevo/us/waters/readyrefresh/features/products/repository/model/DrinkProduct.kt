/*
 * Holds one drink item for product listings. It fills the properties it overrides from Product and
 * adds volume description, case size and flavour.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class. Price and both badge texts
 * default to empty strings, not null.
 */
@Keep
data class DrinkProduct(
  override var imageUrl: String,
  override var name: String,
  override  var code: String,
  override var price: String? = "",
  val volumeDescription: String,
  override var showPromotionBlueBadgeFlag: Boolean = false,
  override var promoBadgeText: String? = "",
  override var showNewFlag: Boolean,
  override var badgeNewFlagText: String? = "",
  override var termsAndConditions: String?,
  override var discountPrice: String?,
  override var isInStock: Boolean,
  override var isMemberShipDiscountApplied: Boolean,
  val caseSize: String?,
  val flavour: String?,
) : Product()
