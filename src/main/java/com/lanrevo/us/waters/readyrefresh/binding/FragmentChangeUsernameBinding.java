/*
 * Binds the change-username dialog: a close icon, a username input section, a save button and a
 * progress bar, plus a title and message text that must exist but are not exposed. inflate creates
 * the view tree and passes it to bind, which checks six ids in order and throws naming the first
 * missing one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentChangeUsernameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton saveChanges;

  @NonNull
  public final TextInputLayout usernameSection;

  /**
   * changeUsernameMessage and changeUsernameScreenTitle reach only this constructor; four views
   * plus the root are stored.
   */
  private FragmentChangeUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView changeUsernameMessage,
      @NonNull MaterialTextView changeUsernameScreenTitle,
      @NonNull AppCompatImageView closeDialog, @NonNull ProgressBar progress,
      @NonNull MaterialButton saveChanges, @NonNull TextInputLayout usernameSection) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.progress = progress;
    this.saveChanges = saveChanges;
    this.usernameSection = usernameSection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without attaching returns the dialog root for bind. attachToParent true needs a
   * non-null parent, as addView is called on it.
   */
  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChangeUsernameBinding.bind(root);
  }

  @NonNull
  public static FragmentChangeUsernameBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the break can report it. If closeDialog is absent, the
    // message names closeDialog, and progress, saveChanges and username_section are never looked
    // up.
    int id;
    missingId: {
      id = R.id.changeUsernameMessage;
      MaterialTextView changeUsernameMessage = rootView.findViewById(id);
      if (changeUsernameMessage == null) {
        break missingId;
      }

      id = R.id.changeUsernameScreenTitle;
      MaterialTextView changeUsernameScreenTitle = rootView.findViewById(id);
      if (changeUsernameScreenTitle == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      MaterialButton saveChanges = rootView.findViewById(id);
      if (saveChanges == null) {
        break missingId;
      }

      // The layout id is snake case (username_section) while the field is usernameSection.
      // Renaming the id in the layout means changing this lookup, not the field.
      id = R.id.username_section;
      TextInputLayout usernameSection = rootView.findViewById(id);
      if (usernameSection == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all six lookups pass.
      return new FragmentChangeUsernameBinding((ConstraintLayout) rootView, changeUsernameMessage,
          changeUsernameScreenTitle, closeDialog, progress, saveChanges, usernameSection);
    }
    // getResourceName gives the id's resource name for the message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
