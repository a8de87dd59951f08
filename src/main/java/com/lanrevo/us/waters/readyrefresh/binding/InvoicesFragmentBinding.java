/*
 * Binds the invoices screen from the invoices_fragment layout or an already inflated root. bind
 * requires four ids under the root: an error-state include, a RecyclerView, a progress bar and a
 * no-invoices include. It wraps the two includes in their own binding classes and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;

public final class InvoicesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final RecyclerView invoicesRecyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NoInvoicesBinding noInvoicesLayout;

  private InvoicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull RecyclerView invoicesRecyclerView,
      @NonNull ProgressBar loadingIndicator, @NonNull NoInvoicesBinding noInvoicesLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.invoicesRecyclerView = invoicesRecyclerView;
    this.loading = loadingIndicator;
    this.noInvoicesLayout = noInvoicesLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout itself; when attachToParent is
    // true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.invoices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A missing view breaks out with id set to that view's id; the checks run from errorLayout to
    // noInvoicesLayout, so only the earliest absent one is named.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.invoicesRecyclerView;
      RecyclerView invoicesRecyclerView = rootView.findViewById(id);
      if (invoicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noInvoicesLayout;
      View noInvoicesLayout = rootView.findViewById(id);
      if (noInvoicesLayout == null) {
        break missingId;
      }
      NoInvoicesBinding binding_noInvoicesLayout = NoInvoicesBinding.bind(noInvoicesLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only after
      // all four lookups succeed.
      return new InvoicesFragmentBinding((ConstraintLayout) rootView, binding_errorLayout,
          invoicesRecyclerView, loadingIndicator, binding_noInvoicesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
