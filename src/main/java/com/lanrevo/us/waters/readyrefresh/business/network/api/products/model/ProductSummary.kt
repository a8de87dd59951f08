package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

/** The product's price range; the app reads none of its fields. */
@Keep
class ProductSummary
