/*
 * Shows a bottom sheet with a swipeable pager of full-size images above a horizontal strip of
 * thumbnails, and keeps the two in step. onCreateView inflates the binding and attaches both
 * adapters. onViewCreated then fills both adapters from the model in the fragment arguments, jumps
 * the pager to the chosen page and registers the page callback. A thumbnail tap only moves the
 * pager. The pager's page-selected event then moves the thumbnail highlight and scrolls the strip,
 * so every selection change goes through the pager. The thumbnail adapter's selectedPosition is
 * the one shared record of which image is current.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentImageZoomBinding;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ImageZoomDialog extends BaseBottomSheetFragment {

    private FragmentImageZoomBinding binding;

    private HashMap viewCache;

    private final ImageZoomAdapter pagerAdapter = new ImageZoomAdapter();
    /**
     * Final but assigned in the constructor rather than here, because its click listener is a
     * local class that needs a reference to this dialog.
     */
    private final ThumbnailAdapter thumbnailAdapter;

    public ImageZoomDialog() {
        // Adapts the adapter's Kotlin Function1 callback: the boxed Integer index is unboxed and
        // handed to onThumbnailClicked, and Unit is returned as the function type requires.
        final class ThumbnailClickedListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            ThumbnailClickedListener() {
                super(1);
            }

            public final void onSelected(int index) {
                onThumbnailClicked(ImageZoomDialog.this, index);
            }

            @Override
            public Unit invoke(Integer index) {
                onSelected(index.intValue());
                return Unit.INSTANCE;
            }
        }
        thumbnailAdapter = new ThumbnailAdapter(new ThumbnailClickedListener());
    }

    /**
     * Static bridge that the local listener calls; the tapped index is used directly as the pager
     * page, since both adapters hold the same URL list in the same order.
     */
    public static final void onThumbnailClicked(
            ImageZoomDialog dialog,
            int index) {
        dialog.scrollPagerToPage(index);
    }

    /**
     * Runs for every page the pager settles on, whether it came from a swipe or from a thumbnail
     * tap.
     */
    public static final void onPagerPageSelected(
            ImageZoomDialog dialog,
            int index) {
        dialog.updateThumbnailSelection(index);
    }

    /**
     * Returns null when no holder is currently bound at that position, for example a thumbnail
     * scrolled off screen; callers then skip it, and onViewAttachedToWindow sets its marker once
     * it reappears.
     */
    private ThumbnailViewHolder getThumbnailHolder(int position) {
        RecyclerView.ViewHolder holder = binding.carousel.findViewHolderForAdapterPosition(position);
        return holder != null ? (ThumbnailViewHolder) holder : null;
    }

    /**
     * Animated scroll; the thumbnail highlight is not touched here but follows from the
     * onPageSelected event this triggers.
     */
    private void scrollPagerToPage(int page) {
        binding.viewPager.setCurrentItem(page, true);
    }

    /**
     * Does nothing when the page is already the selected one. Example: selection 2, new page 4:
     * holder 2 loses its marker, holder 4 gains it, the strip scrolls to 4, and 4 is stored.
     */
    private void updateThumbnailSelection(int page) {
        if (thumbnailAdapter.getSelectedPosition() != page) {
            ThumbnailViewHolder lastHolder =
                    getThumbnailHolder(thumbnailAdapter.getSelectedPosition());
            if (lastHolder != null) {
                lastHolder.setSelected(false);
            }

            ThumbnailViewHolder currentHolder = getThumbnailHolder(page);
            if (currentHolder != null) {
                currentHolder.setSelected(true);
            }

            binding.carousel.smoothScrollToPosition(page);

            // Stored last, because the lookup of the previous holder above must still read the old
            // position.
            thumbnailAdapter.setSelectedPosition(page);
        }
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no arguments both adapters stay empty and the selected position keeps its default
        // of 0.
        Bundle args = getArguments();
        if (args != null) {
            ImageZoomModel model = ImageZoomDialogArgs.Companion.fromBundle(args).getModel();
            // The same URL list goes into both adapters, so thumbnail i and pager page i show the
            // same image.
            thumbnailAdapter.getImageUrls().addAll(model.getImageUrls());
            // Set before the rows bind, so the chosen thumbnail is drawn highlighted from the
            // start.
            thumbnailAdapter.setSelectedPosition(model.getSelectedPosition());
            pagerAdapter.getItems().addAll(model.getImageUrls());
        }

        // No animation, so the sheet opens directly on the chosen image.
        binding.viewPager.setCurrentItem(thumbnailAdapter.getSelectedPosition(), false);
        final class PageSelectedListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            PageSelectedListener() {
                super(1);
            }

            public final void onSelected(int index) {
                onPagerPageSelected(ImageZoomDialog.this, index);
            }

            @Override
            public Unit invoke(Integer index) {
                onSelected(index.intValue());
                return Unit.INSTANCE;
            }
        }
        // Registered after the initial jump, so taps and swipes from here on keep the thumbnail
        // strip in step.
        binding.viewPager.registerOnPageChangeCallback(
                new PageChangeCallback(new PageSelectedListener()));

        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in a field for use by onViewCreated and the selection helpers; attachToRoot is
        // false because the fragment attaches the returned root itself.
        binding = FragmentImageZoomBinding.inflate(inflater, container, false);

        RecyclerView carousel = binding.carousel;
        carousel.setAdapter(thumbnailAdapter);
        carousel.setLayoutManager(
                new LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false));

        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Clears the cache only if one was created; with a null cache it does nothing.
     */
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
