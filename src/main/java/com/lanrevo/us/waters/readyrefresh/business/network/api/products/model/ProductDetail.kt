package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

/** The product's stock; the app reads none of its fields (it uses isInStock). */
@Keep
class ProductDetail
