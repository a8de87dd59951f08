/*
 * Base for carousel sections that show an icon, a label, an item count and a horizontal list. The
 * constructor inflates the section layout and adds it as a child. Subclasses then fill it through
 * the protected setters and call setupRecycler to attach the list. setupRecycler reads
 * getCustomAdapter, so a subclass must be able to return its adapter when it calls that method.
 */
package com.lanrevo.us.waters.readyrefresh.features.ui.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.CarouselViewLayoutBinding;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carousel section with an icon, a label, an item count and a horizontal list of items.
 */
public abstract class CarouselSectionView extends BaseCarouselView {
    private final CarouselViewLayoutBinding binding;

    /**
     * Read only by setupRecycler, not by the constructor, so a subclass can create its adapter
     * after super() has returned.
     */
    public abstract RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getCustomAdapter();

    public CarouselSectionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as parent with false gives the root layout params without attaching it; the
        // next lines add it explicitly.
        CarouselViewLayoutBinding inflate = CarouselViewLayoutBinding.inflate(LayoutInflater.from(context),
                this,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "CarouselViewLayoutBindin…om(context), this, false)");
        this.binding = inflate;
        addView(this.binding.getRoot());
        RelativeLayout relativeLayout = this.binding.getRoot();
        ConstraintSet constraintSet = new ConstraintSet();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "this");
        ExtensionsKt.match(constraintSet, relativeLayout, relativeLayout);
    }


    protected final void setupRecycler() {
        // Horizontal and not reversed, so items run from start to end in adapter order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        CarouselViewLayoutBinding carouselViewLayoutBinding = this.binding;
        RecyclerView recyclerView = carouselViewLayoutBinding.itemsList;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each call installs a new layout manager and whatever adapter getCustomAdapter returns at
        // that moment.
        recyclerView.setAdapter(this.getCustomAdapter());
    }

    protected final void setIcon(int resource) {
        // The resource is set as the icon view's background, so it is drawn stretched to the
        // view's bounds.
        this.binding.sectionIcon.setBackgroundResource(resource);
    }

    protected final void setLabel(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textView = this.binding.sectionLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.sectionLabel");
        textView.setText(title);
    }

    protected final void setProductSize(int size) {
        TextView textView = this.binding.sectionItemNumber;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.sectionItemNumber");
        // size is the format argument of products_items_view_all; for example, 5 fills that
        // string's placeholder with 5.
        textView.setText(this.getResources().getString(R.string.products_items_view_all,
                Integer.valueOf(size)));
    }

    protected final void setViewAllListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The listener is attached to the item count text, so tapping that text is what triggers
        // view-all.
        this.binding.sectionItemNumber.setOnClickListener(clickListener);
    }
}
