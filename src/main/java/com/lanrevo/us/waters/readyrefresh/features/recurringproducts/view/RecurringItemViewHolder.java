/*
 * Base holder for rows of the recurring-products list. Each subclass fills its row in bind from
 * the item and the shared flags and callbacks, and any holder can raise the same cart-edit warning
 * snackbar on its own view.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecurringItemViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(Object dataItem,
                              boolean showEditWarning,
                              Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency);

    protected RecurringItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The marker argument is ignored; subclasses pass null and get the plain constructor.
     */
    public RecurringItemViewHolder(View itemView, DefaultConstructorMarker defaultConstructorMarker) {
        this(itemView);
    }

    public final void showEditWarning() {
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        String string = itemView.getContext().getString(R.string.warn_changes_in_cart_edit_recurring);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…s_in_cart_edit_recurring)");
        // The snackbar is anchored on this row's view and uses the warning icon and the
        // high-emphasis text color.
        snackbarHelper.showCustom(itemView, string, R.drawable.snackbar_warning, R.color.blackHighEmphasis);
    }

}
