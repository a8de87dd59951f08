/*
 * Gives typed access to a customer support message screen: back and close buttons, category and
 * title text, the message input, a send button, a progress bar and a nested message-sent panel.
 * inflate creates the layout detached, attaches it if asked and delegates to bind. bind casts the
 * root to CoordinatorLayout, looks up the required ids in a fixed order and binds the message-sent
 * child through MessageSentLayoutBinding.bind, so a view missing inside that child is reported by
 * the child binding. A missing top-level view raises a NullPointerException that names its
 * resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentCustomerSupportMessageBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialTextView category;

  /**
   * Filled from the view whose id is closeDialog, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText messageContent;

  /**
   * Nested binding whose own root is the view found under the messageSentLayout id, not this
   * screen's root.
   */
  @NonNull
  public final MessageSentLayoutBinding messageSentLayout;

  /**
   * Filled from the view whose id is sendMessageButton.
   */
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ConstraintLayout sendMessageLayout;

  @NonNull
  public final MaterialTextView title;

  private FragmentCustomerSupportMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull MaterialTextView category,
      @NonNull AppCompatImageView closeDialog, @NonNull CoordinatorLayout rootLayout,
      @NonNull ProgressBar loading, @NonNull TextInputEditText messageContent,
      @NonNull TextInputLayout messageLayout, @NonNull MessageSentLayoutBinding messageSentLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton sendMessageButton,
      @NonNull ConstraintLayout sendMessageLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.category = category;
    this.closeButton = closeDialog;
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.messageContent = messageContent;
    this.messageSentLayout = messageSentLayout;
    this.sendButton = sendMessageButton;
    this.sendMessageLayout = sendMessageLayout;
    this.title = title;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root that bind needs; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_customer_support_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id holding the failing id; because the search stops at
    // the first failure, only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.category;
      MaterialTextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check but must be a
      // CoordinatorLayout, or a ClassCastException is thrown at this point.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextInputEditText messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // bind requires this input wrapper to exist, while the holder exposes only the inner
      // messageContent field found by its own id.
      id = R.id.messageLayout;
      TextInputLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageSentLayout;
      View messageSentLayout = rootView.findViewById(id);
      if (messageSentLayout == null) {
        break missingId;
      }
      // The child binding runs right after the null check and may throw its own missing-view
      // exception; it also casts the found view to ConstraintLayout.
      MessageSentLayoutBinding binding_messageSentLayout = MessageSentLayoutBinding.bind(messageSentLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      MaterialButton sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      ConstraintLayout sendMessageLayout = rootView.findViewById(id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootLayout is passed twice, once to fill rootView and once to fill the rootLayout field.
      return new FragmentCustomerSupportMessageBinding(rootLayout, backButton,
          category, closeDialog, rootLayout, loading, messageContent, messageLayout,
          binding_messageSentLayout, nestedScrollView, sendMessageButton, sendMessageLayout, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
