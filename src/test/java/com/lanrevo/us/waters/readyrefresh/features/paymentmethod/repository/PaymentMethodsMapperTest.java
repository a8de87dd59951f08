/*
 * Checks PaymentMethodsMapper, which turns an ApiPaymentMethod of cards and bank PaymentData into
 * one ordered PaymentMethod list, and AutoPayEnrollmentMapper, which turns that list into auto-pay
 * choices. The card helper fixes the holder, billing address, masked number and card type, so each
 * test varies only id, nickname, default flag and expiry. The second test feeds the first mapper's
 * output straight into the second, so it covers both mappers in sequence.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CardType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Entry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Parameters;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPay;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class PaymentMethodsMapperTest {

    private static CCPaymentInfoData card(String id, String nickname, boolean isDefault, String month, String year) {
        return new CCPaymentInfoData("Jane Doe", false, new BillingAddress(null, null, true, null, "Jane", null,
                "addr-1", null, "Doe", "1 Main St", null, null, null, "12345", null, null, "IL", "Springfield", null),
                null, null, nickname, "************1111",
                new CardType("visa", "Visa"), isDefault, month, year, id, null, true, null);
    }

    @Test
    public void defaultMethodComesFirstThenNicknamesIgnoringCase() {
        // Two years past the current year keeps cc-2 unexpired on any run date, while cc-1's fixed
        // 2020 expiry is in the past.
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2);
        // Bank methods arrive as key/value Entry pairs; the default flag is the string "false",
        // and the nickname "alpha" decides where it sorts.
        PaymentData bank = new PaymentData(null, new Parameters(Arrays.asList(
                new Entry("paymentId", "ba-1"), new Entry("nickname", "alpha"), new Entry("methodName", "Checking"),
                new Entry("accountNumber", "****6789"), new Entry("defaultMethod", "false"))));
        List<PaymentMethod> methods = new PaymentMethodsMapper(new ApiPaymentMethod(Arrays.asList(
                card("cc-1", "Work", false, "01", "2020"),
                card("cc-2", "home", true, "12", nextYear)), Collections.singletonList(bank))).produce();

        // Default cc-2 leads despite its nickname; "alpha" then sorts before "Work" because case
        // is ignored, whereas a case-sensitive compare would put "Work" first, since uppercase
        // sorts before lowercase.
        assertEquals("cc-2", methods.get(0).getId());
        assertEquals("ba-1", methods.get(1).getId());
        assertEquals("cc-1", methods.get(2).getId());
        CreditCardPaymentModel expired = (CreditCardPaymentModel) methods.get(2);
        assertEquals(PaymentStatuses.expired(), expired.getStatus());
        assertEquals("01/2020", expired.getExpiryDate());
        assertEquals(PaymentStatuses.valid(), ((CreditCardPaymentModel) methods.get(0)).getStatus());
    }

    @Test
    public void autoPayChoicesNameEachMethodAndFlagExpiredCards() {
        List<PaymentMethod> methods = new PaymentMethodsMapper(new ApiPaymentMethod(Arrays.asList(
                card("cc-1", "", false, "01", "2020")), null)).produce();

        List<AutoPay> choices = new AutoPayEnrollmentMapper(methods).produce().getPayments();

        assertEquals(1, choices.size());
        // With an empty nickname, the name here is the card type's display name, a space and the
        // masked number: "Visa" + " " + "************1111".
        assertEquals("Visa ************1111", choices.get(0).getAutoPayName());
        assertTrue(choices.get(0).getExpired());
        assertFalse(choices.get(0).getEnrolled());
    }
}
