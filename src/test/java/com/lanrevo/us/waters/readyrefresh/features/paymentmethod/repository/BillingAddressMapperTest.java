/*
 * Tests BillingAddressMapper on its two accepted sources: the card API's BillingAddress, built
 * positionally, and PaymentData, whose parameter entries carry the fields by key. Both are mapped
 * to the app's BillingAddress, where fields that are null or absent come out as empty strings. Any
 * other source makes the mapper throw UnsupportedOperationException.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import static org.junit.Assert.assertEquals;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Entry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Parameters;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;

import org.junit.Test;

import java.util.Arrays;

public class BillingAddressMapperTest {

    @Test
    public void cardAddressKeepsItsFieldsAndNullsBecomeEmpty() {
        // The API type is written in full because the app's BillingAddress, with the same simple
        // name, is imported as the result type.
        BillingAddress address = new BillingAddressMapper(
                new com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress(
                        null, null, true, "jane@example.com", "Jane", "1 Main St, Springfield", "addr-1", null,
                        "Doe", "1 Main St", null, "Q", "5550100", "12345", null, null, "IL", "Springfield", null))
                .produce();

        assertEquals("Jane", address.getFirstName());
        assertEquals("Q", address.getMiddleName());
        assertEquals("addr-1", address.getId());
        // line2 is null in the source and comes out empty.
        assertEquals("", address.getLine2());
        assertEquals("Springfield", address.getTown());
    }

    @Test
    public void bankAddressIsReadFromTheParameterEntries() {
        // Each field is looked up by its entry key; no "line2" entry is given, so line2 comes out
        // empty.
        BillingAddress address = new BillingAddressMapper(new PaymentData(null, new Parameters(Arrays.asList(
                new Entry("firstName", "John"),
                new Entry("lastName", "Roe"),
                new Entry("addressId", "addr-2"),
                new Entry("line1", "2 Oak Ave"),
                new Entry("town", "Peoria"),
                new Entry("state", "IL"),
                new Entry("postalCode", "61602"))))).produce();

        assertEquals("John", address.getFirstName());
        assertEquals("addr-2", address.getId());
        assertEquals("2 Oak Ave", address.getLine1());
        assertEquals("Peoria", address.getTown());
        assertEquals("", address.getLine2());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void anyOtherSourceIsRejected() {
        // A String is neither accepted source. The test passes only if
        // UnsupportedOperationException is thrown, whether by the constructor or by produce().
        new BillingAddressMapper("not an address").produce();
    }
}
