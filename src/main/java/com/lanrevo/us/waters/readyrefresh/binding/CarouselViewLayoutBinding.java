/*
 * Gives typed access to the views of carousel_view_layout, which sit under a RelativeLayout root:
 * the sectionIcon, sectionLabel and sectionItemNumber views and the itemsList RecyclerView.
 * inflate creates the tree and delegates to bind. bind checks each required id in turn and fails
 * fast with a NullPointerException naming the first one it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Instances come only from bind, so every public field is non-null once construction returns.
 */
public final class CarouselViewLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final MaterialTextView sectionItemNumber;

  @NonNull
  public final MaterialTextView sectionLabel;

  private CarouselViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView horizontalLine, @NonNull RecyclerView itemsList,
      @NonNull ImageView sectionIcon, @NonNull MaterialTextView sectionItemNumber,
      @NonNull MaterialTextView sectionLabel) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.sectionIcon = sectionIcon;
    this.sectionItemNumber = sectionItemNumber;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // horizontalLine is searched first and must exist, although no field keeps it. If itemsList
    // were absent, id would hold R.id.itemsList at the break, and the message would end with that
    // id's resource name in package:id/itemsList form.
    missingId: {
      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.sectionIcon;
      ImageView sectionIcon = rootView.findViewById(id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.sectionItemNumber;
      MaterialTextView sectionItemNumber = rootView.findViewById(id);
      if (sectionItemNumber == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      MaterialTextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. A root of another type
      // therefore fails with ClassCastException, not with the missing-id message.
      return new CarouselViewLayoutBinding((RelativeLayout) rootView, horizontalLine, itemsList,
          sectionIcon, sectionItemNumber, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
