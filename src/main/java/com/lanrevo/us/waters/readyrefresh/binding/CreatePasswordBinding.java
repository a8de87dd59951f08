/*
 * Connects the create-password screen layout to code. inflate builds fragment_create_password and
 * passes its root to bind, which looks up eight child views in a fixed order and fails with the
 * resource name of the first one missing. The error-state include is wrapped by
 * ErrorStateBinding.bind, so its own child views must exist too. The resulting object exposes the
 * root, both password input layouts, the progress bar and the save button; the other lookups act
 * only as presence checks.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CreatePasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton saveButton;

  private CreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull ConstraintLayout createPasswordLayout, @NonNull ErrorStateBinding errorLayout,
      @NonNull MaterialTextView label, @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputEditText passwordEdittext, @NonNull TextInputLayout passwordLayout,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.loadingIndicator = loadingIndicator;
    this.passwordLayout = passwordLayout;
    this.saveButton = saveButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: confirmPasswordLayout is checked
      // first and saveButton last.
      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.createPasswordLayout;
      ConstraintLayout createPasswordLayout = rootView.findViewById(id);
      if (createPasswordLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // This runs only after the include is found. ErrorStateBinding.bind casts this view to
      // ConstraintLayout and throws on its own if one of its children is missing, naming that
      // child's id.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.label;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The id is loading, but the view lands in the loadingIndicator field.
      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEdittext = rootView.findViewById(id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; getRoot depends
      // on this type.
      return new CreatePasswordBinding((ConstraintLayout) rootView, confirmPasswordLayout,
          createPasswordLayout, binding_errorLayout, label, loadingIndicator, passwordEdittext,
          passwordLayout, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // leaving the add step to the code below. The returned view is then the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the root stays added to parent even if bind then fails on
    // a missing view.
    return bind(root);
  }
}
