/*
 * RecyclerView adapter that shows a header row followed by one row per invoice. Position 0 uses
 * the header layout and every later position p shows invoices[p - 1]. The item count is therefore
 * the list size plus one, and an empty list still yields the header. Each invoice row shows the
 * date and the formatted balance, and a tap sends the invoice's PDF link to the callback given at
 * construction.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.InvoiceItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.InvoicesHeaderItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.ViewHolder> {

  /**
   * Receives a tapped invoice's PDF link; InvoiceClickListener reaches it through getCallback.
   */
  private final Function1<String, Unit> callback;

  /**
   * The invoices in display order, held by reference and indexed by position at bind time.
   */
  private final List<Invoice> invoices;

  // Position 0 is the header; invoices start at position 1
  @Override
  public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // View type 0 from getItemViewType selects the header layout, and any other value inflates an
    // invoice row. Both are inflated with attachToRoot false because RecyclerView attaches the
    // views itself.
    if (viewType == 0) {
      InvoicesHeaderItemBinding headerBinding = InvoicesHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(headerBinding, "InvoicesHeaderItemBindin….context), parent, false)");
      ConstraintLayout headerRoot = headerBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(headerRoot, "InvoicesHeaderItemBindin…ext), parent, false).root");
      return new ViewHolder(headerRoot);
    } else {
      InvoiceItemBinding itemBinding = InvoiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "InvoiceItemBinding.infla….context), parent, false)");
      ConstraintLayout itemRoot = itemBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(itemRoot, "InvoiceItemBinding.infla…ext), parent, false).root");
      return new ViewHolder(itemRoot);
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    View itemView = holder.itemView;
    Object boundBinding;
    String bindDescription;
    if (position == 0) {
      boundBinding = InvoicesHeaderItemBinding.bind(itemView);
      bindDescription = "InvoicesHeaderItemBinding.bind(holder.itemView)";
    } else {
      InvoiceItemBinding itemBinding = InvoiceItemBinding.bind(itemView);
      boundBinding = itemBinding;
      // The index is shifted by one for the header, so position 3 shows invoices.get(2).
      Invoice invoice = this.invoices.get(position - 1);
      TextView date = itemBinding.date;
      Intrinsics.checkNotNullExpressionValue(date, "date");
      date.setText(invoice.getDate());
      TextView amount = itemBinding.amount;
      Intrinsics.checkNotNullExpressionValue(amount, "amount");
      Resources resources = itemBinding.getRoot().getResources();
      BigDecimal balanceDue = invoice.getBalanceDue();
      // With the two-decimal scale that ApiInvoicesMapper sets, toString prints plain digits such
      // as "7.50" for 7.5, which fill the invoice_formatted_price placeholder.
      String amountText = resources.getString(R.string.invoice_formatted_price, new Object[]{balanceDue.toString()});
      amount.setText(amountText);
      // A new listener is attached on each bind and replaces the one from the row's previous
      // invoice, so a recycled view opens the right PDF.
      itemBinding.getRoot().setOnClickListener(new InvoiceClickListener(invoice, this, position));
      bindDescription = "InvoiceItemBinding.bind(\u2026.pdfLink) }\n            }";
    }

    Intrinsics.checkNotNullExpressionValue(boundBinding, bindDescription);
  }

  @Override
  public int getItemCount() {
    return this.invoices.size() + 1;
  }

  public InvoicesAdapter(Function1<? super String, Unit> callback, List<Invoice> invoices) {
    super();
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(invoices, "invoices");
    this.callback = (Function1<String, Unit>) callback;
    this.invoices = invoices;
  }

  public static final Function1<String, Unit> getCallback(InvoicesAdapter adapter) {
    return adapter.callback;
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }
}
