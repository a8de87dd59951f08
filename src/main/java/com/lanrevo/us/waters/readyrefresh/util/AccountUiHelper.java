/*
 * Groups stateless helpers, reached through the single INSTANCE, that prepare account data for
 * display. They convert seconds to milliseconds, style an account id, check whether notification
 * preferences are active for a type or channel, bind a shipping address to three text views, map
 * API membership and plan data to repository models with defaults for missing values, and pick an
 * account's display name. Address binding runs from bindAddress into the private formatAddress,
 * and mapMembershipData calls the private mapPlanData for its nested plan. No mutable state is
 * shared, so the methods can be called in any order.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotification;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationChannel;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiDefaultShippingAddress;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.PlanData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AccountUiHelper {

    public static final AccountUiHelper INSTANCE = new AccountUiHelper();

    private AccountUiHelper() {

    }

    /**
     * Multiplies by DateUtils.SECOND_IN_MILLIS (1000), so 90 seconds become 90000 ms. Inputs above
     * about 9.2e15 seconds overflow the long and wrap.
     */
    public final long toMillis(long seconds) {
        return seconds * DateUtils.SECOND_IN_MILLIS;
    }

    /**
     * Fills the account_id_format_master string resource with accountId and styles the final six
     * characters of the result. The span range is measured from the end of the formatted text, not
     * of accountId, so any text the resource places after the id changes what gets highlighted. If
     * the formatted text is shorter than six characters, the span start is negative and setSpan
     * throws.
     */
    public final SpannableStringBuilder formatAccountId(String accountId, Context context) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder accountIdSpannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString((context.getResources() != null ? context.getResources().getString(R.string.account_id_format_master, accountId) : null));
        // Highlight the last six characters in the primary color and bold
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), spannableString.length() - 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountIdSpannableStringBuilder.append(spannableString);
        return accountIdSpannableStringBuilder;
    }

    /**
     * Returns true when at least one notification matches both the channel and the type and is
     * active. Matching compares the API's string fields with the enum constant names, so they must
     * be equal exactly, including case. An empty list, or a list with no match, returns false.
     * With several matches, the method returns true as soon as any one of them is active.
     */
    public final boolean hasActiveTypedNotification(List<ApiNotification> notificationList, NotificationType notificationType, NotificationChannel notificationChannel) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
        List<ApiNotification> filteredList = new ArrayList();
        for (ApiNotification apiNotification : notificationList) {
            if (Intrinsics.areEqual(apiNotification.getNotificationChannel(), notificationChannel.name()) && Intrinsics.areEqual(apiNotification.getNotificationType(), notificationType.name())) {
                filteredList.add(apiNotification);
            }
        }
        if (!filteredList.isEmpty()) {
            for (ApiNotification apiNotification : filteredList) {
                if (apiNotification.getActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when some active notification on the given channel has a type that the channel
     * supports. As in hasActiveTypedNotification, the channel is matched by comparing the API
     * string with the enum name.
     */
    public final boolean hasActiveChannelNotification(List<ApiNotification> notificationList, NotificationChannel notificationChannel) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
        List<ApiNotification> channelFilteredList = new ArrayList();
        for (ApiNotification apiNotification : notificationList) {
            if (Intrinsics.areEqual(apiNotification.getNotificationChannel(), notificationChannel.name()))
                channelFilteredList.add(apiNotification);
        }
        List<ApiNotification> filteredList = new ArrayList();
        for (ApiNotification apiNotification : channelFilteredList) {
            boolean eligibleType = false;
            // EMAIL and SMS accept FINAL_RECEIPT, NOTIFY_60_MIN_AWAY and DELIVERY_REMINDER_1_DAYS.
            // PHONE accepts only DELIVERY_REMINDER_1_DAYS. Any other channel accepts no type, so
            // the method returns false for it. For example, an active FINAL_RECEIPT on PHONE is
            // filtered out and does not count.
            if (notificationChannel != NotificationChannel.EMAIL) {
                if (notificationChannel == NotificationChannel.SMS) {
                    String[] elements = new String[]{NotificationType.FINAL_RECEIPT.name(), NotificationType.NOTIFY_60_MIN_AWAY.name(), NotificationType.DELIVERY_REMINDER_1_DAYS.name()};
                    List<String> eligibleTypes = kotlin.collections.CollectionsKt.listOf(elements);
                    eligibleType = eligibleTypes.contains(apiNotification.getNotificationType());
                }
                if (notificationChannel == NotificationChannel.PHONE) {
                    eligibleType = Intrinsics.areEqual(NotificationType.DELIVERY_REMINDER_1_DAYS.name(), apiNotification.getNotificationType());
                }
            } else {
                String[] elements = new String[]{NotificationType.FINAL_RECEIPT.name(), NotificationType.NOTIFY_60_MIN_AWAY.name(), NotificationType.DELIVERY_REMINDER_1_DAYS.name()};
                List<String> eligibleTypes = kotlin.collections.CollectionsKt.listOf(elements);
                eligibleType = eligibleTypes.contains(apiNotification.getNotificationType());
            }

            if (eligibleType) {
                filteredList.add(apiNotification);
            }
        }
        if (!filteredList.isEmpty()) {
            for (ApiNotification apiNotification : filteredList) {
                if (apiNotification.getActive())
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds the third address line from town, state and postal code, adding each part only when
     * it is non-null and not blank. State and postal code are each preceded by the
     * formatted_address_comma resource filled with a space. A missing town therefore makes the
     * result start with that separator, and if all three parts are missing the builder stays
     * empty.
     */
    private final SpannableStringBuilder formatAddress(ApiDefaultShippingAddress address, Context context) {
        SpannableStringBuilder formatAddress = new SpannableStringBuilder();
        String town = address.getTown();

        boolean nullOrBlank = town == null || kotlin.text.StringsKt.isBlank(town);
        if (!nullOrBlank) {
            // Each part is passed through the formatted_address_line resource rather than appended
            // as is, so that resource controls its layout.
            SpannableString spannableString = new SpannableString(context != null && context.getResources() != null ? context.getResources().getString(R.string.formatted_address_line, address.getTown()) : null);
            formatAddress.append(spannableString);
        }

        String state = address.getState();
        nullOrBlank = state == null || kotlin.text.StringsKt.isBlank(state);
        if (!nullOrBlank) {
            formatAddress.append(new SpannableString(context != null && context.getResources() != null ? context.getResources().getString(R.string.formatted_address_comma, " ") : null));
            formatAddress.append(new SpannableString(context != null && context.getResources() != null ? context.getResources().getString(R.string.formatted_address_line, address.getState()) : null));
        }

        String zip = address.getPostalCode();
        nullOrBlank = zip == null || kotlin.text.StringsKt.isBlank(zip);
        if (!nullOrBlank) {
            formatAddress.append(new SpannableString(context != null && context.getResources() != null ? context.getResources().getString(R.string.formatted_address_comma, " ") : null));
            formatAddress.append(new SpannableString(context != null && context.getResources() != null ? context.getResources().getString(R.string.formatted_address_line, address.getPostalCode()) : null));
        }
        return formatAddress;
    }

    public final void bindAddress(MaterialTextView addressLine1, MaterialTextView addressLine2, MaterialTextView addressLine3, ApiDefaultShippingAddress address, Context context) {
        Intrinsics.checkNotNullParameter(addressLine1, "addressLine1");
        Intrinsics.checkNotNullParameter(addressLine2, "addressLine2");
        Intrinsics.checkNotNullParameter(addressLine3, "addressLine3");
        Intrinsics.checkNotNullParameter(address, "address");

        String line1 = address.getLine1();
        boolean isEmpty = true;

        boolean nullOrBlank = line1 == null || kotlin.text.StringsKt.isBlank(line1);
        if (nullOrBlank) {
            addressLine1.setVisibility(View.GONE);
        } else {
            addressLine1.setVisibility(View.VISIBLE);
            addressLine1.setText(address.getLine1());
        }

        String line2 = address.getLine2();
        nullOrBlank = line2 == null || kotlin.text.StringsKt.isBlank(line2);
        if (nullOrBlank) {
            addressLine2.setVisibility(View.GONE);
        } else {
            addressLine2.setVisibility(View.VISIBLE);
            addressLine2.setText(address.getLine2());
        }

        SpannableStringBuilder formattedAddress = INSTANCE.formatAddress(address, context);

        // A builder that holds only whitespace counts as blank, so the third line is hidden
        // instead of shown empty.
        isEmpty = formattedAddress == null || kotlin.text.StringsKt.isBlank(formattedAddress);
        if (isEmpty) {
            addressLine3.setVisibility(View.GONE);
        } else {
            addressLine3.setVisibility(View.VISIBLE);
            addressLine3.setText(formattedAddress);
        }

    }

    /**
     * Converts the API membership model to the repository model. A null input gives the
     * no-argument MembershipData. Otherwise each null text field becomes an empty string, a null
     * new-customer flag becomes false, and the nested plan is mapped by mapPlanData.
     */
    public final MembershipData mapMembershipData(com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.MembershipData apiMembershipData) {
        if (apiMembershipData == null) return new MembershipData();
        return new MembershipData(
                apiMembershipData.getAccountId() != null ? apiMembershipData.getAccountId() : "",
                apiMembershipData.getEndDate() != null ? apiMembershipData.getEndDate() : "",
                apiMembershipData.isNewCustomer() != null ? apiMembershipData.isNewCustomer() : false,
                mapPlanData(apiMembershipData.getPlanData()),
                apiMembershipData.getPlanStatus() != null ? apiMembershipData.getPlanStatus() : "",
                apiMembershipData.getStartDate() != null ? apiMembershipData.getStartDate() : ""
        );
    }

    /**
     * A null plan gives the no-argument PlanData. Otherwise each null text field becomes an empty
     * string and a null fee becomes 0.
     */
    private final PlanData mapPlanData(com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.PlanData apiPlanData) {
        return apiPlanData == null ? new PlanData()
              : new PlanData(
                            apiPlanData.getDescription() != null ? apiPlanData.getDescription() : "",
                            apiPlanData.getFeatures() != null ? apiPlanData.getFeatures() : "",
                            apiPlanData.getPlanCode() != null ? apiPlanData.getPlanCode() : "",
                            apiPlanData.getPlanFee() != null ? apiPlanData.getPlanFee() : 0f,
                            apiPlanData.getPlanName() != null ? apiPlanData.getPlanName() : "",
                            apiPlanData.getPlanType() != null ? apiPlanData.getPlanType() : "",
                            apiPlanData.getPromoUserGroup() != null ? apiPlanData.getPromoUserGroup() : "",
                            apiPlanData.getSelectedPlanUDG() != null ? apiPlanData.getSelectedPlanUDG() : ""
                        );
    }

    /**
     * Returns the nickname if it is non-blank, otherwise the company name if that is non-blank. If
     * both are null or blank, it joins the first and last names with a space. Java string
     * concatenation writes a null name as the text null, so a null last name makes the result end
     * in " null".
     */
    public final String getDisplayName(Account item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String displayName ="";
        String nickName = item.getNickname();
        boolean nullOrBlank = nickName ==null || kotlin.text.StringsKt.isBlank(nickName);
        if (!nullOrBlank) {
            displayName = item.getNickname();
        } else {
            String companyName= item.getCompanyName();
            nullOrBlank = companyName == null || kotlin.text.StringsKt.isBlank(companyName);
            if(!nullOrBlank){
                displayName = item.getCompanyName();
            } else {
                displayName = item.getFirstName() + " " + item.getLastName();
            }
        }
        return displayName;
    }
}
