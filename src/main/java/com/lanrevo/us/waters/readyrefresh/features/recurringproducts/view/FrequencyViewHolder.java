/*
 * Binds the frequency row of the recurring-products list, either from a RecurringItems or, for any
 * other data item, from the account-level frequency list. For RecurringItems, bindRecurringItems
 * chooses the text, background and chevron, and bindFrequencyText writes the text and sets
 * clickDisabled. bindClickListener then installs a listener that reads clickDisabled at tap time,
 * so the latest bind decides what a tap does. A tap shows an edit warning, passes a
 * FrequencySelectItem to change, or, on the account path, calls the adapter's
 * navigateToFrequencySheet directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringFrequencyItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrequencyViewHolder extends RecurringItemViewHolder {
	private final RecurringProductsAdapterDto adapterDto;
	private final List<String> accountFrequencies;
	/**
	 * Written by each bindFrequencyText call and read by the click listener when a tap happens,
	 * not when the listener is installed.
	 */
	private boolean clickDisabled;

	public static final RecurringProductsAdapterDto getAdapterDto(FrequencyViewHolder holder) {
		return holder.adapterDto;
	}

	public final boolean isClickDisabled() {
		return this.clickDisabled;
	}

	/**
	 * showChevron shows the chevron or removes it (GONE). disableClick becomes
	 * clickDisabled, so true makes later clicks do nothing.
	 */
	private final void bindFrequencyText(RecurringFrequencyItemBinding recurringFrequencyItemBinding, String data, boolean showChevron, boolean disableClick) {
		TextView frequencyText = recurringFrequencyItemBinding.frequencyItem.frequencyText;
		Intrinsics.checkNotNullExpressionValue(frequencyText, "frequencyItem.frequencyText");
		frequencyText.setText(data);
		ImageView chevronRight = recurringFrequencyItemBinding.frequencyItem.chevronRight;
		Intrinsics.checkNotNullExpressionValue(chevronRight, "frequencyItem.chevronRight");
		chevronRight.setVisibility(showChevron ? View.VISIBLE : View.GONE);
		this.clickDisabled = disableClick;
	}

	private final void bindClickListener(RecurringFrequencyItemBinding recurringFrequencyItemBinding, RecurringItems items, boolean readOnly, Function1<? super RecurringItemsSource, Unit> change) {
		recurringFrequencyItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// A row bound with a single available frequency has clickDisabled set, so its taps
				// do nothing here.
				if (!FrequencyViewHolder.this.isClickDisabled()) {
					// readOnly is the oftenFrequencyFirst value from bind; when it is true, a tap
					// shows the warning instead of starting a change.
					if (readOnly) {
						showEditWarning();
					} else {
						// The new item carries the same RecurringItems and the adapter's sheet
						// navigator, so whoever handles change can open the sheet.
						change.invoke(
								 new FrequencySelectItem(items, getAdapterDto(FrequencyViewHolder.this).getNavigateToFrequencySheet()));
					}

				}
			}
		});
	}

	private final void bindRecurringItems(RecurringItems recurringItems, boolean oftenFrequencyFirst, Function1<? super RecurringItemsSource, Unit> change, RecurringFrequencyItemBinding recurringFrequencyItemBinding) {
		boolean frequencyEmpty;
		boolean hasSingleFrequency;
		frequencyEmpty = recurringItems.getFrequency().length() == 0;
		hasSingleFrequency = recurringItems.getAvailableFrequencies().size() == 1;
		// A key missing from the map makes get return null, which counts as not present.
		boolean hasMostOftenFrequency = recurringItems.getAvailableFrequencies().get(recurringItems.getMostOftenFrequency()) != null;
		boolean recurringEnabled = adapterDto.getRecurringEnabled();
		String frequencyText;
		// Example: availableFrequencies {"A" → "Label A"} with mostOftenFrequency "A" passes both
		// tests. The row then shows "Label A" with no chevron and taps disabled, whatever the
		// current frequency is.
		if (hasSingleFrequency && hasMostOftenFrequency) {
			frequencyText = recurringItems.getAvailableFrequencies().get(recurringItems.getMostOftenFrequency());
			this.bindFrequencyText(recurringFrequencyItemBinding, frequencyText, false, true);
		} else {
			// This test is reached only when the one above failed, so the parenthesised part is
			// always true here. An empty frequency alone therefore picks the gray set-frequency
			// state, and recurringEnabled does not change the outcome.
			if (frequencyEmpty && (!hasSingleFrequency || !hasMostOftenFrequency || !recurringEnabled)) {
				ViewGroup frequencyLayout = recurringFrequencyItemBinding.frequencyItem.recurringFrequencyLayout;
				Intrinsics.checkNotNullExpressionValue(frequencyLayout, "frequencyItem.recurringFrequencyLayout");
				View itemView = this.itemView;
				Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
				// The gray background and the set_frequency text mark a row whose frequency is
				// still empty.
				frequencyLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.color.grayBackground));
				View labelView = this.itemView;
				Intrinsics.checkNotNullExpressionValue(labelView, "itemView");
				frequencyText = labelView.getContext().getString(R.string.set_frequency);
			} else {
				ViewGroup frequencyLayout = recurringFrequencyItemBinding.frequencyItem.recurringFrequencyLayout;
				Intrinsics.checkNotNullExpressionValue(frequencyLayout, "frequencyItem.recurringFrequencyLayout");
				View itemView = this.itemView;
				Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
				frequencyLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.color.whiteHighEmphasis));
				ImageView chevronRight = recurringFrequencyItemBinding.frequencyItem.chevronRight;
				int chevronDrawable;
				// The chevron image follows the same flag that makes taps read-only: the disabled
				// image when oftenFrequencyFirst is true.
				if (oftenFrequencyFirst)
					chevronDrawable = R.drawable.ic_chevron_right_disabled;
				else
					chevronDrawable = R.drawable.ic_black_chevron;
				chevronRight.setImageResource(chevronDrawable);
				// The label is looked up by the current frequency key; a key with no entry yields
				// null text.
				frequencyText = recurringItems.getAvailableFrequencies().get(recurringItems.getFrequency());
			}

			// Both remaining branches show the chevron and set clickDisabled to false, undoing any
			// disable left from an earlier single-frequency bind.
			this.bindFrequencyText(recurringFrequencyItemBinding, frequencyText, true, false);
		}

		// The listener is installed in every case, including the single-frequency one, where
		// clickDisabled keeps it inert.
		this.bindClickListener(recurringFrequencyItemBinding, recurringItems, oftenFrequencyFirst, change);
	}

	@Override
	public void bind(Object dataItem, boolean oftenFrequencyFirst, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
		Intrinsics.checkNotNullParameter(dataItem, "dataItem");
		Intrinsics.checkNotNullParameter(change, "change");
		Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
		Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
		RecurringFrequencyItemBinding binding = RecurringFrequencyItemBinding.bind(this.itemView);
		RecurringItems recurringItems;
		TextView frequencyText;
		// RecurringItems takes the full path; any other item type falls to the account-frequency
		// path below.
		if (dataItem instanceof RecurringItems) {
			recurringItems = (RecurringItems)dataItem;
			Intrinsics.checkNotNullExpressionValue(binding, "this");
			this.bindRecurringItems(recurringItems, oftenFrequencyFirst, change, binding);
		} else if (!this.accountFrequencies.isEmpty()) {
			frequencyText = binding.frequencyItem.frequencyText;
			Intrinsics.checkNotNullExpressionValue(frequencyText, "frequencyItem.frequencyText");
			// The selected account frequency is shown as formatted by ProductFrequencyHelper, not
			// as a label from a map.
			frequencyText.setText(ProductFrequencyHelper.INSTANCE.formatFrequency(selectedAccountFrequency));
			// Only more than one account frequency makes the row a chooser; with exactly one, the
			// chevron is hidden.
			if (this.accountFrequencies.size() > 1) {
				ImageView chevronRight = binding.frequencyItem.chevronRight;
				Intrinsics.checkNotNullExpressionValue(chevronRight, "frequencyItem.chevronRight");
				chevronRight.setVisibility(View.VISIBLE);
				binding.getRoot().setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View it) {

						Function2<RecurringItems, Boolean, Unit> navigateToFrequencySheet = getAdapterDto(FrequencyViewHolder.this).getNavigateToFrequencySheet();
						// Builds a RecurringItems from the selected and most-often frequencies,
						// with no products, an empty label map and the account frequency list,
						// then opens the sheet with flag false.
						RecurringItems items = new RecurringItems(
								 selectedAccountFrequency,
								 mostOftenFrequency,
								 new ArrayList<Product>(),
								 MapsKt.emptyMap(),
								 getAccountFrequencies(FrequencyViewHolder.this));
						navigateToFrequencySheet.invoke(items, false);
					}
				});
			} else {
				ImageView chevronRight = binding.frequencyItem.chevronRight;
				Intrinsics.checkNotNullExpressionValue(chevronRight, "frequencyItem.chevronRight");
				chevronRight.setVisibility(View.GONE);
			}
		}

	}

	public static final List getAccountFrequencies(FrequencyViewHolder holder) {
		return holder.accountFrequencies;
	}

	/**
	 * accountFrequencies is stored as given, not copied, so later changes to that list show up in
	 * later binds and taps.
	 */
	public FrequencyViewHolder(View itemView, RecurringProductsAdapterDto adapterDto, List<String> accountFrequencies) {
		super(itemView, (DefaultConstructorMarker)null);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		Intrinsics.checkNotNullParameter(adapterDto, "adapterDto");
		Intrinsics.checkNotNullParameter(accountFrequencies, "accountFrequencies");
		this.adapterDto = adapterDto;
		this.accountFrequencies = accountFrequencies;
	}

	// Uses an empty frequency list when bit 4 of mask is set.
	public FrequencyViewHolder(View itemView, RecurringProductsAdapterDto adapterDto, List accountFrequencies, int mask, DefaultConstructorMarker marker) {
		this(itemView, adapterDto, (mask & 4) != 0 ? (List)CollectionsKt.emptyList() : accountFrequencies);
	}
}
