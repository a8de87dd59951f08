/*
 * Feeds an expandable list of product filters. Each group is one key of the filters map, and its
 * children are that key's Value list. Group order is fixed in the constructor by copying the map's
 * key set into groupNames, and every position lookup goes through that list. Each child row is a
 * checkbox whose starting state comes from checkedFilters, and each toggle is reported to
 * filterCallback as (isChecked, groupPosition, childPosition). The adapter itself never writes to
 * checkedFilters or filters.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FilterCategoryLayoutBinding;
import com.lanrevo.us.waters.readyrefresh.binding.FilterItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Value;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

public final class ProductFilterAdapter extends BaseExpandableListAdapter {
   private final Context context;
   @NotNull
   private Map<String, ? extends List<Value>> filters;
   /**
    * Group names in the order the filters map iterated its keys when the adapter was built;
    * positions index into this list.
    */
   private final List<String> groupNames;
   @NotNull
   private final Function3<Boolean, Integer, Integer, Unit> filterCallback;
   /**
    * Keyed by filter name. Only key presence is read here, to decide whether a row starts checked;
    * the inner map's contents are not used.
    */
   private final Map<String, Map<Integer, Integer>> checkedFilters;

   @Nullable
   public Value getChild(int groupPosition, int childPosition) {
      // Resolves the group position to its key, then the child position to an element, and yields
      // null when the key maps to no list.
      List values = this.filters.get(this.groupNames.get(groupPosition));
      return values != null ? (Value)values.get(childPosition) : null;
   }

   @NotNull
   public String getGroup(int groupPosition) {
      return this.groupNames.get(groupPosition);
   }

   public long getChildId(int groupPosition, int childPosition) {
      // Ids are plain positions, which fits hasStableIds returning false.
      return childPosition;
   }

   @NotNull
   public android.view.View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, @Nullable android.view.View convertView, @NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      final Value item = this.getChild(groupPosition, childPosition);
      // Inflates a fresh row on each call and binds it; convertView is not used.
      FilterItemBinding itemBinding = FilterItemBinding.bind(android.view.View.inflate(this.context, R.layout.filter_item, (ViewGroup)null));
      Intrinsics.checkNotNullExpressionValue(itemBinding, "FilterItemBinding.bind(V…ayout.filter_item, null))");
      CheckBox filterCheckBox = itemBinding.filterCheckBox;
      // Sets the checked state before attaching the listener, so restoring the state does not
      // invoke filterCallback. A null item looks up a null key.
      filterCheckBox.setChecked(this.checkedFilters.containsKey(item != null ? item.getName() : null));
      // Builds the label from the products_filter_naming string resource, using the item's name
      // and count.
      filterCheckBox.setText(filterCheckBox.getContext().getString(R.string.products_filter_naming, new Object[]{item != null ? item.getName() : null, item != null ? item.getCount() : null}));
      filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The positions captured from this getChildView call identify the row. The callback
            // receives those positions, not the Value itself.
            ProductFilterAdapter.getFilterCallback(ProductFilterAdapter.this).invoke(isChecked, groupPosition, childPosition);
         }
      });
      LinearLayout root = itemBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "itemBinding.root");
      return root;
   }

   public int getChildrenCount(int groupPosition) {
      List values = this.filters.get(this.groupNames.get(groupPosition));
      // Returns 0 for a group whose key maps to null, which matches getChild's null case.
      return values != null ? values.size() : 0;
   }

   public int getGroupCount() {
      return this.groupNames.size();
   }

   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   @NotNull
   public android.view.View getGroupView(int groupPosition, boolean isExpanded, @Nullable android.view.View convertView, @NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      String groupTitle = this.getGroup(groupPosition);
      FilterCategoryLayoutBinding filterCategoryBinding = FilterCategoryLayoutBinding.bind(android.view.View.inflate(this.context, R.layout.filter_category_layout, (ViewGroup)null));
      Intrinsics.checkNotNullExpressionValue(filterCategoryBinding, "FilterCategoryLayoutBind…r_category_layout, null))");
      TextView titleView = filterCategoryBinding.filterCategoryTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, "filterCategoryBinding.filterCategoryTitle");
      titleView.setText(groupTitle);
      // The arrow points up while the group is expanded and down while it is collapsed.
      int arrow = isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
      filterCategoryBinding.arrowImage.setImageResource(arrow);
      ConstraintLayout root = filterCategoryBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "filterCategoryBinding.root");
      return root;
   }

   public boolean hasStableIds() {
      // Ids are positions, so they are not stable when the data changes.
      return false;
   }

   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   @NotNull
   public static final Function3<Boolean, Integer, Integer, Unit> getFilterCallback(ProductFilterAdapter adapter) {
      return adapter.filterCallback;
   }

   public ProductFilterAdapter(@NotNull Context context, @NotNull Function3<? super Boolean, ? super Integer, ? super Integer, Unit> callback, @NotNull Map<String, ? extends Map<Integer, Integer>> checkedFilters, @NotNull Map<String, ? extends List<Value>> filters) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(checkedFilters, "checkedFilters");
      Intrinsics.checkNotNullParameter(filters, "filters");
      this.context = context;
      this.filterCallback = (Function3)callback;
      this.checkedFilters = (Map)checkedFilters;
      this.filters = filters;
      // Copies the keys once into a list so that groups can be addressed by index.
      this.groupNames = CollectionsKt.toList(this.filters.keySet());
   }
}
