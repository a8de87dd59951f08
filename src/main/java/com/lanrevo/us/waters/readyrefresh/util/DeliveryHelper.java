/*
 * Formats, compares and looks up delivery data for display, and shows the Material dialogs used
 * around editing a delivery, changing its frequency and viewing a future delivery. The date
 * helpers parse and format month, day and time strings with US-locale SimpleDateFormat patterns,
 * and several of them chain: toDateKey and toDashDate run a month through abbreviatedMonthToNumber
 * and then stripLeadingZero, formatMonth runs toMonthNumber and then toMonthName, and
 * getTimeStatus compares dates built by buildDate. Failed parses either return the input unchanged
 * or rethrow the checked ParseException through sneakyThrow. Dialog buttons are wired to separate
 * listener classes, which call the caller's callbacks and record analytics.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.util.Log;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiAppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeWindow;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DeliveryHelper {
    /**
     * The only instance, since the constructor is private; the class has no instance fields, so
     * every method depends only on its arguments and on Android or singleton services.
     */
    public static final DeliveryHelper INSTANCE = new DeliveryHelper();

    private DeliveryHelper() {
    }

    /**
     * Bit 16 of mask marks titleRes as omitted, so the default edit delivery title is used in its
     * place; marker is never read.
     */
    public static void showEditDeliveryDialog$default(DeliveryHelper deliveryHelper, Boolean showDialog, Context context, Function0 callback, Function0 dismissCallback, int titleRes, int mask, Object marker) {
        if ((mask & 16) != 0) {
            titleRes = R.string.edit_delivery_dialog_title;
        }
        deliveryHelper.showEditDeliveryDialog(showDialog, context, callback, dismissCallback, titleRes);
    }

    /**
     * Returns the terms of the first promotion whose description passes the check against appliedCouponNames. The
     * result is null when no entry passes or when that entry has no promotion object.
     */
    private final String findTermsByDescription(String appliedCouponNames, List<ApiAppliedPromotion> appliedOrderPromotions) {
        ApiAppliedPromotion apiAppliedPromotion;
        Iterator<ApiAppliedPromotion> it = appliedOrderPromotions.iterator();
        while (true) {
            if (it.hasNext()) {
                ApiAppliedPromotion next = it.next();
                // Matching is exact and case-sensitive, and the first matching entry wins, so a
                // later promotion with the same description is never reached.
                if (Intrinsics.areEqual(next.getDescription(), appliedCouponNames)) {
                    apiAppliedPromotion = next;
                    break;
                }
            } else {
                apiAppliedPromotion = null;
                break;
            }
        }
        if (apiAppliedPromotion != null) {
            ApiAppliedPromotion.Promotion promotion = apiAppliedPromotion.getPromotion();
            if (promotion != null) {
                return promotion.getTermsAndConditions();
            }
            return null;
        }
        return null;
    }

    /**
     * Bit 2 of mask marks pattern as omitted, so "MM/dd/yyyy" is used in its place; marker is
     * never read.
     */
    public static String formatDayOfMonth$default(DeliveryHelper deliveryHelper, String deliveryDate, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = "MM/dd/yyyy";
        }
        return deliveryHelper.formatDayOfMonth(deliveryDate, pattern);
    }

    /**
     * Looks through every promotion's giveaway coupon codes for an exact match of
     * appliedCouponNames and returns the terms of the first promotion that holds one; a null list
     * or no match at all gives null.
     */
    private final String findTermsByCouponCode(String appliedCouponNames, List<AppliedPromotion> appliedPromotions) {
        AppliedPromotion.GiveAwayCouponCodes giveAwayCouponCodes;
        if (appliedPromotions != null) {
            for (AppliedPromotion appliedPromotion : appliedPromotions) {
                Iterator<AppliedPromotion.GiveAwayCouponCodes> it = appliedPromotion.getGiveAwayCouponCodes().iterator();
                while (true) {
                    if (it.hasNext()) {
                        giveAwayCouponCodes = it.next();
                        if (Intrinsics.areEqual(giveAwayCouponCodes.getCouponCode(), appliedCouponNames)) {
                            break;
                        }
                    } else {
                        giveAwayCouponCodes = null;
                        break;
                    }
                }
                if (giveAwayCouponCodes != null) {
                    return appliedPromotion.getPromotion().getTermsAndConditions();
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Maps status 1 to the success colour, 2 to attention and 4 to the secondary dark colour; any
     * other value, 0 and 3 included, gets the medium-emphasis default.
     */
    public final int getStatusColorRes(byte status) {
        int defaultColorRes = R.color.blackMediumEmphasis;
        if (status != 1) {
            if (status != 2) {
                return status != 4 ? defaultColorRes : R.color.colorSecondaryDark;
            }
            return R.color.attentionDark;
        }
        return R.color.successDark;
    }

    /**
     * Discounts are added, not subtracted: subTotal 20.0 with discounts -5.0 formats the price
     * 15.0.
     */
    public final String formatTotal(double subTotal, double discounts) {
        return PriceFormatter.INSTANCE.formatPrice(subTotal + discounts);
    }

    /**
     * Returns -1 for a past delivery, 0 for the next one and 1 for a future one, matching the
     * TYPE_PAST, TYPE_NEXT and TYPE_FUTURE log labels.
     */
    public final int getTimeStatus(String year, String month, String day, NextDeliveryDate nextDeliveryDate) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        Log.i("Ready Refresh", "getTimeStatus() year " + year + " month " + month + " day " + day + " --- nextDeliveryDate, " + nextDeliveryDate);
        // An account with no upcoming delivery gets an empty next delivery (DeliveryMapper): it is the next one.
        if (day.isEmpty()) return 0;
        // With no known next delivery, the date is compared with the current moment only: anything
        // before now is past, anything else is treated as the next delivery and never as future.
        if (nextDeliveryDate == null) {
            Date buildDate = buildDate(Integer.parseInt(day), year, month);
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            if (buildDate.before(calendar.getTime())) {
                Log.i("Ready Refresh", "getTimeStatus() = TYPE_PAST");
                return -1;
            }
            Log.i("Ready Refresh", "getTimeStatus() nextDeliveryDate == NULL -> TYPE_NEXT");
            return 0;
        } else if (Intrinsics.areEqual(year, nextDeliveryDate.getYear()) && Intrinsics.areEqual(month, nextDeliveryDate.getMonth()) && Intrinsics.areEqual(day, stripLeadingZero(nextDeliveryDate.getDay()))) {
            Log.i("Ready Refresh", "getTimeStatus() = TYPE_NEXT");
            return 0;
        } else {
            // Both sides go through buildDate, so they share one month conversion and
            // only their order matters. Anything not after the next delivery counts as past.
            if (buildDate(Integer.parseInt(day), year, month).after(buildDate(Integer.parseInt(nextDeliveryDate.getDay()), nextDeliveryDate.getYear(), nextDeliveryDate.getMonth()))) {
                Log.i("Ready Refresh", "getTimeStatus() = TYPE_FUTURE");
                return 1;
            }
            Log.i("Ready Refresh", "getTimeStatus() = TYPE_PAST");
            return -1;
        }
    }

    public final double sumAll(double totalPrice, double stateBottleFee, double totalTax, double crv) {
        return totalPrice + stateBottleFee + totalTax + crv;
    }

    /**
     * Copies the delivery's window, date and products into a new ActiveDelivery, also passing the
     * delivery itself and nextDeliveryDate, with the last constructor argument fixed at false.
     */
    public final ActiveDelivery mapToActiveDelivery(Delivery delivery, NextDeliveryDate nextDeliveryDate, boolean isNextDeliveryActive) {
        Intrinsics.checkNotNullParameter(delivery, "delivery");
        Log.i("Ready Refresh", "mapDeliveryToActiveDelivery() year month day " + delivery.getYear() + " " + delivery.getMonth() + " " + delivery.getDay());
        return new ActiveDelivery(isNextDeliveryActive, delivery.getArrivingFromDate(), delivery.getArrivingToDate(), delivery.getDeliveryDate(), delivery.getYear(), delivery.getMonth(), delivery.getDay(), delivery.getProducts(), nextDeliveryDate, delivery, false);
    }

    public final void showFrequencyChangeDialog(Boolean showDialog, Context context, Function1<? super String, Unit> callback, String currentFrequency, String newFrequency) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(currentFrequency, "currentFrequency");
        Intrinsics.checkNotNullParameter(newFrequency, "newFrequency");
        // A null showDialog does nothing at all, neither a dialog nor the callback; false skips
        // the dialog and applies newFrequency at once.
        if (showDialog != null) {
            if (showDialog.booleanValue()) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                String string = context.getString(R.string.analytics_notification_event_open);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_notification_event_open)");
                analyticsTracker.trackFrequencyClash(string);
                // Three buttons: cancel only records analytics, the positive button labelled with
                // the new frequency passes newFrequency to callback, and the neutral button
                // labelled with the current frequency passes currentFrequency.
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.change_frequency_title)).setMessage(context.getString(R.string.change_frequency_message, CartLabels.INSTANCE.getFrequencyLabel(currentFrequency), CartLabels.INSTANCE.getFrequencyLabel(newFrequency))).setNegativeButton(R.string.cancel, new FrequencyCancelListener(showDialog, context, currentFrequency, newFrequency, callback)).setPositiveButton(CartLabels.INSTANCE.getFrequencyLabel(newFrequency), new FrequencyNewListener(showDialog, context, currentFrequency, newFrequency, callback)).setNeutralButton(CartLabels.INSTANCE.getFrequencyLabel(currentFrequency), new FrequencyOriginalListener(showDialog, context, currentFrequency, newFrequency, callback)).show();
            } else {
                callback.invoke(newFrequency);
            }
        }
    }

    /**
     * The skipped-next-delivery message is used only when nextDeliverySkipped is true; null or false keeps the
     * plain message. A month that does not parse as a number is shown as given.
     */
    public final void showFutureDeliveryDialog(String deliveryDate, String deliveryMonth, String deliveryDay, Context context, Boolean nextDeliverySkipped) {
        Intrinsics.checkNotNullParameter(deliveryMonth, "deliveryMonth");
        Intrinsics.checkNotNullParameter(deliveryDay, "deliveryDay");
        String monthName = toMonthName(deliveryMonth);
        // deliveryDate must start in the "EEEE, MMMM d" form read by toMonthDay, or the
        // ParseException is rethrown unchecked before any dialog is built.
        String monthDay = toMonthDay(deliveryDate);
        int messageRes = R.string.future_delivery_dialog_message;
        if (nextDeliverySkipped != null && nextDeliverySkipped.booleanValue()) {
            messageRes = R.string.future_delivery_for_next_delivery_skipped_dialog_message;
        }
        // The first message argument joins the month name with the given day, so month "03" and
        // day "5" become "March 5"; the second is the "MMMM d" text taken from deliveryDate.
        new MaterialAlertDialogBuilder(context).setTitle(context != null ? context.getString(R.string.future_delivery) : null).setMessage(context != null ? context.getString(messageRes, monthName + " " + deliveryDay, String.valueOf(monthDay)) : null).setNegativeButton(R.string.close, NoOpClickListener.INSTANCE).show();
    }

    public final void showEditDeliveryDialog(Boolean showDialog, Context context, Function0<Unit> callback, Function0<Unit> dismissCallback, int titleRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(dismissCallback, "dismissCallback");
        // Follows the same rule as the frequency dialog: null does nothing, false runs callback
        // without asking, and true asks, with confirm running callback and "not now" running
        // dismissCallback.
        if (showDialog != null) {
            if (showDialog.booleanValue()) {
                new MaterialAlertDialogBuilder(context, R.style.dialog_card_elevation).setTitle(context.getString(titleRes)).setMessage(context.getString(R.string.edit_delivery_dialog_content)).setPositiveButton(R.string.edit_delivery_dialog_confirm_button, new EditConfirmListener(showDialog, context, titleRes, callback, dismissCallback)).setNegativeButton(R.string.not_now_btn_text, new EditDismissListener(showDialog, context, titleRes, callback, dismissCallback)).show();
            } else {
                callback.invoke();
            }
        }
    }

    /**
     * "1 Main St", an empty line2, "Austin", "TX" and "78701" give "1 Main St, Austin, TX 78701";
     * a null or empty line1 gives "" even when line2 is present.
     */
    public final String formatAddress(String line1, String line2, String town, String state, String postalCode) {
        boolean noSecondLine = line2 == null || line2.length() == 0;
        boolean noFirstLine = line1 == null || line1.length() == 0;
        if (noSecondLine && !noFirstLine) {
            return line1 + ", " + town + ", " + state + " " + postalCode;
        }
        if (noFirstLine) {
            return "";
        }
        return line1 + ", " + line2 + ", " + town + ", " + state + " " + postalCode;
    }

    public final String toDateKey(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        // "2024", "Mar" and "05" give "2024:3:5"; a month that does not parse as an abbreviation
        // is kept as given, minus one leading zero.
        return year + ":" + stripLeadingZero(abbreviatedMonthToNumber(month)) + ":" + stripLeadingZero(day);
    }


    /**
     * Reads a two-digit month number and returns the full English name, so "03" becomes "March";
     * text that does not parse is returned as given.
     */
    public final String toMonthName(String month) {
        SimpleDateFormat monthParse = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat monthDisplay = new SimpleDateFormat("MMMM", Locale.US);
        try {
            String format = monthDisplay.format(monthParse.parse(month));
            Intrinsics.checkNotNullExpressionValue(format, "monthDisplay.format(monthParse.parse(month))");
            return format;
        } catch (ParseException unused) {
            return String.valueOf(month);
        }
    }

    public final String toSlashDate(String inputDate) {
        Intrinsics.checkNotNullParameter(inputDate, "inputDate");
        try {
            // Expects a full weekday and month name followed by the year, for example "Tuesday,
            // March 5 2024", which gives "03/05/2024".
            Date parsedDate = new SimpleDateFormat("EEEE, MMMM d yyyy", Locale.US).parse(inputDate);
            if (parsedDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                Intrinsics.checkNotNullExpressionValue(calendar, "inputCalendarDate");
                String format = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(DATE_SL…t(inputCalendarDate.time)");
                return format;
            }
            return "";
        } catch (ParseException e) {
            // The ParseException is rethrown without being wrapped, so callers get the checked
            // exception even though the method declares none.
            throw sneakyThrow(e);
        }
    }

    public final String toDashDate(String month, String day, String year) {
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(year, "year");
        // "Mar", "05" and "2024" give "3-5-2024"; the year is kept exactly as passed.
        return stripLeadingZero(abbreviatedMonthToNumber(month)) + "-" + stripLeadingZero(day) + "-" + year;
    }

    public final String toHourLabel(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        try {
            // The input needs the AM/PM marker right after the minutes: "9:30AM" gives "9AM", and
            // the minutes are dropped.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mma", Locale.US);
            SimpleDateFormat hourFormat = new SimpleDateFormat("ha", Locale.US);
            Date parsedDate = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            calendar.setTime(parsedDate);
            String format = hourFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "oTDTimeFormat.format(calendar.time)");
            return format;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final String toMonthDay(String inputDate) {
        try {
            // No year is read, so "Tuesday, March 5" becomes "March 5"; the year of the parsed
            // Date does not reach the output.
            Date parsedDate = new SimpleDateFormat("EEEE, MMMM d", Locale.US).parse(inputDate);
            if (parsedDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d", Locale.US);
                Intrinsics.checkNotNullExpressionValue(calendar, "inputCalendarDate");
                String format = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(FUTURE_…t(inputCalendarDate.time)");
                return format;
            }
            return "";
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final String toDashedDate(String inputDate) {
        Intrinsics.checkNotNullParameter(inputDate, "inputDate");
        try {
            // Only the separators change: "03/05/2024" becomes "03-05-2024", with zero padding
            // kept.
            Date parsedDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(inputDate);
            if (parsedDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
                Intrinsics.checkNotNullExpressionValue(calendar, "inputCalendarDate");
                String format = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(DATE_DA…t(inputCalendarDate.time)");
                return format;
            }
            return "";
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final int chooseInt(boolean condition, int ifTrue, int ifFalse) {
        return condition ? ifTrue : ifFalse;
    }

    public final Date buildDate(int day, String year, String month) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Calendar.MONTH counts from 0, so the number from parseMonthNumber is lowered by one: 3
        // sets Calendar month 2, which is March. The time of day is left at the current time, and
        // a lenient Calendar rolls day 31 of a 30-day month into the next month.
        calendar.set(Calendar.MONTH, DateFormatter.INSTANCE.parseMonthNumber(month) - 1);
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public final Date buildDateUnadjusted(int day, String year, String month) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Unlike buildDate, the month number goes in as is, so 3 sets Calendar month 3, which is
        // April.
        calendar.set(Calendar.MONTH, DateFormatter.INSTANCE.parseMonthNumber(month));
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public final String findCouponName(String appliedCode, List<CouponNames> appliedCouponNames) {
        Intrinsics.checkNotNullParameter(appliedCode, "appliedCode");
        Intrinsics.checkNotNullParameter(appliedCouponNames, "appliedCouponNames");
        Iterator<CouponNames> it = appliedCouponNames.iterator();
        CouponNames couponNames;
        while (true) {
            if (it.hasNext()) {
                couponNames = it.next();
                // Codes are compared exactly and the first match wins; no match, or a match with a
                // null name, gives "".
                if (Intrinsics.areEqual(couponNames.getCouponCode(), appliedCode)) {
                    break;
                }
            } else {
                couponNames = null;
                break;
            }
        }
        if (couponNames != null) {
            String name = couponNames.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public final String findAppliedTerms(String appliedCouponNames, List<ApiAppliedPromotion> appliedOrderPromotions, List<AppliedPromotion> appliedPromotions) {
        Intrinsics.checkNotNullParameter(appliedCouponNames, "appliedCouponNames");
        Intrinsics.checkNotNullParameter(appliedOrderPromotions, "appliedOrderPromotions");
        // Terms found by promotion description take priority; only a null or empty result there
        // falls back to the coupon code lookup, which may itself return null.
        String descriptionTerms = findTermsByDescription(appliedCouponNames, appliedOrderPromotions);
        boolean noDescriptionTerms = descriptionTerms == null || descriptionTerms.length() == 0;
        if (noDescriptionTerms) {
            return findTermsByCouponCode(appliedCouponNames, appliedPromotions);
        }
        return descriptionTerms;
    }

    public final String stripLeadingZero(String day) {
        Intrinsics.checkNotNullParameter(day, "day");
        // Only one zero is removed: "05" gives "5", "005" gives "05" and "0" gives "".
        if (day.startsWith("0")) {
            String substring = day.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            return substring;
        }
        return day;
    }

    public final String formatDayOfMonth(String deliveryDate, String pattern) {
        Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        int datePart = DateFormatter.INSTANCE.getDatePart(deliveryDate, Calendar.DAY_OF_MONTH, pattern);
        // String.valueOf of an int starts with "0" only for the value 0, so 0 comes back as "0";
        // every other day is padded to two digits, 5 giving "05" and 12 staying "12".
        if (String.valueOf(datePart).startsWith("0")) {
            return String.valueOf(datePart);
        }
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        String format = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(datePart)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    public final String abbreviatedMonthToNumber(String month) {
        Intrinsics.checkNotNullParameter(month, "month");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        try {
            // Parses an abbreviated English month name, so "Mar" sets Calendar month 2 and returns
            // "3"; text that does not parse comes back unchanged.
            calendar.setTime(new SimpleDateFormat("MMM", Locale.US).parse(month));
        } catch (ParseException unused) {
            return month;
        }
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * "Mar" becomes "March". Text that does not parse comes back unchanged.
     */
    public final String formatMonth(String month) {
        return toMonthName(toMonthNumber(month));
    }

    /**
     * Reads a full month name and returns its two-digit number, so "March" gives "03"; text that
     * does not parse comes back unchanged.
     */
    public final String toMonthNumber(String month) {
        Intrinsics.checkNotNullParameter(month, "month");
        SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.US);
        SimpleDateFormat monthDisplay = new SimpleDateFormat("MM", Locale.US);
        try {
            String format = monthDisplay.format(monthParse.parse(month));
            Intrinsics.checkNotNullExpressionValue(format, "monthDisplay.format(monthParse.parse(month))");
            return format;
        } catch (ParseException unused) {
            return month;
        }
    }

    public final String parseHourOfDay(String timeFormat, String inputTime) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(inputTime, "inputTime");
        try {
            Date parsedDate = new SimpleDateFormat(timeFormat, Locale.US).parse(inputTime);
            if (parsedDate != null) {
                // Formatting to "HH:mm" and parsing back keeps only the hour and minute, so the
                // returned hour of day runs from 0 to 23 without padding: pattern "h:mma" with
                // "2:15PM" gives "14".
                Date hourAndMinute = new SimpleDateFormat("HH:mm", Locale.US).parse(new SimpleDateFormat("HH:mm", Locale.US).format(parsedDate));
                if (hourAndMinute != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(hourAndMinute);
                    return String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                }
                return "";
            }
            return "";
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Null stays null, text starting with "0" is kept as is, a number is padded to two digits ("7"
     * gives "07", "123" stays "123"), and text that is not a number comes back unchanged.
     */
    public final String padTwoDigits(String value) {
        if (value == null) {
            return null;
        }
        if (!value.startsWith("0")) {
            try {
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
                String format = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(value))}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                return format;
            } catch (NumberFormatException unused) {
            }
        }
        return value;
    }

    public final String getAccountDepositText(DepositFee depositFee) {
        Intrinsics.checkNotNullParameter(depositFee, "depositFee");
        // Only the account deposit price type yields text; any other type, or a null formatted
        // string, gives "".
        if (Intrinsics.areEqual(depositFee.getPriceType(), DepositFee.ACCOUNT_DEPOSIT_TYPE)) {
            String formattedString = depositFee.getFormattedString();
            return formattedString != null ? formattedString : "";
        }
        return "";
    }

    public final String extractDatePart(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Returns the text before the first space, so "03/05/2024 10:00" gives "03/05/2024"; with
        // no space the whole string comes back, and the split always yields at least one element.
        return StringsKt.split(date, new String[]{" "}, false, 0).get(0);
    }

    public final String findTimeWindowDescription(List<TimeWindow> timeWindows, String arrivingFromDate, String arrivingToDate) {
        Intrinsics.checkNotNullParameter(timeWindows, "timeWindows");
        Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
        Intrinsics.checkNotNullParameter(arrivingToDate, "arrivingToDate");
        for (TimeWindow timeWindow : timeWindows) {
            // A window matches only when both its start and stop times equal the delivery's times
            // exactly; the first such window's description is returned, and "" when none matches.
            if (Intrinsics.areEqual(timeWindow.getStartTime(), arrivingFromDate) && Intrinsics.areEqual(timeWindow.getStopTime(), arrivingToDate)) {
                return timeWindow.getDescription();
            }
        }
        return "";
    }

    public final String getFeeDisplayText(StateBottleFee stateBottleFee, Crv crv, DepositFee depositFee) {
        Intrinsics.checkNotNullParameter(stateBottleFee, "stateBottleFee");
        Intrinsics.checkNotNullParameter(crv, "crv");
        Intrinsics.checkNotNullParameter(depositFee, "depositFee");
        // Fees are tried in a fixed order: state bottle fee, then CRV, then deposit; each needs a
        // positive value and non-null text, so a bottle fee of 0 and a CRV of 0.05 with text give
        // the CRV text.
        Number stateBottleFeeValue = stateBottleFee.getValue();
        if (stateBottleFeeValue != null && stateBottleFeeValue.doubleValue() > 0) {
            String stateBottleFeeText = stateBottleFee.getFormattedString();
            if (stateBottleFeeText != null) {
                return stateBottleFeeText;
            }
        }
        Number crvValue = crv.getValue();
        if (crvValue != null && crvValue.doubleValue() > 0) {
            String crvText = crv.getFormattedString();
            if (crvText != null) {
                return crvText;
            }
        }
        Number depositValue = depositFee.getValue();
        if (depositValue != null && depositValue.doubleValue() > 0) {
            String depositText = depositFee.getFormattedString();
            // The deposit fee is shown only for the bottle deposit price type; an account deposit
            // is left to getAccountDepositText.
            if (depositText != null && Intrinsics.areEqual(depositFee.getPriceType(), DepositFee.BOTTLE_DEPOSIT_TYPE)) {
                return depositText;
            }
        }
        return "";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Generic casts are erased at run time, so this cast checks nothing and the original
        // exception is thrown as is; the RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" as the last statement of a catch block in a method that returns a value.
        throw (E) throwable;
    }
}
