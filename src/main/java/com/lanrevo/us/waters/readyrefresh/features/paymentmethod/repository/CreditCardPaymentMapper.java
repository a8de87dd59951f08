/*
 * Converts one API credit-card record into a CreditCardPaymentModel. Missing strings become empty
 * strings and missing flags become false. It derives a display nickname and two expiry strings
 * through CalendarUtils, and delegates the billing address to BillingAddressMapper. produce does
 * all the work in one private conversion, and map routes through Mapper's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CardType;
import com.lanrevo.us.waters.readyrefresh.util.CalendarUtils;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

public final class CreditCardPaymentMapper implements Mapper<CreditCardPaymentModel> {
    private final CCPaymentInfoData apiCreditCard;

    public CreditCardPaymentMapper(CCPaymentInfoData apiCreditCard) {
        this.apiCreditCard = apiCreditCard;
    }

    @Override
    public CreditCardPaymentModel produce() {
        return toCreditCardPaymentModel(apiCreditCard);
    }

    private CreditCardPaymentModel toCreditCardPaymentModel(CCPaymentInfoData data) {
        CardType type = data.getCardType();
        String cardType;
        // The assignment inside the condition reads the name only when type is non-null, so either
        // a missing type or a missing name leaves cardType empty.
        if (type == null || (cardType = type.getName()) == null) {
            cardType = "";
        }
        String paymentId = data.getId();
        // An empty nickname counts as unset just like null; when the type name is also missing,
        // the nickname ends up as an empty string.
        String nickname = data.getCardNickname();
        // Falls back to the card type name when no nickname is set
        String cardNickname = (nickname == null || nickname.length() == 0) ? cardType : data.getCardNickname();
        String holderName = data.getAccountHolderName();
        String accountHolderName = holderName != null ? holderName : "";
        String number = data.getCardNumber();
        String cardNumber = number != null ? number : "";
        Boolean defaultPayment = data.getDefaultPayment();
        // Null Boolean flags default to false instead of being unboxed, which would throw.
        boolean isDefaultPayment = defaultPayment != null ? defaultPayment.booleanValue() : false;
        Boolean autopay = data.getAutopay();
        boolean autoPayEnabled = autopay != null ? autopay.booleanValue() : false;
        // Both expiry strings come from the same raw month and year, which are also kept unchanged
        // in the model.
        String displayExpiration = CalendarUtils.INSTANCE.getMonthAvailability(data.getExpiryMonth(),
                data.getExpiryYear());
        String valueExpiration = CalendarUtils.INSTANCE.joinWithSlash(data.getExpiryMonth(),
                data.getExpiryYear());
        String expiryMonth = data.getExpiryMonth();
        String expiryYear = data.getExpiryYear();
        BillingAddress apiBillingAddress = data.getBillingAddress();
        // Unlike the string fields above, the email stays null when the address is absent.
        String billingEmail = apiBillingAddress != null ? apiBillingAddress.getEmail() : null;
        String issueNumber = data.getIssueNumber();
        // The fully qualified name separates the model BillingAddress from the imported API type;
        // the API address, possibly null, goes to BillingAddressMapper.
        com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress billingAddress =
                new BillingAddressMapper(data.getBillingAddress()).produce();
        // Argument order must match the model constructor; many adjacent parameters are Strings,
        // so a swap would still compile.
        return new CreditCardPaymentModel(paymentId, cardType, cardNickname, accountHolderName, cardNumber,
                isDefaultPayment, autoPayEnabled, billingAddress, displayExpiration, valueExpiration, expiryMonth,
                expiryYear, billingEmail, issueNumber);
    }

    // Suspending variant of produce()
    @Override
    public Object map(Continuation<? super CreditCardPaymentModel> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}
