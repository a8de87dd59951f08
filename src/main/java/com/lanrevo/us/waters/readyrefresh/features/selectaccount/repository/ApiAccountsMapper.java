/*
 * Turns a network accounts response into the app's Accounts model. produce copies the top-level
 * customer fields and converts each ApiAccount, in list order, into an Account. map passes this
 * mapper to the Mapper interface's default suspending map.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccounts;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.Accounts;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAccountsMapper implements Mapper<Accounts> {

    private final ApiAccounts apiAccounts;

    public ApiAccountsMapper(ApiAccounts apiAccounts) {
        Intrinsics.checkParameterIsNotNull(apiAccounts, "apiAccounts");
        this.apiAccounts = apiAccounts;
    }

    @Override
    public Accounts produce() {
        Iterable<ApiAccount> accounts = this.apiAccounts.getAccounts();
        // The capacity is the source size when the accounts iterable is a collection, else 10. The
        // result keeps source order, with one Account per ApiAccount.
        ArrayList<Account> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

        for (ApiAccount apiAccount : accounts) {
            Boolean memberShipEnrolled = apiAccount.getMemberShipEnrolled();
            // The master flag is true only when getMasterSubFlag equals "M"; null or any other
            // value gives false. A null membership-enrolled flag becomes false. The default
            // shipping address is dereferenced for its name fields, so it must be non-null. The
            // three nulls and two FALSE values are the same for every account.
            Account account = new Account(apiAccount.getAddressNickname(), apiAccount.getDefaultShippingAddress(), apiAccount.getRMSAccountId(), apiAccount.getNextDeliveryDate(), apiAccount.getDefaultShippingAddress().getCompanyName(), apiAccount.getDefaultShippingAddress().getFirstName(), apiAccount.getDefaultShippingAddress().getLastName(), Intrinsics.areEqual(apiAccount.getMasterSubFlag(), "M"), apiAccount.isMROCustomer(), apiAccount.getAtYourService(), apiAccount.getOverdueBalance(), apiAccount.getAutoPay(), null, null, null, Boolean.FALSE, Boolean.FALSE, ProductFrequencyHelper.INSTANCE.sortFrequencies(apiAccount.getMroFrequency()), memberShipEnrolled != null ? memberShipEnrolled.booleanValue() : false, AccountUiHelper.INSTANCE.mapMembershipData(apiAccount.getNwnaMemberShipData()));
            destination.add(account);
        }

        return new Accounts(this.apiAccounts.getCustomerAccountTypeCode(), destination, this.apiAccounts.getCommercialCustomer(), this.apiAccounts.getBusinessPartnerID());
    }

    public Object map(Continuation<? super Accounts> continuation) {
        // Delegates to the interface's default implementation, with this mapper as the receiver.
        return Mapper.DefaultImpls.map(this, continuation);
    }
}
