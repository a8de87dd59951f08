/*
 * Binds the fragment_question_content layout: a ConstraintLayout root with a close icon, a
 * LinearLayout of questions, a NestedScrollView and a title. bind checks that all four children
 * exist in that order and throws on the first one it lacks. inflate creates the tree and routes it
 * through bind. The scroll view must be present for bind to succeed, while the close icon,
 * question list and title are exposed as public fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentQuestionContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final LinearLayout questionsList;

  @NonNull
  public final MaterialTextView title;

  private FragmentQuestionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull LinearLayout questionsList,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.questionsList = questionsList;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.questionsList;
      LinearLayout questionsList = rootView.findViewById(id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentQuestionContentBinding((ConstraintLayout) rootView, closeDialog, questionsList,
          scrollView, title);
    }
    // The block breaks at the first failure, so if both questionsList and title are absent, id
    // still holds R.id.questionsList and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot is false so that adding the
    // root stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
