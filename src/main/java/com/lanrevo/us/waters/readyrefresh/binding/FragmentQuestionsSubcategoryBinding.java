/*
 * Connects fragment_questions_subcategory to code. inflate creates the layout and passes its root
 * to bind, which requires a LinearLayout with id subcategoriesList and a ConstraintLayout root.
 * The list is exposed as a field and the root through getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentQuestionsSubcategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subcategoriesList;

  private FragmentQuestionsSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout subcategoriesList) {
    this.rootView = rootView;
    this.subcategoriesList = subcategoriesList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsSubcategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view message names subcategoriesList.
      id = R.id.subcategoriesList;
      LinearLayout subcategoriesList = rootView.findViewById(id);
      if (subcategoriesList == null) {
        break missingId;
      }

      return new FragmentQuestionsSubcategoryBinding((ConstraintLayout) rootView, subcategoriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuestionsSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Attach is false, so inflate returns the
    // layout's own root to bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_questions_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
