/*
 * Bottom sheet dialog that lists the what's new entries passed in its navigation arguments and
 * lets the user tap one to navigate. onCreateView inflates the binding, starts observing the view
 * model state and requests the account balance; onViewCreated reads the entries and wires the
 * close button, the continue button and the list layout. Each state result updates
 * hasOverdueBalance when it is a Success and rebuilds the adapter. That flag decides the recurring
 * products arguments when an entry is tapped. Dismissing the dialog tells the view model to mark
 * the what's new content as shown.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentWhatsNewBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.base.BackNavigationBottomSheetCallback;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewItem;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel.WhatsNewViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class WhatsNewDialogFragment extends BaseBottomSheetFragment {
    /**
     * Assigned in onCreateView; every read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private FragmentWhatsNewBinding binding;

    private HashMap viewCache;

    /**
     * Lazy holder for the view model, stored in this fragment's own ViewModelStore and built by
     * the factory from getViewModelFactory; the first getValue creates it.
     */
    private final kotlin.Lazy viewModelDelegate;

    /**
     * Last successful balance result; it stays false until one arrives, and in that case the
     * recurring products data is built with true as its first flag.
     */
    private boolean hasOverdueBalance;

    private final kotlin.jvm.functions.Function0<Unit> onDismissCallback;

    private final Observer<Result<Boolean>> resultObserver;

    /**
     * Starts empty and is replaced by the arguments' data in onViewCreated; an empty array gives
     * an adapter with only the header.
     */
    private WhatsNewEntry[] entries;

    private final WhatsNewViewModel getViewModel() {
        return (WhatsNewViewModel) viewModelDelegate.getValue();
    }

    /**
     * One item per entry, in array order, each with its own navigation callback bound to that
     * entry and this fragment.
     */
    private final List<WhatsNewItem> buildItems(WhatsNewEntry[] entries) {
        List<WhatsNewItem> list = new ArrayList<>();
        Iterator iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(entries);
        while (iterator.hasNext()) {
            WhatsNewEntry entry = (WhatsNewEntry) iterator.next();
            String title = entry.getTitle();
            String description = entry.getDescription();
            int icon = entry.getIcon();
            EntryNavigationAction navigation = new EntryNavigationAction(entry, this, list);
            list.add(new WhatsNewItem(title, description, navigation, icon));
        }
        return list;
    }

    // The recurring products destination needs its arguments; any other action is navigated to without any.
    private final NavDirections getNavDirections(int actionId) {
        // Example: with hasOverdueBalance true the view data gets false as its first flag, and
        // with it false the flag is true; the other two flags are always false.
        return actionId == R.id.whatsNewDialog_to_recurringProductsFragment
                ? WhatsNewDialogDirections.Companion.whatsNewDialogToRecurringProductsFragment(
                        new RecurringProductsViewData(!hasOverdueBalance, false, false))
                : new DestinationNavDirections(actionId);
    }

    /**
     * A non-Success result leaves hasOverdueBalance unchanged but still rebuilds the list, so
     * the entries always show.
     */
    private final void updateUi(Result<Boolean> result) {
        if (result instanceof Success) {
            hasOverdueBalance = ((Boolean) ((Success) result).getData()).booleanValue();
        }

        FragmentWhatsNewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView list = binding.list;
        Intrinsics.checkNotNullExpressionValue(list, "binding.list");
        // Each result replaces the adapter with newly built items; navigation reads
        // hasOverdueBalance when a row is tapped, not when the items are built.
        list.setAdapter(new WhatsNewAdapter(buildItems(entries)));
    }

    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Supplies the view model factory lazily, so getViewModelFactory is called only when the view
     * model is first created.
     */
    private final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return WhatsNewDialogFragment.this.getViewModelFactory();
        }
    }

    /**
     * Dismiss callback that asks the view model to record that the what's new content has been
     * shown.
     */
    private final class MarkShownAction extends Lambda implements kotlin.jvm.functions.Function0 {
        MarkShownAction() {
            super(0);
        }

        public final void markShown() {
            viewModelOf(WhatsNewDialogFragment.this).markWhatsNewShown();
        }

        @Override
        public Object invoke() {
            markShown();
            return Unit.INSTANCE;
        }
    }

    public WhatsNewDialogFragment() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // ViewModelStoreProvider wrapped around FragmentProvider scopes the view model to this
        // fragment rather than to its activity, and nothing is created until getViewModel is first
        // called.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WhatsNewViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
        onDismissCallback = new MarkShownAction();
        // Forwards each state change to updateUi through handleResult.
        resultObserver = new Observer() {
            @Override
            public void onChanged(Object arg) {
                onResult((Result) arg);
            }

            public final void onResult(Result<Boolean> result) {
                WhatsNewDialogFragment fragment = WhatsNewDialogFragment.this;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                WhatsNewDialogFragment.handleResult(fragment, result);
            }
        };
        entries = new WhatsNewEntry[0];
    }

    /**
     * These static bridges let EntryNavigationAction and the inner callbacks reach private
     * methods; each one forwards to a single private method.
     */
    public static final NavDirections destinationFor(WhatsNewDialogFragment fragment, int actionId) {
        return fragment.getNavDirections(actionId);
    }

    public static final WhatsNewViewModel viewModelOf(WhatsNewDialogFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void handleResult(WhatsNewDialogFragment fragment, Result result) {
        fragment.updateUi(result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without arguments, entries stays empty and only the header row appears.
        Bundle args = getArguments();
        if (args != null) {
            WhatsNewDialogFragmentArgs.Companion companion = WhatsNewDialogFragmentArgs.Companion;
            Intrinsics.checkNotNullExpressionValue(args, "it");
            entries = companion.fromBundle(args).getData();
        }

        FragmentWhatsNewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WhatsNewDialogFragment.this.dismiss();
            }
        };
        // The close icon and the continue button both just dismiss, and that dismissal in turn
        // reaches onDismiss and the mark-shown callback.
        View[] views = new View[]{binding.closeDialog, binding.continueButton};
        Iterator iterator = CollectionsKt.listOf(views).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(dismissListener);
        }

        RecyclerView list = binding.list;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list gets its layout manager and divider here, while its adapter is set later by
        // updateUi when a state result arrives.
        binding.list.addItemDecoration(new WhatsNewItemDecoration());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Any dismissal that reaches onDismiss, whether from a button or otherwise, records the
        // content as shown before the base class handles it.
        onDismissCallback.invoke();
        super.onDismiss(dialog);
    }

    @Override
    protected BackNavigationBottomSheetCallback createBehaviorCallback(BottomSheetDialog bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "bottomSheetDialog");
        // Back navigation callback tied to this bottom sheet dialog and this fragment.
        return new BackNavigationBottomSheetCallback(bottomSheetDialog, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentWhatsNewBinding inflated = FragmentWhatsNewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentWhatsNewBinding.…flater, container, false)");
        binding = inflated;
        // Observation starts before onViewCreated sets entries, but LiveData delivers only once
        // the fragment is started, which comes after onViewCreated, so the first rebuild sees the
        // entries from the arguments.
        getViewModel().getState().observe(this, resultObserver);
        // The balance result arrives through the state observer and triggers updateUi.
        getViewModel().getAccountBalance();
        FragmentWhatsNewBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current.getRoot();
    }
}
