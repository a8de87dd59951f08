package com.lanrevo.us.waters.readyrefresh.customersupport

import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApCustomerSupportTopics
import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApiCustomerSupportSubtopics
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.ContactUsWsDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of CustomerSupportApi in the suspend form its Kotlin callers use: fields left out as
// DefaultImpls does, the Java method run by Retrofit as a suspend call.

suspend fun CustomerSupportApi.getCustomerSupportTopics(authorization: String, accountId: String, fields: String = "FULL"): Response<ApCustomerSupportTopics> =
    suspendCoroutineUninterceptedOrReturn { getCustomerSupportTopics(authorization, accountId, fields, it) }

suspend fun CustomerSupportApi.getCustomerSupportSubtopics(authorization: String, accountId: String, navigationId: String, fields: String = "FULL"): Response<ApiCustomerSupportSubtopics> =
    suspendCoroutineUninterceptedOrReturn { getCustomerSupportSubtopics(authorization, accountId, navigationId, fields, it) }

suspend fun CustomerSupportApi.submitContactUs(authorization: String, accountId: String, contactUsReq: ContactUsWsDTO): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { submitContactUs(authorization, accountId, contactUsReq, it) }
