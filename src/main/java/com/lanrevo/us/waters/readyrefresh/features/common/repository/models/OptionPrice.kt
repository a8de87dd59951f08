package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

/** The rent price types of a cooler option; their names match the API's price types. */
enum class OptionPrice {
    RENT,
    RENTDISCOUNT
}
