/*
 * Binds question_content_layout: a ConstraintLayout root with two text views, question and
 * content. bind checks content first, then question, and throws a NullPointerException naming the
 * first one missing. inflate creates the tree, adds it to the parent only when asked, and passes
 * it to bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class QuestionContentLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView question;

  private QuestionContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView content, @NonNull MaterialTextView question,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.question = question;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // content is looked up before question, so when both are missing the error names content.
      id = R.id.content;
      MaterialTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again in the call below; a different root
      // type fails with ClassCastException before any binding is built.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new QuestionContentLayoutBinding((ConstraintLayout) rootView, content, question, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The non-null parent gives the root its layout params; attachToRoot is false so that the
    // attachToParent flag alone decides whether it is added.
    View root = inflater.inflate(R.layout.question_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
