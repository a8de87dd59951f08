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

import i.n;
import i.o.h_2;
import i.t.c.l_2;
import i.t.c.m;
import i.t.c.q;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Bottom sheet listing what's new entries. The list is rebuilt whenever the view model state
 * delivers a result, and dismissing the sheet marks the content as shown.
 */
public final class WhatsNewDialogFragment extends BaseBottomSheetFragment {
    private FragmentWhatsNewBinding binding;

    private HashMap viewCache;

    private final i.f_2 viewModel$delegate;

    /**
     * Set only from a Success result, and false until one arrives.
     */
    private boolean hasRecurringProducts;

    private final i.t.b.a<n> onDismissCallback;

    private final Observer<Result<Boolean>> resultObserver;

    /**
     * Empty until onViewCreated reads the arguments, so a result handled before then renders only
     * the header.
     */
    private WhatsNewEntry[] entries;

    private final WhatsNewViewModel getViewModel() {
        return (WhatsNewViewModel) viewModel$delegate.getValue();
    }

    private final List<WhatsNewItem> buildItems(WhatsNewEntry[] entries) {
        List<WhatsNewItem> list = new ArrayList<>();
        Iterator iterator = i.t.c.b.a(entries);
        while (iterator.hasNext()) {
            WhatsNewEntry entry = (WhatsNewEntry) iterator.next();
            String title = entry.getTitle();
            String description = entry.getDescription();
            int icon = entry.getIcon();
            // Each item gets its own navigation action bound to its entry.
            EntryNavigationAction navigation = new EntryNavigationAction(entry, this, list);
            list.add(new WhatsNewItem(title, description, navigation, icon));
        }
        return list;
    }

    // The recurring products destination needs its arguments; any other action is navigated to without any.
    private final NavDirections getNavDirections(int actionId) {
        return actionId == R.id.whatsNewDialog_to_recurringProductsFragment
                ? WhatsNewDialogDirections.Companion.whatsNewDialogToRecurringProductsFragment(
                        new RecurringProductsViewData(!hasRecurringProducts, false, false, 6, null))
                : new DestinationNavDirections(actionId);
    }

    /**
     * A non-Success result leaves hasRecurringProducts unchanged but still rebuilds the list, so
     * the entries always show.
     */
    private final void updateUi(Result<Boolean> result) {
        if (result instanceof Success) {
            hasRecurringProducts = ((Boolean) ((Success) result).getData()).booleanValue();
        }

        FragmentWhatsNewBinding binding = this.binding;
        if (binding == null) {
            l_2.j("binding");
        }

        RecyclerView list = binding.list;
        l_2.c(list, "binding.list");
        // A new adapter is set on every result and replaces any earlier one.
        list.setAdapter(new WhatsNewAdapter(buildItems(entries)));
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    private final class ViewModelFactoryProducer extends m<ViewModelProvider.Factory> implements i.t.b.a<ViewModelProvider.Factory> {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory b() {
            return WhatsNewDialogFragment.this.getViewModelFactory();
        }
    }

    private final class MarkShownAction extends m implements i.t.b.a {
        MarkShownAction() {
            super(0);
        }

        public final void markShown() {
            viewModelOf(WhatsNewDialogFragment.this).markWhatsNewShown();
        }

        @Override
        public Object b() {
            markShown();
            return n.a;
        }
    }

    public WhatsNewDialogFragment() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is created lazily on first use and scoped to this fragment's own
        // ViewModelStore. Its factory comes from getViewModelFactory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, q.b(WhatsNewViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
        // Runs from onDismiss.
        onDismissCallback = new MarkShownAction();
        resultObserver = new Observer() {
            @Override
            public void onChanged(Object arg) {
                onResult((Result) arg);
            }

            public final void onResult(Result<Boolean> result) {
                WhatsNewDialogFragment fragment = WhatsNewDialogFragment.this;
                l_2.c(result, "it");
                WhatsNewDialogFragment.handleResult(fragment, result);
            }
        };
        // Non-null default so buildItems works before the arguments are read.
        entries = new WhatsNewEntry[0];
    }

    /**
     * These static accessors let the nested and helper classes reach private members.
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
    public void C0() {
        super.C0();
        // Cached views are dropped after the superclass call.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        l_2.d(view, "view");
        Bundle args = u();
        if (args != null) {
            WhatsNewDialogFragmentArgs.Companion companion = WhatsNewDialogFragmentArgs.Companion;
            l_2.c(args, "it");
            // Without an arguments bundle, entries keep their previous value.
            entries = companion.fromBundle(args).getEntries();
        }

        FragmentWhatsNewBinding binding = this.binding;
        if (binding == null) {
            l_2.j("binding");
        }

        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WhatsNewDialogFragment.this.O1();
            }
        };
        // Close and continue share one listener, so they behave the same.
        View[] views = new View[]{binding.closeDialog, binding.continueButton};
        Iterator iterator = h_2.f(views).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(dismissListener);
        }

        RecyclerView list = binding.list;
        l_2.c(list, "list");
        list.setLayoutManager(new LinearLayoutManager(w(), LinearLayoutManager.VERTICAL, false));
        binding.list.addItemDecoration(new WhatsNewItemDecoration());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        l_2.d(dialog, "dialog");
        // The content is marked shown before the superclass handles dismissal, so every dismissal
        // path records it.
        onDismissCallback.b();
        super.onDismiss(dialog);
    }

    @Override
    protected BackNavigationBottomSheetCallback createBehaviorCallback(BottomSheetDialog bottomSheetDialog) {
        l_2.d(bottomSheetDialog, "bottomSheetDialog");
        return new BackNavigationBottomSheetCallback(bottomSheetDialog, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l_2.d(inflater, "inflater");
        FragmentWhatsNewBinding inflated = FragmentWhatsNewBinding.inflate(inflater, container, false);
        l_2.c(inflated, "FragmentWhatsNewBinding.…flater, container, false)");
        // updateUi reads binding, so binding is set before the state is observed and before the
        // balance check starts.
        binding = inflated;
        getViewModel().getState().g(this, resultObserver);
        getViewModel().checkAccountBalance();
        FragmentWhatsNewBinding current = binding;
        if (current == null) {
            l_2.j("binding");
        }

        return current.getRoot();
    }
}
