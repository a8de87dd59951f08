/*
 * Merges the credit card and bank records of one API response into a single PaymentMethod list,
 * each record turned by its own mapper. It then sorts the list so default methods come first and
 * each group is in case-insensitive nickname order. The two comparators work through two stable
 * sorts: nickname first, then the default flag, so the nickname order survives inside each group.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import java.util.Locale

class PaymentMethodsMapper(private val apiPaymentMethod: ApiPaymentMethod) :
    Mapper<List<PaymentMethod>> {

    class NicknameComparator: Comparator<PaymentMethod> {

        override fun compare(firstMethod: PaymentMethod, secondMethod: PaymentMethod): Int {
            // Lowercasing with Locale.US keeps the order the same on every device locale, so
            // "alpha" sorts before "Beta".
            return compareValues(
                firstMethod.methodNickname.lowercase(Locale.US),
                secondMethod.methodNickname.lowercase(Locale.US)
            )
        }
    }

    class DefaultMethodComparator : Comparator<PaymentMethod> {

        override fun compare(firstMethod: PaymentMethod, secondMethod: PaymentMethod): Int {
            return compareValues(
                !firstMethod.defaultMethod,
                !secondMethod.defaultMethod
            )
        }
    }

    override fun produce(): List<PaymentMethod> {
        val paymentMethods = mutableListOf<PaymentMethod>()
        val creditCards = apiPaymentMethod.CCPaymentInfoDatas.map { CreditCardPaymentMapper(it).produce() }
        // A null bank list becomes empty, so a customer with only cards still gets a list.
        val banks = apiPaymentMethod.paymentDatas?.map { BankPaymentMapper(it).produce() } ?: listOf()

        // Cards are added before banks, so when two methods tie on both nickname and default flag,
        // the stable sorts keep the card ahead.
        paymentMethods.addAll(creditCards)
        paymentMethods.addAll(banks)
        // Default methods first, each group ordered by nickname
        return paymentMethods.sortedWith(NicknameComparator()).sortedWith(DefaultMethodComparator())
    }
}
