/*
 * Binds the membership benefits screen, whose NestedScrollView root holds a membership name, a
 * member-since text, a benefits RecyclerView, customer support info and a progress bar, plus a
 * header and separator. inflate creates the layout, and bind checks seven ids in order and throws
 * with the first missing one. The header and separator must be present but get no fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentMembershipBenefitsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final MaterialTextView customerSupportInfo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView memberSince;

  @NonNull
  public final MaterialTextView membershipName;

  /**
   * benefitsHeader and separator are required by bind but not stored. separator is typed as a
   * plain View, so any view type under that id is accepted.
   */
  private FragmentMembershipBenefitsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView benefitsHeader, @NonNull RecyclerView benefitsList,
      @NonNull MaterialTextView customerSupportInfo, @NonNull ProgressBar loading,
      @NonNull MaterialTextView memberSince, @NonNull MaterialTextView membershipName,
      @NonNull View separator) {
    this.rootView = rootView;
    this.benefitsList = benefitsList;
    this.customerSupportInfo = customerSupportInfo;
    this.loading = loading;
    this.memberSince = memberSince;
    this.membershipName = membershipName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * attachToRoot false makes inflate return the scroll view root rather than the parent.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipBenefitsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides the message. If both memberSince and separator are missing, it names
    // memberSince, since the break happens there and separator is never looked up.
    missingId: {
      id = R.id.benefitsHeader;
      MaterialTextView benefitsHeader = rootView.findViewById(id);
      if (benefitsHeader == null) {
        break missingId;
      }

      id = R.id.benefitsList;
      RecyclerView benefitsList = rootView.findViewById(id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.customerSupportInfo;
      MaterialTextView customerSupportInfo = rootView.findViewById(id);
      if (customerSupportInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.memberSince;
      MaterialTextView memberSince = rootView.findViewById(id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.membershipName;
      MaterialTextView membershipName = rootView.findViewById(id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.separator;
      // No narrower type is asked for here, so only the id's presence is checked.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView after all seven lookups pass; a root of another type
      // fails only at this point.
      return new FragmentMembershipBenefitsBinding((NestedScrollView) rootView, benefitsHeader, benefitsList,
          customerSupportInfo, loading, memberSince, membershipName, separator);
    }
    // The message carries the resource name of the failing id, taken from the last value assigned
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
