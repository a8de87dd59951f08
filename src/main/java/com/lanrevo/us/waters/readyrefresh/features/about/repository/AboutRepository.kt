/*
 * Fetches HTML content for the privacy policy and two terms-and-conditions slots from the account
 * API and exposes each as a flow of Result. Each public method calls fetchTermsAndConditions with
 * a fixed slot name. That call sends the authorization token and account id from RequestHelper,
 * takes the first item of the body, patches it and wraps it in Success, or maps a failed response
 * to a failure result. Exceptions thrown upstream in each flow are emitted as Failure instead of
 * reaching the collector.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.repository

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AboutRepository(
    private val selectAccountService: AccountApi,
    private val requestHelper: RequestHelper
) {
    /**
     * Removes a space after the opening quote of href and name attributes, then any space before
     * any quote. So href=" /x" becomes href="/x" and title="a " becomes title="a"; plain text such
     * as say "hi" also becomes say"hi".
     */
    private fun cleanHtml(input: String): String = input
        .replace("href=\" ", "href=\"")
        .replace("name=\" ", "name=\"")
        .replace(" \"", "\"")

    private suspend fun fetchTermsAndConditions(slotName: String): Result<String> {
        val response = selectAccountService.getTermsAndConditions(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(), slotName = slotName
        )

        if (response.isSuccessful()) {
            response.body()?.also { items ->
                items.first().also {
                    var value = it

                    // Only the privacy slot has its relative ads path rewritten to an absolute
                    // address, so the link does not depend on a base URL.
                    if (slotName == "Section1Slot-PolicyAndPrivacy") {
                        value = value.replace(
                            "/en/about-our-ads",
                            "https://www.vendor.example/en/about-our-ads"
                        )
                    }

                    return Success(cleanHtml(value))
                }
            }
        }

        // This is reached when the response failed or its body was null. The status code and error
        // body go to ApiFailureMapper, together with a new Exception that has no message.
        return ApiFailureMapper(
            ApiFailure(
                response.code(),
                response.errorBody(),
                Exception()
            )
        ).map()
    }

    fun getPrivacyContent(): Flow<Result<String>> {
        return flow {
            emit(fetchTermsAndConditions("Section1Slot-PolicyAndPrivacy"))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }
    }

    fun getTermsAndConditionsSlotA(): Flow<Result<String>> {
        return flow {
            emit(fetchTermsAndConditions("Section2ASlot-TermsAndConditions"))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }
    }


    fun getTermsAndConditionsSlotB(): Flow<Result<String>> {
        return flow {
            emit(fetchTermsAndConditions( "Section2BSlot-TermsAndConditions"))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }
    }
}
