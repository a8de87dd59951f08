/*
 * A stateless singleton of view helpers for product and order screens. It formats prices to two
 * decimals, picks an image URL by variant, and writes price, sale, savings and delivery values
 * into the views it is given. It also tints an ImageView by colour name and loads images through
 * Glide behind a spinning placeholder that is stopped when loading ends. It opens a password
 * dialog whose confirm button PasswordDialogListener handles. The methods share no fields:
 * bindPriceAndSavings builds its text with applyRentLabel, and both image loaders pair
 * createSpinnerDrawable with stopSpinnerWhenDone over one RequestOptions.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.MembershipSavingsBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.OfferType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {
    /**
     * The only instance; the private constructor keeps callers from making others, and every
     * method works on its arguments alone.
     */
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    private PriceFormatter() {
    }

    // Default-argument bridge: bit 0x10 of the mask means isMemberPrice was omitted.
    public static void bindPrice$default(PriceFormatter formatter, TextView priceTextView, TextView oldPriceTextView,
            String price, String salePrice, boolean isMemberPrice, int mask, Object marker) {
        // Only bit 0x10 is read. For example, mask 0x10 gives isMemberPrice false whatever value
        // was passed, and any mask without that bit passes the given value through. The other
        // arguments are always forwarded unchanged.
        formatter.bindPrice(priceTextView, oldPriceTextView, price, salePrice, (mask & 0x10) != 0 ? false : isMemberPrice);
    }

    /**
     * Locale.US fixes the dot as the decimal separator and adds no grouping. For example, 3.456
     * becomes "3.46" and 1234.5 becomes "1234.50".
     */
    public final String formatPrice(double price) {
        String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    public final String formatPrice(float price) {
        // No locale is passed here, so the device's default locale picks the separator. Under a
        // German default, 3.5f formats as "3,50" rather than "3.50".
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public final long calculateAnimationDelay(long index) {
        // The delay grows linearly from index 0, for example 0 gives 2000 and 2 gives 6000. There
        // is no upper bound, so a very large index overflows long.
        return (index + 1) * 2000;
    }

    /**
     * Only the first image whose isMatchingFormat accepts the variant is used, and later matches
     * are never tried. A null list, no match, or a first match with a null URL all return "".
     */
    public final String getImageUrl(List<Image> list, Image.ImageVariant imageFormat) {
        String url;
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        Image found = null;
        if (list != null) {
            Iterator<Image> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Image next = iterator.next();
                if (next.isMatchingFormat(imageFormat)) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                url = found.getUrl();
                if (url != null) {
                    return url;
                }
            }
        }
        url = "";
        return url;
    }

    public final String applyRentLabel(Context context, String priceType, String price) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        Intrinsics.checkNotNullParameter(price, "price");
        // priceType is compared with the enum constant names RENT and RENTDISCOUNT, exactly and
        // case-sensitively. For those two, price is placed into the R.string.rentPrice format; any
        // other type returns price unchanged.
        if (Intrinsics.areEqual(priceType, OfferType.RENT.name()) || Intrinsics.areEqual(priceType, OfferType.RENTDISCOUNT.name())) {
            price = context.getString(R.string.rentPrice, price);
        }
        Intrinsics.checkNotNullExpressionValue(price, "if (priceType == OptionP\u2026      price\n            }");
        return price;
    }

    /**
     * Each call builds a fresh, already running spinner as the placeholder and missing_product as
     * the error drawable. It then loads url into view with a listener that stops that spinner when
     * the load ends.
     */
    public final void loadImage(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestOptions requestOptions = new RequestOptions();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        RequestOptions placeholderOptions = requestOptions.placeholder(createSpinnerDrawable(context)).error(R.drawable.missing_product);
        Intrinsics.checkNotNullExpressionValue(placeholderOptions, "RequestOptions()\n       \u2026drawable.missing_product)");
        RequestManager requestManager = Glide.with(view.getContext());
        // These options become the defaults of the RequestManager for the view's context, so loads
        // started later through that manager also pick them up.
        requestManager.applyDefaultRequestOptions(placeholderOptions);
        requestManager.load(url).listener(stopSpinnerWhenDone(placeholderOptions)).into(view);
    }

    /**
     * Works like loadImage, but Glide first shows a copy of the image scaled by
     * thumbnailMultiplier. For example, 0.25 gives a quarter-size preview until the full image
     * arrives.
     */
    public final void loadImageWithThumbnail(ImageView view, String url, float thumbnailMultiplier) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestOptions requestOptions = new RequestOptions();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        RequestOptions placeholderOptions = requestOptions.placeholder(createSpinnerDrawable(context)).error(R.drawable.missing_product);
        Intrinsics.checkNotNullExpressionValue(placeholderOptions, "RequestOptions()\n       \u2026drawable.missing_product)");
        RequestManager requestManager = Glide.with(view.getContext());
        requestManager.applyDefaultRequestOptions(placeholderOptions);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
        requestBuilder.thumbnail(thumbnailMultiplier);
        requestBuilder.listener(stopSpinnerWhenDone(placeholderOptions));
        // into starts the load, so the thumbnail and listener have to be set on the builder before
        // this call.
        requestBuilder.into(view);
    }

    /**
     * Stops the options' running spinner once the image or the error drawable takes its place, so
     * its endless animator does not outlive the load.
     */
    private RequestListener<Drawable> stopSpinnerWhenDone(RequestOptions options) {
        // The cast depends on the placeholder being the drawable from createSpinnerDrawable, which
        // both callers set. Capturing it once ties the listener to that exact spinner instance.
        Animatable spinner = (Animatable) options.getPlaceholderDrawable();
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                spinner.stop();
                // Returning false leaves Glide to put the error drawable on the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                spinner.stop();
                // Returning false lets Glide set the loaded drawable on the target itself.
                return false;
            }
        };
    }

    /**
     * Stroke width and centre radius are in pixels. start() is called here so the spinner animates
     * while it is shown as the placeholder, and only stopSpinnerWhenDone stops it.
     */
    private final androidx.swiperefreshlayout.widget.CircularProgressDrawable createSpinnerDrawable(Context context) {
        androidx.swiperefreshlayout.widget.CircularProgressDrawable drawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        drawable.setStrokeWidth(10.0f);
        drawable.setCenterRadius(50.0f);
        drawable.start();
        return drawable;
    }

    /**
     * The tint is chosen by the exact, case-sensitive colour name. A null name or any name not
     * listed gives "#FFA500".
     */
    public final void applyColorTint(ImageView imageView, String colorName) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // This starting value survives only for CHARCOAL and GRAY_CHARCOAL, whose matching
        // branches leave colorHex untouched.
        String colorHex = "#595554";
        if (colorName != null) {
            // Each case label is the String.hashCode of the name tested inside it. Different
            // strings can share a hash, so most branches still check equals and fall back to
            // "#FFA500" when it fails.
            switch (colorName.hashCode()) {
                case -2076338707:
                    if (colorName.equals("CHARCOAL")) {
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -1955522002:
                    // The equals result is not used, so any string with this hash gets "#FFA500",
                    // the same value the default gives.
                    colorName.equals("ORANGE");
                    colorHex = "#FFA500";
                    break;
                case -1923613764:
                    if (colorName.equals("PURPLE")) {
                        colorHex = "#800080";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -1848981747:
                    if (colorName.equals("SILVER")) {
                        colorHex = "#dddddc";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -1804009360:
                    if (colorName.equals("WHITE_PEARL")) {
                        colorHex = "#fdfcfa";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -1680910220:
                    if (colorName.equals("YELLOW")) {
                        colorHex = "#FFFF00";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -1637567956:
                    if (colorName.equals("PLATINUM")) {
                        // PLATINUM, OAK and BLACK all map to the same "#000000".
                        colorHex = "#000000";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -495303607:
                    if (colorName.equals("GRAY_CHARCOAL")) {
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case -431124041:
                    if (colorName.equals("SAPPHIRE_BLUE")) {
                        colorHex = "#0f52ba";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 78009:
                    if (colorName.equals("OAK")) {
                        colorHex = "#000000";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 81009:
                    if (colorName.equals("RED")) {
                        colorHex = "#FF0000";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 2041946:
                    if (colorName.equals("BLUE")) {
                        colorHex = "#0000FF";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 2196067:
                    if (colorName.equals("GRAY")) {
                        colorHex = "#808080";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 2455926:
                    if (colorName.equals("PINK")) {
                        colorHex = "#FFC0CB";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 26814696:
                    if (colorName.equals("RED_RUBY")) {
                        colorHex = "#a52a2a";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 63281119:
                    if (colorName.equals("BLACK")) {
                        colorHex = "#000000";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 63473942:
                    if (colorName.equals("BROWN")) {
                        colorHex = "#49311C";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 68081379:
                    if (colorName.equals("GREEN")) {
                        colorHex = "#008000";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 82564105:
                    if (colorName.equals("WHITE")) {
                        colorHex = "#ffffff";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 1386357366:
                    if (colorName.equals("CERAMIC")) {
                        colorHex = "#F1E4D5";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                case 1430282346:
                    if (colorName.equals("STAINLESS_STEEL")) {
                        colorHex = "#747373";
                        break;
                    } else {
                        colorHex = "#FFA500";
                        break;
                    }
                default:
                    colorHex = "#FFA500";
                    break;
            }
        } else {
            colorHex = "#FFA500";
        }
        // Every value above is in "#RRGGBB" form, which Color.parseColor accepts. The tint goes on
        // the view's background, not on the image drawable it shows.
        imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorHex)));
    }

    /**
     * Shows or hides the whole layout per isVisible. The type and savings texts are written even
     * when it is hidden, so they are current once it is shown. savingsValue is shown only for
     * non-empty text: null or "" hides it, while "$5" shows it.
     */
    public final void bindRefreshPlusSavings(MembershipSavingsBinding refreshPlusLayout, String savingsValueText, String refreshPlusSavingsType, String refreshPlusSavings, boolean isVisible) {
        Intrinsics.checkNotNullParameter(refreshPlusLayout, "refreshPlusLayout");
        Intrinsics.checkNotNullParameter(refreshPlusSavingsType, "refreshPlusSavingsType");
        Intrinsics.checkNotNullParameter(refreshPlusSavings, "refreshPlusSavings");
        View root = refreshPlusLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // GONE rather than INVISIBLE, so a hidden layout takes no space.
        root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        TextView membershipType = refreshPlusLayout.membershipType;
        Intrinsics.checkNotNullExpressionValue(membershipType, "membershipType");
        membershipType.setText(refreshPlusSavingsType);
        TextView savings = refreshPlusLayout.savings;
        Intrinsics.checkNotNullExpressionValue(savings, "savings");
        savings.setText(refreshPlusSavings);
        MaterialTextView savingsValue = refreshPlusLayout.savingsValue;
        // A null savingsValueText is allowed here and shows empty text before the view is hidden
        // below.
        savingsValue.setText(savingsValueText);
        int visibility;
        if (!(savingsValueText == null || savingsValueText.length() == 0)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        savingsValue.setVisibility(visibility);
    }

    public final void bindDeliveryCost(MaterialTextView orderDeliveryPrice, MaterialTextView orderDelivery, boolean showDelivery, String deliveryCostValue, int textColor, Typeface typeface) {
        Intrinsics.checkNotNullParameter(orderDeliveryPrice, "orderDeliveryPrice");
        Intrinsics.checkNotNullParameter(orderDelivery, "orderDelivery");
        Intrinsics.checkNotNullParameter(deliveryCostValue, "deliveryCostValue");
        // Both delivery views share one visibility flag. The typeface, text and colour below are
        // applied even when showDelivery is false.
        orderDelivery.setVisibility(showDelivery ? View.VISIBLE : View.GONE);
        orderDeliveryPrice.setVisibility(showDelivery ? View.VISIBLE : View.GONE);
        orderDeliveryPrice.setTypeface(typeface);
        orderDeliveryPrice.setText(deliveryCostValue);
        // textColor is an already resolved colour int, not a resource id.
        orderDeliveryPrice.setTextColor(textColor);
    }

    /**
     * Members get the price in R.color.system with the savings line visible. Non-members get
     * blackMediumEmphasis with savings hidden. The price text passes through applyRentLabel, so
     * rent offers get the rent wording.
     */
    public final void bindPriceAndSavings(MaterialTextView price, MaterialTextView savings, boolean isMember, String priceType, String unitPrice, String membershipSavings) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(savings, "savings");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        Intrinsics.checkNotNullParameter(unitPrice, "unitPrice");
        price.setTextColor(price.getContext().getColor(isMember ? R.color.system : R.color.blackMediumEmphasis));
        Context context = price.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        price.setText(applyRentLabel(context, priceType, unitPrice));
        savings.setVisibility(isMember ? View.VISIBLE : View.GONE);
        // The savings text is formatted even when the line is hidden, and membershipSavings goes
        // into the format as given.
        savings.setText(savings.getContext().getString(R.string.product_membership_savings, membershipSavings));
    }

    /**
     * With a sale price, the regular price is shown struck through and the sale price takes the
     * main view. For example, price "5.00" and salePrice "4.00" for a member give a struck "5.00"
     * and "4.00" in the system colour. Without a sale price, only price is shown, in high-emphasis
     * black.
     */
    public final void bindPrice(TextView priceTextView, TextView oldPriceTextView, String price, String salePrice, boolean isMemberPrice) {
        int colorRes;
        Intrinsics.checkNotNullParameter(priceTextView, "priceTextView");
        Intrinsics.checkNotNullParameter(oldPriceTextView, "oldPriceTextView");
        priceTextView.setVisibility(View.VISIBLE);
        if (salePrice != null) {
            oldPriceTextView.setVisibility(View.VISIBLE);
            // ORing keeps the view's other paint flags.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTextView.setText(price);
            if (isMemberPrice) {
                colorRes = R.color.system;
            } else {
                colorRes = R.color.colorSecondaryDark;
            }
            priceTextView.setTextColor(ContextCompat.getColor(priceTextView.getContext(), colorRes));
            priceTextView.setText(salePrice);
            return;
        }
        // The strike-through flag set earlier is not cleared on this path; oldPriceTextView is
        // hidden instead.
        priceTextView.setTextColor(ContextCompat.getColor(priceTextView.getContext(), R.color.blackHighEmphasis));
        priceTextView.setText(price);
        oldPriceTextView.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new full-width EditText and dialog, and nothing is kept afterwards.
     * Confirm hands the field, callback and view to PasswordDialogListener, which checks the text.
     * Close uses NoOpClickListener, so it does nothing beyond the dialog's own handling.
     */
    public final void showPasswordDialog(View view, Function0<Unit> positiveButtonCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positiveButtonCallback, "positiveButtonCallback");
        EditText editText = new EditText(view.getContext());
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(view.getContext()).setView(editText).setTitle(R.string.enter_password_title).setPositiveButton(R.string.confirm_password, new PasswordDialogListener(editText, positiveButtonCallback, view)).setNegativeButton(R.string.close, NoOpClickListener.INSTANCE).show();
    }
}
