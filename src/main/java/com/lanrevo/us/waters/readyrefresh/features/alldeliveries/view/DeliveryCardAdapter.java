/*
 * Fills a RecyclerView of delivery cards from an in-memory list, building every card from one
 * layout and binding it differently by the delivery's type. onBindViewHolder sends each type to
 * one of three bind routines. Types 0 and 1 share bindNextDelivery, which runs the arrival text,
 * confirmation banner and action button helpers before it sets the header and click handler.
 * Strings, colors and icons are resolved once in the constructor and reused on every bind. Taps
 * reach the host through two callbacks: one opens details, the other changes a delivery's state
 * and is given its skipped and recurring flags.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ConfirmedDeliveryBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CurrentBalanceBinding;
import com.lanrevo.us.waters.readyrefresh.binding.NextDeliveryCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.SkippedDeliveryLayoutBinding;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DeliveryCardAdapter extends RecyclerView.Adapter<DeliveryCardViewHolder> {
    private final int attentionColor;
    /**
     * Invoked from the card button with the delivery, whether its status is 2, and whether its
     * recurringType is 0.
     */
    private final Function3<Delivery, Boolean, Boolean, Unit> changeStateCallback;
    private final int checkIconRes;
    private final String confirmedText;
    private final Context context;
    /**
     * Backing list for every card. Nothing in this class adds to it, so callers fill it through
     * getDeliveries() and must notify the adapter afterwards so that getItemCount and the bound
     * cards match.
     */
    private final List<Delivery> deliveries;
    /**
     * Invoked on card taps with the delivery. Type 0 and 1 cards also pass the day and month of
     * the first delivery in the list whose status is not 2; type -1 cards pass nulls.
     */
    private final Function3<Delivery, String, String, Unit> deliveryDetailsCallback;
    private boolean expanded;
    private final String futureHeaderText;
    private final String nextHeaderText;
    private final int neutralColor;
    private final String onTheWayText;
    private final String overdueText;
    private final String skipText;
    private final String skippedText;
    private final int successColor;
    /**
     * When set, type 0 cards replace their confirmation banner with the warning icon and overdue
     * text, and hide the action button.
     */
    private boolean showConfirmed;
    private final int truckIconRes;
    private final int warningIconRes;
    private final String cancelText;

    private final String unskipText;

    private final String arrivingFormat;

    /**
     * Resolves every display string and color from the context once. The unchecked casts drop the
     * wildcard bounds so the callbacks can be invoked directly with Delivery, String and Boolean
     * arguments.
     */
    @SuppressWarnings("unchecked")
    public DeliveryCardAdapter(Context context, boolean expanded, boolean showConfirmed, Function3<? super Delivery, ? super String, ? super String, Unit> deliveryDetailsCallback, Function3<? super Delivery, ? super Boolean, ? super Boolean, Unit> changeStateCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deliveryDetailsCallback, "deliveryDetailsCallback");
        Intrinsics.checkNotNullParameter(changeStateCallback, "changeStateCallback");
        this.context = context;
        this.expanded = expanded;
        this.showConfirmed = showConfirmed;
        this.deliveryDetailsCallback = (Function3<Delivery, String, String, Unit>) deliveryDetailsCallback;
        this.changeStateCallback = (Function3<Delivery, Boolean, Boolean, Unit>) changeStateCallback;
        this.deliveries = new ArrayList();
        String skippedText = this.context.getString(R.string.skipped_delivery);
        Intrinsics.checkNotNullExpressionValue(skippedText, "context.getString(R.string.skipped_delivery)");
        this.skippedText = skippedText;
        String confirmedText = this.context.getString(R.string.confirmed_delivery);
        Intrinsics.checkNotNullExpressionValue(confirmedText, "context.getString(R.string.confirmed_delivery)");
        this.confirmedText = confirmedText;
        String onTheWayText = this.context.getString(R.string.delivery_on_its_way);
        Intrinsics.checkNotNullExpressionValue(onTheWayText, "context.getString(R.string.delivery_on_its_way)");
        this.onTheWayText = onTheWayText;
        String arrivingFormat = this.context.getString(R.string.next_delivery_arriving_at_simple);
        Intrinsics.checkNotNullExpressionValue(arrivingFormat, "context.getString(R.stri…ivery_arriving_at_simple)");
        this.arrivingFormat = arrivingFormat;
        String nextHeaderText = this.context.getString(R.string.next_delivery_header_text);
        Intrinsics.checkNotNullExpressionValue(nextHeaderText, "context.getString(R.stri…ext_delivery_header_text)");
        this.nextHeaderText = nextHeaderText;
        String futureHeaderText = this.context.getString(R.string.future_deliveries_header_text);
        Intrinsics.checkNotNullExpressionValue(futureHeaderText, "context.getString(R.stri…e_deliveries_header_text)");
        this.futureHeaderText = futureHeaderText;
        String overdueText = this.context.getString(R.string.overdue_balance_home_message);
        Intrinsics.checkNotNullExpressionValue(overdueText, "context.getString(R.stri…due_balance_home_message)");
        this.overdueText = overdueText;
        String cancelText = this.context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "context.getString(R.string.cancel)");
        this.cancelText = cancelText;
        String skipText = this.context.getString(R.string.skip_btn_text);
        Intrinsics.checkNotNullExpressionValue(skipText, "context.getString(R.string.skip_btn_text)");
        this.skipText = skipText;
        String unskipText = this.context.getString(R.string.unskip);
        Intrinsics.checkNotNullExpressionValue(unskipText, "context.getString(R.string.unskip)");
        this.unskipText = unskipText;
        // Colors are resolved to color ints here, while icons stay as drawable resource ids and
        // are applied later with setBackgroundResource.
        this.neutralColor = this.context.getColor(R.color.blackMediumEmphasis);
        this.attentionColor = this.context.getColor(R.color.attentionDark);
        this.successColor = this.context.getColor(R.color.successDark);
        this.checkIconRes = R.drawable.ic_check_circle_green;
        this.truckIconRes = R.drawable.ic_local_shipping_green;
        this.warningIconRes = R.drawable.ic_warning;
    }

    public final Function3<Delivery, Boolean, Boolean, Unit> getChangeStateCallback() {
        return this.changeStateCallback;
    }

    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows.
     */
    public final List<Delivery> getDeliveries() {
        return this.deliveries;
    }

    public final Function3<Delivery, String, String, Unit> getDeliveryDetailsCallback() {
        return this.deliveryDetailsCallback;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    @Override
    public void onBindViewHolder(DeliveryCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // All holders share one layout, so the binding is rebuilt from the recycled item view.
        // Each bind routine must reset every sub-view it uses, because a recycled card keeps the
        // state of its previous delivery.
        NextDeliveryCardItemBinding binding = NextDeliveryCardItemBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "NextDeliveryCardItemBinding.bind(holder.itemView)");
        Delivery delivery = this.deliveries.get(position);
        int type = delivery.getType();

        // Type -1 gets the plain upcoming card and type 0 the headed card. Any type other than -1,
        // 0 or 1 binds nothing.
        if (type != -1) {
            if (type == 0) {
                bindConfirmedDelivery(binding, delivery);
            } else if (type == 1) {
                // Only the row at position 1, the second row, shows the future-deliveries header.
                bindNextDelivery(binding, delivery, position == 1);
            }
        } else {
            bindUpcomingDelivery(binding, delivery);
        }
    }

    /**
     * viewType is ignored because getItemViewType is not overridden and all types share one
     * layout.
     */
    @Override
    public DeliveryCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NextDeliveryCardItemBinding binding = NextDeliveryCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "NextDeliveryCardItemBind….context), parent, false)");
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "NextDeliveryCardItemBind…ext), parent, false).root");
        return new DeliveryCardViewHolder(root);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setShowConfirmed(boolean showConfirmed) {
        this.showConfirmed = showConfirmed;
    }


    @Override
    public int getItemCount() {
        return this.deliveries.size();
    }

    /**
     * The three helpers run first and the header is set last, so bindConfirmedDelivery can
     * override the header and banner after this returns.
     */
    private final void bindNextDelivery(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery, boolean showFutureHeader) {
        bindArrivalText(nextDeliveryCardBinding, delivery);
        bindConfirmationStatus(nextDeliveryCardBinding, delivery);
        bindCardButton(nextDeliveryCardBinding, delivery);
        TextView textView = nextDeliveryCardBinding.deliveryDate;
        Intrinsics.checkNotNullExpressionValue(textView, "deliveryDate");
        textView.setText(delivery.getDeliveryDate());

        MaterialTextView materialTextView = nextDeliveryCardBinding.deliveryType;

        // Header text is always set here; showFutureHeader only controls whether it is visible.
        materialTextView.setText(this.futureHeaderText);


        materialTextView.setVisibility(showFutureHeader ? View.VISIBLE : View.GONE);
        SkippedDeliveryLayoutBinding skippedDeliveryLayoutBinding = nextDeliveryCardBinding.skippedDeliveryLayout;
        Intrinsics.checkNotNullExpressionValue(skippedDeliveryLayoutBinding, "skippedDeliveryLayout");
        View root = skippedDeliveryLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "skippedDeliveryLayout.root");
        // The skipped layout and the view-all link are always hidden on these cards, clearing
        // anything a recycled view still shows.
        root.setVisibility(View.GONE);


        View viewAllDeliveries = nextDeliveryCardBinding.viewAllDeliveries;
        Intrinsics.checkNotNullExpressionValue(viewAllDeliveries, "viewAllDeliveries");
        viewAllDeliveries.setVisibility(View.GONE);


        // First delivery in the list that is not skipped (status 2)
        Iterator<Delivery> it = this.deliveries.iterator();
        // The search scans the whole list, not from this position, so every type 0 or 1 card
        // passes the same day and month. With statuses [2, 2, 8] the third delivery is chosen; if
        // every delivery has status 2 this stays null.
        Delivery firstUnskipped = null;
        while (it.hasNext()) {
            Delivery next = it.next();
            if (next.getStatus() != 2) {
                firstUnskipped = next;
                break;
            }
        }
        nextDeliveryCardBinding.getRoot().setOnClickListener(new DeliveryDetailsClickListener(firstUnskipped, this, nextDeliveryCardBinding, delivery, showFutureHeader));
    }

    /**
     * Binds as a next card without the future header, then switches the header to the
     * next-delivery text and forces it visible. This must come after bindNextDelivery, or those
     * settings would be overwritten.
     */
    private final void bindConfirmedDelivery(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery) {
        bindNextDelivery(nextDeliveryCardBinding, delivery, false);
        MaterialTextView materialTextView = nextDeliveryCardBinding.deliveryType;
        materialTextView.setText(this.nextHeaderText);


        materialTextView.setVisibility(View.VISIBLE);


        // Without showConfirmed, the banner and button keep the state chosen by
        // bindConfirmationStatus and bindCardButton.
        if (this.showConfirmed) {
            ConfirmedDeliveryBinding confirmedDeliveryBinding = nextDeliveryCardBinding.confirmedDeliveryLayout;
            View root = confirmedDeliveryBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setVisibility(View.VISIBLE);
            confirmedDeliveryBinding.confirmedDeliveryIcon.setBackgroundResource(this.warningIconRes);
            TextView textView = confirmedDeliveryBinding.confirmedDeliveryTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "confirmedDeliveryTitle");
            textView.setText(this.overdueText);
            CurrentBalanceBinding currentBalanceBinding = nextDeliveryCardBinding.cardButtonLayout;
            Intrinsics.checkNotNullExpressionValue(currentBalanceBinding, "binding.cardButtonLayout");
            View cardButtonRoot = currentBalanceBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(cardButtonRoot, "binding.cardButtonLayout.root");
            cardButtonRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Type -1 rows show only the date and a status line. Every optional sub-layout is hidden
     * because a recycled card may have shown it for a type 0 or 1 delivery.
     */
    private final void bindUpcomingDelivery(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery) {
        TextView textView = nextDeliveryCardBinding.deliveryDate;
        Intrinsics.checkNotNullExpressionValue(textView, "deliveryDate");
        textView.setText(delivery.getDeliveryDate());
        TextView arrivingAt = nextDeliveryCardBinding.arrivingAt;
        arrivingAt.setText(delivery.getTicketDeliveryStatus());
        // The status text comes from the ticket status string and its color from DeliveryHelper
        // keyed by the numeric status, so this row never uses the arrival format.
        nextDeliveryCardBinding.arrivingAt.setTextColor(arrivingAt.getContext().getColor(DeliveryHelper.INSTANCE.getStatusColorRes(delivery.getStatus())));
        View deliveryType = nextDeliveryCardBinding.deliveryType;
        Intrinsics.checkNotNullExpressionValue(deliveryType, "deliveryType");
        deliveryType.setVisibility(View.GONE);
        SkippedDeliveryLayoutBinding skippedDeliveryLayoutBinding = nextDeliveryCardBinding.skippedDeliveryLayout;
        Intrinsics.checkNotNullExpressionValue(skippedDeliveryLayoutBinding, "skippedDeliveryLayout");
        View root = skippedDeliveryLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "skippedDeliveryLayout.root");
        root.setVisibility(View.GONE);
        ConfirmedDeliveryBinding confirmedDeliveryBinding = nextDeliveryCardBinding.confirmedDeliveryLayout;
        Intrinsics.checkNotNullExpressionValue(confirmedDeliveryBinding, "confirmedDeliveryLayout");
        View confirmedDeliveryRoot = confirmedDeliveryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(confirmedDeliveryRoot, "confirmedDeliveryLayout.root");
        confirmedDeliveryRoot.setVisibility(View.GONE);
        CurrentBalanceBinding currentBalanceBinding = nextDeliveryCardBinding.cardButtonLayout;
        Intrinsics.checkNotNullExpressionValue(currentBalanceBinding, "cardButtonLayout");
        View cardButtonRoot = currentBalanceBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(cardButtonRoot, "cardButtonLayout.root");
        cardButtonRoot.setVisibility(View.GONE);
        View viewAllDeliveries = nextDeliveryCardBinding.viewAllDeliveries;
        Intrinsics.checkNotNullExpressionValue(viewAllDeliveries, "viewAllDeliveries");
        viewAllDeliveries.setVisibility(View.GONE);
        nextDeliveryCardBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Upcoming cards send no day or month.
                DeliveryCardAdapter.this.getDeliveryDetailsCallback().invoke(delivery, null, null);
            }
        });
    }

    /**
     * Status 16 takes the ETA window and the success color. Status 2 shows the skipped text in the
     * attention color. Any other status formats the arriving from and to dates in the neutral
     * color.
     */
    private final void bindArrivalText(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery) {
        boolean isSkipped = true;
        boolean isOnTheWay = delivery.getStatus() == 16;
        if (delivery.getStatus() != 2) {
            isSkipped = false;
        }
        TextView textView = nextDeliveryCardBinding.arrivingAt;
        String from = isOnTheWay ? delivery.getEtaFrom() : delivery.getArrivingFromDate();
        String to = isOnTheWay ? delivery.getEtaTo() : delivery.getArrivingToDate();
        int textColor = isOnTheWay ? this.successColor : isSkipped ? this.attentionColor : this.neutralColor;

        String arrivingText;
        if (isSkipped) {
            arrivingText = this.skippedText;
        } else {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
            // Locale.US keeps the formatting independent of the device locale. from and to fill
            // the format's first and second arguments; for example, status 8 passes
            // arrivingFromDate and then arrivingToDate.
            arrivingText = String.format(locale, this.arrivingFormat, Arrays.copyOf(new Object[]{from, to}, 2));
            Intrinsics.checkNotNullExpressionValue(arrivingText, "java.lang.String.format(locale, format, *args)");
        }
        textView.setText(arrivingText);
        textView.setTextColor(textColor);
    }

    private final void bindCardButton(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery) {
        boolean isSkipped = delivery.getStatus() == 2;
        boolean isRecurring = delivery.getRecurringType() == 0;
        CurrentBalanceBinding currentBalanceBinding = nextDeliveryCardBinding.cardButtonLayout;
        View root = currentBalanceBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The button row shows for status 0, or for a delivery with status 2 that isEditable. A
        // skipped delivery that is not editable hides it.
        root.setVisibility(delivery.getStatus() == 0 || (isSkipped && delivery.isEditable()) ? View.VISIBLE : View.GONE);
        Button button = currentBalanceBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        // The label is chosen in this order: a skipped delivery gets unskip, then recurringType 0
        // gets skip, and anything else gets cancel.
        button.setText(isSkipped ? this.unskipText : isRecurring ? this.skipText : this.cancelText);
        // The listener is replaced on every bind so a recycled button reports the current delivery
        // and its flags.
        currentBalanceBinding.button.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                DeliveryCardAdapter.this.getChangeStateCallback().invoke(delivery, Boolean.valueOf(isSkipped), Boolean.valueOf(isRecurring));
            }
        });
        Button changeStateButton = currentBalanceBinding.button;
        Intrinsics.checkNotNullExpressionValue(changeStateButton, "button");
        // Enabled when the matching action is allowed: skippable for recurring deliveries,
        // cancellable for non-recurring ones. A skipped delivery is always enabled for unskip. For
        // example, recurringType 1 with cancellable false gives a disabled cancel button.
        changeStateButton.setEnabled((delivery.getSkippable() && isRecurring) || (delivery.getCancellable() && !isRecurring) || isSkipped);
    }

    private final void bindConfirmationStatus(NextDeliveryCardItemBinding nextDeliveryCardBinding, Delivery delivery) {
        boolean isOnTheWay = delivery.getStatus() == 16;
        boolean isConfirmed = delivery.getStatus() == 8;
        ConfirmedDeliveryBinding confirmedDeliveryBinding = nextDeliveryCardBinding.confirmedDeliveryLayout;

        // The icon and title are set even when the banner is hidden, so only visibility depends on
        // status 8 or 16. Status 8 gets the check icon and the confirmed text.
        int iconRes = isOnTheWay ? this.truckIconRes : this.checkIconRes;
        String title = isOnTheWay ? this.onTheWayText : this.confirmedText;
        View root = confirmedDeliveryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.setVisibility(isOnTheWay || isConfirmed ? View.VISIBLE : View.GONE);
        confirmedDeliveryBinding.confirmedDeliveryIcon.setBackgroundResource(iconRes);
        TextView textView = confirmedDeliveryBinding.confirmedDeliveryTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "confirmedDeliveryTitle");
        textView.setText(title);
    }
}
