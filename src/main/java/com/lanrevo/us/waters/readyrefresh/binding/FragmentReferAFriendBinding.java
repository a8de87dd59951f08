/*
 * Binds the refer-a-friend screen, exposing its loading indicator, error-state panel, invitation
 * link field, share and send buttons, several text views and the NestedScrollView that holds the
 * content. inflate builds the layout detached, attaches it on request and delegates to bind. bind
 * finds each required child by id in alphabetical order, wraps the error-state child with
 * ErrorStateBinding.bind, and constructs the holder only when every lookup succeeds. The first
 * missing child aborts with a NullPointerException naming that id; if both loading and viewHolder
 * were missing, only loading would be reported.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentReferAFriendBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ErrorStateBinding.bind on the view found under id errorLayout; it is built
   * before any later lookup runs.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final MaterialTextView horizontalLine;

  @NonNull
  public final TextInputLayout invitationLinkField;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView noEmailMessage;

  @NonNull
  public final MaterialTextView poweredByFriendBuy;

  @NonNull
  public final MaterialButton sendInvitationButton;

  @NonNull
  public final MaterialButton shareLinkButton;

  @NonNull
  public final MaterialTextView termsAndConditions;

  /**
   * The scrolling container, found by the id viewHolder.
   */
  @NonNull
  public final NestedScrollView viewHolder;

  private FragmentReferAFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull MaterialTextView horizontalLine,
      @NonNull TextInputLayout invitationLinkField, @NonNull ProgressBar loading,
      @NonNull MaterialTextView noEmailMessage, @NonNull MaterialTextView poweredByFriendBuy,
      @NonNull MaterialTextView referInfo, @NonNull AppCompatImageView referLogo,
      @NonNull MaterialTextView referTitle, @NonNull MaterialButton sendInvitationButton,
      @NonNull MaterialButton shareLinkButton, @NonNull MaterialTextView termsAndConditions,
      @NonNull NestedScrollView viewHolder) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.horizontalLine = horizontalLine;
    this.invitationLinkField = invitationLinkField;
    this.loading = loading;
    this.noEmailMessage = noEmailMessage;
    this.poweredByFriendBuy = poweredByFriendBuy;
    this.sendInvitationButton = sendInvitationButton;
    this.shareLinkButton = shareLinkButton;
    this.termsAndConditions = termsAndConditions;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root for bind; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, which skips the return and leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the child binding receives a non-null view; if it
      // throws, no later lookup in this method runs.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.invitationLinkField;
      TextInputLayout invitationLinkField = rootView.findViewById(id);
      if (invitationLinkField == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noEmailMessage;
      MaterialTextView noEmailMessage = rootView.findViewById(id);
      if (noEmailMessage == null) {
        break missingId;
      }

      id = R.id.poweredByFriendBuy;
      MaterialTextView poweredByFriendBuy = rootView.findViewById(id);
      if (poweredByFriendBuy == null) {
        break missingId;
      }

      // referInfo, referLogo and referTitle must exist for bind to succeed, although the holder
      // offers no field for any of them.
      id = R.id.referInfo;
      MaterialTextView referInfo = rootView.findViewById(id);
      if (referInfo == null) {
        break missingId;
      }

      id = R.id.referLogo;
      AppCompatImageView referLogo = rootView.findViewById(id);
      if (referLogo == null) {
        break missingId;
      }

      id = R.id.referTitle;
      MaterialTextView referTitle = rootView.findViewById(id);
      if (referTitle == null) {
        break missingId;
      }

      id = R.id.sendInvitationButton;
      MaterialButton sendInvitationButton = rootView.findViewById(id);
      if (sendInvitationButton == null) {
        break missingId;
      }

      id = R.id.shareLinkButton;
      MaterialButton shareLinkButton = rootView.findViewById(id);
      if (shareLinkButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      MaterialTextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      NestedScrollView viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast runs last, so a root that has every child but is not a ConstraintLayout still
      // fails here with a ClassCastException.
      return new FragmentReferAFriendBinding((ConstraintLayout) rootView, binding_errorLayout,
          horizontalLine, invitationLinkField, loading, noEmailMessage, poweredByFriendBuy,
          referInfo, referLogo, referTitle, sendInvitationButton, shareLinkButton,
          termsAndConditions, viewHolder);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
