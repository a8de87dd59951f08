/*
 * Lists invoices and opens a chosen invoice PDF in an external viewer app. The view model's
 * invoices LiveData drives the screen: each Result goes through renderResult, which toggles the
 * progress bar on Loading, draws the list or launches the viewer on Success, and sends Failure to
 * showError. showError then picks a full-screen error, a retry message, a token refresh or the
 * empty state. A connectivity receiver tied to the view reloads invoices when the network returns
 * and reports a no-internet error when it drops. The binding is set in onCreateView and must exist
 * before any render method runs.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.InvoicesFragmentBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoices;
import com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel.InvoicesViewModel;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.HashMap;

public final class InvoicesFragment extends BaseFragment {

  /**
   * Renders every invoices Result. It is built once per fragment and attached again to each new
   * view lifecycle in onViewCreated.
   */
  private final Observer<Result<InvoicesViewState>> invoicesObserver;

  /**
   * Lazily creates InvoicesViewModel in this fragment's own ViewModelStore using
   * getViewModelFactory(); it is read only through getViewModel.
   */
  private final Lazy viewModelDelegate;

  /**
   * Set in onCreateView. Each method that reads it throws UninitializedPropertyAccessException if
   * it is still null.
   */
  private InvoicesFragmentBinding binding;

  /**
   * Local copy of the invoice being viewed. onActivityResult deletes it after the viewer returns,
   * and it is deleted at once when no viewer app exists.
   */
  private File invoiceFile;

  /**
   * Used after a server error. On a Success from the invoices LiveData it requests the invoices
   * again, and it ignores other Result types.
   */
  private final Observer<Result<InvoicesViewState>> exceptionObserver;

  private HashMap viewCache;

  /**
   * Created and registered for each view in registerConnectivityReceiver, and unregistered in
   * onDestroyView.
   */
  private ConnectivityReceiver connectivityReceiver;

  private final InvoicesViewModel getViewModel() {
    return (InvoicesViewModel)viewModelDelegate.getValue();
  }

  /**
   * Nothing happens when the view is gone. GenericErrorException and NoInternetException replace
   * the list with the error state, and ServerErrorException refreshes the token. Any other error
   * whose message is not the text "null" shows an error message with a retry that reloads the
   * invoices; the rest fall to the empty state.
   */
  private final void showError(Throwable error, String message) {
    View view = getView();
    if (view != null) {
      if (!(error instanceof GenericErrorException) && !(error instanceof NoInternetException)) {
        if (error instanceof ServerErrorException) {
          // Refresh the session, then reload the invoices once it succeeds
          getViewModel().refreshToken();
          // The reload waits on the invoices result, not on a token result: exceptionObserver
          // calls getInvoices when this LiveData delivers a Success to it.
          LiveData invoicesResult = getViewModel().getInvoicesResult();

          LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

          Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");

          ExtensionsKt.observeOnceOnSuccess(invoicesResult, lifecycleOwner, exceptionObserver);
        } else if (!Intrinsics.areEqual(message, "null")) {

          ErrorMessageHandler errorHandler = this.getErrorHandler();
          Intrinsics.checkNotNullExpressionValue(view, "view");
          Function0<Unit> retry = new Function0<Unit>() {
            @Override
            public Unit invoke() {
              InvoicesFragment.viewModelOf(InvoicesFragment.this).getInvoices();
              return Unit.INSTANCE;
            }
          };
          // The retry lambda runs getInvoices on the view model; the view, message and error go to
          // the shared ErrorMessageHandler.
          ErrorMessageHandler.showError$default(errorHandler, view, message, error, false, false, true, false, retry, 88, null);
        } else {
          // A "null" message is shown as an empty invoice list
          this.showNoInvoices();
        }
      } else {
        this.showErrorState(message);
      }

    }
  }

  /**
   * Loading sets the progress bar's visibility from BaseFragment.toggleVisibility. Success renders
   * its InvoicesViewState, and Failure passes its exception and message to showError. Any other
   * Result subtype leaves the screen unchanged.
   */
  private final void renderResult(Result<InvoicesViewState> result) {
    if (result instanceof Loading) {
      InvoicesFragmentBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      ProgressBar loading = binding.loading;
      Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
      int visibility = BaseFragment.toggleVisibility$default(this, (Loading)result, false, false, 6, null);
      loading.setVisibility(visibility);
    } else if (result instanceof Success) {
      InvoicesViewState data = (InvoicesViewState)((Success)result).getData();
      this.showInvoices(data);
    } else if (result instanceof Failure) {
      this.showError(((Failure)result).getException(), ((Failure)result).getMessage());
    }

  }

  /**
   * Full-screen error: shows the error holder, wires its retry button to reload the invoices, sets
   * the message text and hides the list.
   */
  private final void showErrorState(String message) {
    InvoicesFragmentBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    ErrorStateBinding errorLayout = binding.errorLayout;
    ViewGroup errorHolder = errorLayout.errorHolder;
    Intrinsics.checkNotNullExpressionValue(errorHolder, "errorHolder");
    errorHolder.setVisibility(View.VISIBLE);
    errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        InvoicesFragment.viewModelOf(InvoicesFragment.this).getInvoices();
      }
    });
    TextView errorMessage = errorLayout.errorMessage;
    Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
    errorMessage.setText(message);
    // The same text is the fallback message in registerConnectivityReceiver. The title is hidden
    // only on an exact match, so the two strings must stay identical.
    View errorTitle = errorLayout.errorTitle;
    Intrinsics.checkNotNullExpressionValue(errorTitle, "errorTitle");
    // The title is hidden for the no-internet message
    errorTitle.setVisibility(Intrinsics.areEqual(message, "No internet connection. Please check your internet connection and try again.") ? View.GONE : View.VISIBLE);

    ViewGroup invoicesRecyclerView = binding.invoicesRecyclerView;
    Intrinsics.checkNotNullExpressionValue(invoicesRecyclerView, "invoicesRecyclerView");
    invoicesRecyclerView.setVisibility(View.GONE);
  }

  /**
   * The error layout is hidden and the RecyclerView shown before the list is checked. After that,
   * a null list changes nothing further, a non-empty list gets a fresh adapter, and an empty one
   * switches to the no-invoices layout. A non-null file path is then opened in a viewer.
   */
  private final void showInvoices(InvoicesViewState  newState) {
    InvoicesFragmentBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    ErrorStateBinding errorLayout = binding.errorLayout;
    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
    ViewGroup root = errorLayout.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "errorLayout.root");
    root.setVisibility(View.GONE);

    Invoices invoices = newState.getInvoices();
    RecyclerView invoicesRecyclerView = binding.invoicesRecyclerView;
    Intrinsics.checkNotNullExpressionValue(invoicesRecyclerView, "invoicesRecyclerView");
    invoicesRecyclerView.setVisibility(View.VISIBLE);
    if (invoices != null) {
      if (!invoices.getInvoicesList().isEmpty()) {
        binding.noInvoicesLayout.noInvoicesHolder.setVisibility(View.GONE);
        InvoicesFragmentBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = adapterBinding.invoicesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.invoicesRecyclerView");
        // A new adapter is built for every Success that has items, so a reload replaces the rows.
        // A tapped row's PDF link goes to getInvoiceContent.
        recyclerView.setAdapter(new InvoicesAdapter(new Function1<String, Unit>() {
          @Override
          public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            InvoicesFragment.viewModelOf(InvoicesFragment.this).getInvoiceContent(it);
            return Unit.INSTANCE;
          }
        }, invoices.getInvoicesList()));
      } else {
        this.showNoInvoices();
      }
    }

    String invoicePath = newState.getInvoicePath();
    if (invoicePath != null) {
      this.invoiceFile = new File(invoicePath);
      Context context = this.requireContext();
      Context requiredContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
      // FileProvider.getUriForFile throws IllegalArgumentException unless this authority, the
      // package name plus ".provider", matches a configured FileProvider whose paths cover the
      // file.
      String authority = requiredContext.getPackageName() + ".provider";
      File file = this.invoiceFile;
      if (file == null) {
        Intrinsics.throwUninitializedPropertyAccessException("invoiceFile");
      }

      Uri data = FileProvider.getUriForFile(context, authority, file);
      Intent intent = new Intent(Intent.ACTION_VIEW, data);
      // So the viewer app can read the content URI.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Context currentContext = this.getContext();
      if (currentContext != null) {
        Intrinsics.checkNotNullExpressionValue(currentContext, "context");
        // A chooser opens only if some app handles ACTION_VIEW for the URI, and request code 1 is
        // the code onActivityResult matches to delete the file. With no handler, the file is
        // deleted at once and a snackbar says no PDF app is available.
        if (intent.resolveActivity(currentContext.getPackageManager()) != null) {
          this.startActivityForResult(Intent.createChooser(intent, this.getString(R.string.open_with)), 1);
        } else {
          File unopenedFile = this.invoiceFile;
          if (unopenedFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invoiceFile");
          }

          unopenedFile.delete();
          SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
          View view = this.requireView();
          Intrinsics.checkNotNullExpressionValue(view, "requireView()");
          String unavailableMessage = this.getString(R.string.pdf_app_unavailable);
          Intrinsics.checkNotNullExpressionValue(unavailableMessage, "getString(R.string.pdf_app_unavailable)");
          snackbarHelper.showError(view, unavailableMessage);
        }
      }
    }

  }

  /**
   * Empty state: shows the no-invoices holder and hides the list.
   */
  private final void showNoInvoices() {
    InvoicesFragmentBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    ViewGroup noInvoicesHolder = binding.noInvoicesLayout.noInvoicesHolder;
    Intrinsics.checkNotNullExpressionValue(noInvoicesHolder, "noInvoicesLayout.noInvoicesHolder");
    noInvoicesHolder.setVisibility(View.VISIBLE);
    ViewGroup invoicesRecyclerView = binding.invoicesRecyclerView;
    Intrinsics.checkNotNullExpressionValue(invoicesRecyclerView, "invoicesRecyclerView");
    invoicesRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public void onDestroyView() {
    // The receiver is removed before super.onDestroyView, while requireActivity still returns the
    // host. It is registered again in the next onViewCreated.
    this.unregisterConnectivityReceiver();
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.registerConnectivityReceiver();
    // Observing with the view lifecycle owner stops delivery when the view is destroyed. A
    // recreated view subscribes again with the same observer.
    this.getViewModel().getInvoicesResult().observe(this.getViewLifecycleOwner(), this.invoicesObserver);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and the rows are not reversed.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
    InvoicesFragmentBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    RecyclerView invoicesRecyclerView = binding.invoicesRecyclerView;
    Intrinsics.checkNotNullExpressionValue(invoicesRecyclerView, "binding.invoicesRecyclerView");
    invoicesRecyclerView.setLayoutManager(linearLayoutManager);
  }

  /**
   * Builds a ConnectivityReceiver whose callback reloads the invoices on true. On false, it
   * reports a NoInternetException through showError, which shows the full-screen error state. The
   * receiver is then registered on the host activity for CONNECTIVITY_CHANGE broadcasts.
   */
  public void registerConnectivityReceiver() {
    Function1<Boolean, Unit> invoker = new Function1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean networkConnectionEstablished) {
        if (networkConnectionEstablished) {
          InvoicesFragment.viewModelOf(InvoicesFragment.this).getInvoices();
        } else {
          Throwable error = new NoInternetException((String)null, 1, (DefaultConstructorMarker)null);
          String message = error.getMessage();
          // A null exception message falls back to the same text that showErrorState checks.
          InvoicesFragment.reportError(InvoicesFragment.this, error, message == null ? "No internet connection. Please check your internet connection and try again." : message);
        }
        return Unit.INSTANCE;
      }
    };
    this.connectivityReceiver = new ConnectivityReceiver(invoker);
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    Activity activity = this.requireActivity();
    ConnectivityReceiver receiver = this.connectivityReceiver;
    if (receiver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("receiver");
    }

    activity.registerReceiver(receiver, filter);
  }

  /**
   * Must follow registerConnectivityReceiver: with no receiver set this throws, and the Activity
   * throws for a receiver it does not hold.
   */
  public void unregisterConnectivityReceiver() {
    Activity activity = this.requireActivity();
    ConnectivityReceiver receiver = this.connectivityReceiver;
    if (receiver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("receiver");
    }

    activity.unregisterReceiver(receiver);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The opened invoice file is removed once the viewer returns
    if (requestCode == 1) {
      // The file is deleted only for request code 1, the chooser launch in showInvoices. The
      // result code is not checked, so the file is removed however the viewer exited.
      File file = this.invoiceFile;
      if (file != null) {
        if (file == null) {
          Intrinsics.throwUninitializedPropertyAccessException("invoiceFile");
        }

        file.delete();
      }
    }

  }

  /**
   * Inflates the layout without attaching it, since the fragment manager adds the returned root,
   * and stores the binding for all later view work.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    InvoicesFragmentBinding inflated = InvoicesFragmentBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "InvoicesFragmentBinding.…flater, container, false)");
    this.binding = inflated;
    if (inflated == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    return inflated.getRoot();
  }

  /**
   * Static bridges that let the listeners and observers here reach the private view model
   * accessor, showError and renderResult.
   */
  public static final InvoicesViewModel viewModelOf(InvoicesFragment fragment) {
    return fragment.getViewModel();
  }

  public static final void reportError(InvoicesFragment fragment, Throwable error, String message) {
    fragment.showError(error, message);
  }

  public static final void renderResultOf(InvoicesFragment fragment, Result viewState) {
    fragment.renderResult(viewState);
  }

  /**
   * The view model store comes from FragmentProvider(this) through ViewModelStoreProvider, so the
   * view model is scoped to this fragment and outlives view recreation. The factory comes from
   * getViewModelFactory when the lazy first resolves.
   */
  public InvoicesFragment() {
    Function0 fragmentProvider = new FragmentProvider(this);
    Function0 factoryProducer = new Function0<ViewModelProvider.Factory>() {
      @Override
      public ViewModelProvider.Factory invoke() {
        return getViewModelFactory();
      }
    };
    this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvoicesViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
    this.invoicesObserver = new Observer<Result<InvoicesViewState>>() {
      @Override
      public void onChanged(Result<InvoicesViewState> result) {
        InvoicesFragment.renderResultOf(InvoicesFragment.this, result);
      }
    };
    this.exceptionObserver = new Observer<Result<InvoicesViewState>>() {
      @Override
      public void onChanged(Result<InvoicesViewState> it) {
        if (it instanceof Success) {
          Log.d("Ready Refresh", "Exception observer called, on success");
          InvoicesFragment.viewModelOf(InvoicesFragment.this).getInvoices();
        }

      }
    };
  }
}
