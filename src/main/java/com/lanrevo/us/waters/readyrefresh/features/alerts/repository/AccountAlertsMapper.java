/*
 * Turns raw API alert records into the AccountAlerts model in two passes. The first pass filters
 * the records; the second maps each kept record to an AccountAlert. produce wraps the result as a
 * mutable list. The suspending map delegates to the Mapper interface's default implementation,
 * passing this instance.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository;

import kotlin.collections.CollectionsKt;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccountAlert;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list of ApiAccountAlerts to [AccountAlerts].
 *
 * Alerts of type INVITE or without an alert type are filtered out. A missing alert text
 * becomes an empty string; [ApiAccountAlert.alertDetails] may stay null.
 */
public final class AccountAlertsMapper implements Mapper<AccountAlerts> {
    /**
     * Stored by reference and read only in produce, so changes made to the passed list show up in
     * the next produce call.
     */
    private final List<ApiAccountAlert> apiAlerts;

    public AccountAlertsMapper(List<ApiAccountAlert> apiAccountAlerts) {
        Intrinsics.checkNotNullParameter(apiAccountAlerts, "apiAccountAlerts");
        this.apiAlerts = apiAccountAlerts;
    }

    @Override // com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
    public AccountAlerts produce() {
        List<ApiAccountAlert> list = this.apiAlerts;
        ArrayList arrayList = new ArrayList();
        for (Object t : list) {
            ApiAccountAlert alert = (ApiAccountAlert) t;
            boolean keep = false;
            // areEqual tolerates null, so a null type passes the first test and is rejected by the
            // second. "INVITE" and null are dropped; any other non-null type is kept.
            if (!Intrinsics.areEqual(alert.getAlertType(), "INVITE") && alert.getAlertType() != null) {
                keep = true;
            }
            if (keep) {
                arrayList.add(t);
            }
        }
        // Capacity is the filtered list's size, since collectionSizeOrDefault returns the size for
        // a Collection, so the list does not grow during mapping.
        ArrayList alerts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object item : arrayList) {
            ApiAccountAlert apiAccountAlert = (ApiAccountAlert) item;
            // Constructor arguments are alert text, details and type, in that order.
            alerts.add(new AccountAlert(apiAccountAlert.getAlert() != null ? apiAccountAlert.getAlert() : "", apiAccountAlert.getAlertDetails(), apiAccountAlert.getAlertType() != null ? apiAccountAlert.getAlertType() : ""));
        }
        return new AccountAlerts(TypeIntrinsics.asMutableList(alerts));
    }

    @Override

    public Object map(Continuation<? super AccountAlerts> continuation) {
        // Passes this mapper and the caller's continuation to Mapper.DefaultImpls.map.
        return Mapper.DefaultImpls.map(this, continuation);
    }
}
