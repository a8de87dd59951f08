/*
 * Fills the membership-savings row. Every bind ignores its data item and callbacks and shows the
 * same content, built from the bundle_type_savings string and the plan name given at construction.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.MembershipSavingsBinding;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipPlanViewHolder extends RecurringItemViewHolder {
	@Override
	public void bind(Object dataItem, boolean oftenFrequencyFirst, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
		Intrinsics.checkNotNullParameter(dataItem, "dataItem");
		Intrinsics.checkNotNullParameter(change, "change");
		Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
		Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
		MembershipSavingsBinding binding = MembershipSavingsBinding.bind(this.itemView);
		Intrinsics.checkNotNullExpressionValue(binding, "this");
		View itemView = this.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		// The label is read from resources through the view's context, so it follows the
		// configuration in effect at bind time.
		String savingsLabel = itemView.getContext().getString(R.string.bundle_type_savings);
		Intrinsics.checkNotNullExpressionValue(savingsLabel, "itemView.context.getStri\u2026ring.bundle_type_savings)");
		// Because the inputs are identical on every call, rebinding the same holder produces the
		// same row.
		PriceFormatter.INSTANCE.bindRefreshPlusSavings(binding, "", savingsLabel, membershipPlanName, true);
	}

	private final String membershipPlanName;

	/**
	 * The plan name is fixed per holder and must be non-null; showing another name needs a new
	 * holder.
	 */
	public MembershipPlanViewHolder(View itemView, String membershipPlanName) {
		super(itemView, (DefaultConstructorMarker)null);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		Intrinsics.checkNotNullParameter(membershipPlanName, "membershipPlanName");
		this.membershipPlanName = membershipPlanName;
	}
}
