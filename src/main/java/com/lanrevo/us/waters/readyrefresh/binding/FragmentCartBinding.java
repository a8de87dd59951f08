/*
 * Wraps the cart screen's layout, either inflated from the fragment_cart resource or already on
 * screen, in one object whose public final fields hold the screen's views. inflate builds the view
 * tree and hands it to bind. bind finds every required id under the root in a fixed order and
 * wraps each included sub-layout in that layout's own binding class. It then passes everything to
 * the private constructor. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so callers get either a complete binding or an exception.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentCartBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object again as
   * coordinatorLayout, so this and fragmentCoordinator always refer to one view.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton addMoreProducts;

  public final LinearLayout cartItemsListLayout;

  /**
   * Fields typed as another binding class wrap an included sub-layout: bind finds its root by id
   * and builds the wrapper with that class's static bind.
   */
  public final CartPromotionsBinding cartLevelPromotions;

  public final AppCompatImageView closeDialog;

  public final NoDeliveryBinding deliveryConfirmed;

  public final MaterialButton discardButton;

  public final ErrorStateBinding errorLayout;

  /**
   * Not found by id: bind casts the root view itself and stores it here, so it is the same
   * instance getRoot returns.
   */
  public final CoordinatorLayout fragmentCoordinator;

  public final FutureDeliveryBinding futureDeliveryLayout;

  public final MaterialTextView horizontalLine1;

  public final MaterialTextView horizontalLine2;

  public final MaterialTextView horizontalLineOutOfStock;

  /**
   * Holds the view with id loading; the constructor and bind call it loadingIndicator.
   */
  public final ProgressBar loading;

  public final MaterialTextView minimumOrderError;

  public final NestedScrollView nestedScrollView;

  public final NoDeliveryCardBinding noDeliveryLayout;

  public final OutOfStockItemBinding outOfStockItemsHeader;

  public final LinearLayout outOfStockItemsListLayout;

  public final MaterialTextView outOfStockMessage;

  public final MaterialTextView outOfStockMessageNextDelivery;

  public final MaterialButton proceedToCheckout;

  public final MembershipSavingsBinding refreshPlusLayout;

  public final ShoppingForBinding shoppingForNextDeliveryLayout;

  public final MaterialTextView subtotal;

  public final MaterialTextView subtotalPrice;

  public final MaterialTextView  totalSaved;

  /**
   * Arguments are matched by position only, and many neighbours share a type (the MaterialTextView
   * run from horizontalLine1 to totalSaved), so transposing two of them still compiles but binds
   * the wrong view; keep this list and the call in bind in the same order.
   */
  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
                      @NonNull MaterialButton addMoreProductsButton, @NonNull Barrier barrier,
                      @NonNull LinearLayout cartItemsListLayout,
                      @NonNull CartPromotionsBinding cartLevelPromotions,
                      @NonNull AppCompatImageView closeDialog,
                      @NonNull NoDeliveryBinding deliveryConfirmed,
                      @NonNull MaterialButton discardButton,
                      @NonNull ErrorStateBinding errorLayout,
                      @NonNull CoordinatorLayout coordinatorLayout,
                      @NonNull FutureDeliveryBinding futureDeliveryLayout,
                      @NonNull MaterialTextView horizontalLine1,
                      @NonNull MaterialTextView horizontalLine2,
                      @NonNull MaterialTextView horizontalLineOutOfStock,
                      @NonNull ProgressBar loadingIndicator,
                      @NonNull MaterialTextView minimumOrderError,
                      @NonNull NestedScrollView nestedScrollView,
                      @NonNull NoDeliveryCardBinding noDeliveryLayout,
                      @NonNull OutOfStockItemBinding outOfStockItemsHeader,
                      @NonNull LinearLayout outOfStockItemsListLayout,
                      @NonNull MaterialTextView outOfStockMessage,
                      @NonNull MaterialTextView outOfStockMessageNextDelivery,
                      @NonNull MaterialButton proceedToCheckoutButton,
                      @NonNull MembershipSavingsBinding refreshPlusLayout,
                      @NonNull ShoppingForBinding shoppingForNextDeliveryLayout,
                      @NonNull MaterialTextView subtotal,
                      @NonNull MaterialTextView subtotalPrice,
                      @NonNull MaterialTextView cartTitle,
                      @NonNull MaterialTextView totalSaved) {
    this.rootView = rootView;
    this.addMoreProducts = addMoreProductsButton;
    this.cartItemsListLayout = cartItemsListLayout;
    this.cartLevelPromotions = cartLevelPromotions;
    this.closeDialog = closeDialog;
    this.deliveryConfirmed = deliveryConfirmed;
    this.discardButton = discardButton;
    this.errorLayout = errorLayout;
    // Receives rootView again, as cast in bind, rather than a separately found view.
    this.fragmentCoordinator = coordinatorLayout;
    this.futureDeliveryLayout = futureDeliveryLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLineOutOfStock = horizontalLineOutOfStock;
    this.loading = loadingIndicator;
    this.minimumOrderError = minimumOrderError;
    this.nestedScrollView = nestedScrollView;
    this.noDeliveryLayout = noDeliveryLayout;
    this.outOfStockItemsHeader = outOfStockItemsHeader;
    this.outOfStockItemsListLayout = outOfStockItemsListLayout;
    this.outOfStockMessage = outOfStockMessage;
    this.outOfStockMessageNextDelivery = outOfStockMessageNextDelivery;
    this.proceedToCheckout = proceedToCheckoutButton;
    this.refreshPlusLayout = refreshPlusLayout;
    this.shoppingForNextDeliveryLayout = shoppingForNextDeliveryLayout;
    this.subtotal = subtotal;
    this.subtotalPrice = subtotalPrice;
    this.totalSaved = totalSaved;
  }

  /**
   * Returns the view passed to bind, so after inflate it is the freshly inflated fragment_cart
   * root.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // then returns the layout's own root instead of parent; parent, if given, still supplies the
    // layout params for that root.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException here before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from inflate; in that case the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout that contains every id looked up below, including
   * barrier and textViewCartTitle; returns a new binding on each call.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // just tried. Every break follows an assignment to id, which Java's definite-assignment rule
    // needs for the read after the block; a new check must set id before it can break.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // closeDialog and totalSaved are both absent, the first four lookups succeed, id becomes
      // R.id.closeDialog, the block exits, and the exception names closeDialog while totalSaved is
      // never checked.
      id = R.id.addMoreProducts;
      MaterialButton addMoreProductsButton = rootView.findViewById(id);
      if (addMoreProductsButton == null) {
        break missingId;
      }

      // Only presence is tested: a Barrier with this id must exist for bind to succeed.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cartItemsListLayout;
      LinearLayout cartItemsListLayout = rootView.findViewById(id);
      if (cartItemsListLayout == null) {
        break missingId;
      }

      id = R.id.cartLevelPromotions;
      // An included sub-layout is found as a plain View, checked for null, and only then handed to
      // its binding class.
      View cartLevelPromotions = rootView.findViewById(id);
      if (cartLevelPromotions == null) {
        break missingId;
      }
      // The sub-binding is built right away, before the later checks, so if a later id is missing
      // this object is simply dropped when the exception is thrown.
      CartPromotionsBinding binding_cartLevelPromotions = CartPromotionsBinding.bind(cartLevelPromotions);

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.deliveryConfirmed;
      View deliveryConfirmed = rootView.findViewById(id);
      if (deliveryConfirmed == null) {
        break missingId;
      }
      NoDeliveryBinding binding_deliveryConfirmed = NoDeliveryBinding.bind(deliveryConfirmed);

      id = R.id.discardButton;
      MaterialButton discardButton = rootView.findViewById(id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // The root is not null-checked because the parameter is @NonNull; if it is not a
      // CoordinatorLayout, this cast throws ClassCastException, though only once the first eight
      // lookups have passed, since a missing earlier id ends the block sooner.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.futureDeliveryLayout;
      View futureDeliveryLayout = rootView.findViewById(id);
      if (futureDeliveryLayout == null) {
        break missingId;
      }
      FutureDeliveryBinding binding_futureDeliveryLayout = FutureDeliveryBinding.bind(futureDeliveryLayout);

      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLineOutOfStock;
      MaterialTextView horizontalLineOutOfStock = rootView.findViewById(id);
      if (horizontalLineOutOfStock == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.minimumOrderError;
      MaterialTextView minimumOrderError = rootView.findViewById(id);
      if (minimumOrderError == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDeliveryLayout;
      View noDeliveryLayout = rootView.findViewById(id);
      if (noDeliveryLayout == null) {
        break missingId;
      }
      NoDeliveryCardBinding binding_noDeliveryLayout = NoDeliveryCardBinding.bind(noDeliveryLayout);

      id = R.id.outOfStockItemsHeader;
      View outOfStockItemsHeader = rootView.findViewById(id);
      if (outOfStockItemsHeader == null) {
        break missingId;
      }
      OutOfStockItemBinding binding_outOfStockItemsHeader = OutOfStockItemBinding.bind(outOfStockItemsHeader);

      id = R.id.outOfStockItemsListLayout;
      LinearLayout outOfStockItemsListLayout = rootView.findViewById(id);
      if (outOfStockItemsListLayout == null) {
        break missingId;
      }

      id = R.id.outOfStockMessage;
      MaterialTextView outOfStockMessage = rootView.findViewById(id);
      if (outOfStockMessage == null) {
        break missingId;
      }

      id = R.id.outOfStockMessageNextDelivery;
      MaterialTextView outOfStockMessageNextDelivery = rootView.findViewById(id);
      if (outOfStockMessageNextDelivery == null) {
        break missingId;
      }

      id = R.id.proceedToCheckout;
      MaterialButton proceedToCheckoutButton = rootView.findViewById(id);
      if (proceedToCheckoutButton == null) {
        break missingId;
      }

      id = R.id.refreshPlusLayout;
      View refreshPlusLayout = rootView.findViewById(id);
      if (refreshPlusLayout == null) {
        break missingId;
      }
      MembershipSavingsBinding binding_refreshPlusLayout = MembershipSavingsBinding.bind(refreshPlusLayout);

      id = R.id.shoppingForNextDeliveryLayout;
      View shoppingForNextDeliveryLayout = rootView.findViewById(id);
      if (shoppingForNextDeliveryLayout == null) {
        break missingId;
      }
      ShoppingForBinding binding_shoppingForNextDeliveryLayout = ShoppingForBinding.bind(
              shoppingForNextDeliveryLayout);

      id = R.id.subtotal;
      MaterialTextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalPrice;
      MaterialTextView subtotalPrice = rootView.findViewById(id);
      if (subtotalPrice == null) {
        break missingId;
      }
      // The resource id is textViewCartTitle while the local is named cartTitle; a missing view is
      // reported under the resource name.
      id = R.id.textViewCartTitle;
      MaterialTextView cartTitle = rootView.findViewById(id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.totalSaved;
      MaterialTextView totalSaved = rootView.findViewById(id);
      if (totalSaved == null) {
        break missingId;
      }

      // The root is passed twice, cast here and as coordinatorLayout, which is why rootView and
      // fragmentCoordinator end up holding the same view.
      return new FragmentCartBinding((CoordinatorLayout) rootView, addMoreProductsButton, barrier, cartItemsListLayout,
              binding_cartLevelPromotions, closeDialog, binding_deliveryConfirmed, discardButton, binding_errorLayout, coordinatorLayout, binding_futureDeliveryLayout, horizontalLine1,
              horizontalLine2, horizontalLineOutOfStock, loadingIndicator, minimumOrderError, nestedScrollView,
              binding_noDeliveryLayout, binding_outOfStockItemsHeader, outOfStockItemsListLayout, outOfStockMessage,
              outOfStockMessageNextDelivery, proceedToCheckoutButton, binding_refreshPlusLayout, binding_shoppingForNextDeliveryLayout, subtotal, subtotalPrice,cartTitle,totalSaved);
    }
    // Reached only through a break. getResourceName turns the integer id into the full resource
    // name in the form package:type/entry, e.g. package:id/closeDialog, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name; the concat result is
    // never null because missingId comes from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
