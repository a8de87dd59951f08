/*
 * Inflates or wraps the invoice_item layout and checks that its ConstraintLayout root holds
 * amount, date, horizontalLine and itemArrow views; besides the root, it exposes only amount and
 * date. bind() looks the views up in that order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class InvoiceItemBinding {
    @NonNull
    public final MaterialTextView amount;

    @NonNull
    public final MaterialTextView date;

    private final ConstraintLayout rootView;

    private InvoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amount,
            @NonNull MaterialTextView date, @NonNull MaterialTextView horizontalLine,
            @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatImageView itemArrow) {
        // horizontalLine, mainConstraintLayout (the root again) and itemArrow are accepted but not
        // stored.
        this.rootView = rootView;
        this.amount = amount;
        this.date = date;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view is not added here; an attachToParent value of true
        // then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.invoice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of this block with its id still set.
        int id;
        missingId: {
            id = R.id.amount;
            MaterialTextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.date;
            MaterialTextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            // The line is assigned to a MaterialTextView, so a view of another type under this id
            // fails with ClassCastException in this assignment.
            MaterialTextView horizontalLine = rootView.findViewById(id);
            if (horizontalLine == null) {
                break missingId;
            }

            // The cast sits between the lookups: with amount absent the missing-view message wins,
            // while a wrong root type with amount, date and the line all present fails here.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.itemArrow;
            AppCompatImageView itemArrow = rootView.findViewById(id);
            if (itemArrow == null) {
                break missingId;
            }

            return new InvoiceItemBinding((ConstraintLayout) rootView, amount, date,
                    horizontalLine, mainConstraintLayout, itemArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
