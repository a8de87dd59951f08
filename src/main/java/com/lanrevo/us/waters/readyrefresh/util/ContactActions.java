/*
 * Opens the phone dialer, an email composer or a web page through implicit intents, and asks
 * before a call with a Material dialog. A call goes from showCallConfirmation into the dialog. The
 * dialog's confirm button is a CallConfirmListener, which calls dialPhoneNumber with INSTANCE and
 * so reaches startDialIntent, and its cancel button is a CallCancelListener. The static overloads
 * take a ContactActions receiver and forward to its instance methods. Each public instance method
 * does nothing when context is null.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanrevo.us.waters.readyrefresh.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Centralizes common contact actions (making calls, sending email, opening urls)
 */
public final class ContactActions {

    /**
     * Single shared instance; the private constructor leaves no other way to create one.
     */
    public static final ContactActions INSTANCE = new ContactActions();

    private ContactActions(){}

    // Gives the dialog listeners access to the private dial method
    public static void dialPhoneNumber(final ContactActions contactActions, String telephoneNumber, Context context){
        contactActions.startDialIntent(telephoneNumber, context);
    }

    // If positive/negative actions are not passed, no-op
    public static void showCallConfirmation(final ContactActions contactActions, String telephoneNumber, Context context, Function0 positiveAction, Function0 negativeAction, int mask, Object marker){
        // Bit 4 of mask replaces positiveAction with the no-op default, and bit 8 does the same for
        // negativeAction. A passed action is ignored when its bit is set, and marker is unused.
        contactActions.showCallConfirmation(telephoneNumber,context,
                (mask&4)!=0? DefaultPositiveAction.INSTANCE:positiveAction,
                (mask&8)!=0? DefaultNegativeAction.INSTANCE:negativeAction
        );
    }

    /**
     * Strips only hyphens before building the tel: URI, so "12-34" becomes "tel:1234" while spaces
     * or parentheses stay in place. ACTION_DIAL opens the dialer with the number filled in and
     * does not place the call itself.
     */
    private void startDialIntent(String telephoneNumber, Context context){
        var intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + StringsKt.replace(telephoneNumber,"-","",false)));

        // startActivity throws ActivityNotFoundException when no app handles the intent, so the
        // dialer is launched only if one resolves; otherwise nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Throws if the number or either action is null, even when context is null. Both buttons
     * receive the same four arguments, and each listener keeps only what it uses.
     */
    public final void showCallConfirmation(String telephoneNumber, Context context, final Function0<Unit> positiveAction, final Function0<Unit> negativeAction){
        Intrinsics.checkNotNullParameter(telephoneNumber, "telephoneNumber");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        if(context != null) {
            var builder = new MaterialAlertDialogBuilder(context);
            // The title is a format string filled with the number as given, hyphens included.
            var title = context.getString(R.string.call_confirmation_dialog_title,telephoneNumber);
            Intrinsics.checkNotNullExpressionValue(title,"context.getString(R.stri…g_title, telephoneNumber)");
            builder.setTitle(title)
                    .setPositiveButton(R.string.call_confirmation_dialog_positive,new CallConfirmListener(context,telephoneNumber,positiveAction,negativeAction))
                    .setNegativeButton(R.string.cancel,new CallCancelListener(context,telephoneNumber,positiveAction,negativeAction))
                    .show();
        }
    }

    public final void sendEmail(String email, Context context){
        Intrinsics.checkNotNullParameter(email, "email");
        if(context != null) {
            // ACTION_SEND with a text/plain type and a one-element EXTRA_EMAIL array asks a
            // sending app to compose a message to that single address.
            var intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[]{email});
            ContextCompat.startActivity(context,intent,null);
        }
    }

    public final void openUrl(String url, Context context) {
        Intrinsics.checkNotNullParameter(url, "url");
        if(context != null){
            var intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // As with dialing, the view intent is started only when some app can handle the parsed
            // URL.
            if(intent.resolveActivity(context.getPackageManager()) != null) {
                ContextCompat.startActivity(context,intent,null);
            }
        }
    }

}
