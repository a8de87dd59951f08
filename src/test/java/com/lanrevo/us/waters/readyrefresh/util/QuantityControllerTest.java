/*
 * Drives QuantityController through a hand-built quantity view and two add buttons, recording each
 * quantity it reports. Setup builds a ConstraintLayout that holds the decrease button, the
 * increase button and the quantity field under the ids the binding reads. Setup then binds the
 * layout, resets the controller's shared state and attaches the listeners, so each test starts
 * fresh. The tests check stepping by buttons and the lower bound of one. They also check that an
 * entry of zero disables both add buttons until Done restores the last valid value.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ProductQuantityBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class QuantityControllerTest {
    private ProductQuantityBinding binding;
    private MaterialButton addToCart;
    private MaterialButton addToDelivery;
    /**
     * Every quantity passed to the listener, in order; the tests read only the last entry.
     */
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void bindQuantityViews() {
        // MaterialButton requires a MaterialComponents theme, so the application context is
        // wrapped in one before any button is created.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ConstraintLayout root = new ConstraintLayout(context);
        // Each child must carry the id that ProductQuantityBinding.bind looks up under the root.
        root.setId(R.id.productQuantity);
        MaterialButton decrease = new MaterialButton(context);
        decrease.setId(R.id.productQuantityDecrease);
        MaterialButton increase = new MaterialButton(context);
        increase.setId(R.id.productQuantityIncrease);
        TextInputEditText value = new TextInputEditText(context);
        value.setId(R.id.productQuantityValue);
        root.addView(decrease);
        root.addView(increase);
        root.addView(value);
        binding = ProductQuantityBinding.bind(root);
        addToCart = new MaterialButton(context);
        addToDelivery = new MaterialButton(context);
        // The controller is one shared INSTANCE whose state outlives a test, so it is reset before
        // the listeners are bound again.
        QuantityController.INSTANCE.reset();
        // The listener is a Kotlin function returning Unit, so the Java lambda has to return
        // Unit.INSTANCE explicitly.
        QuantityController.INSTANCE.bindListeners(binding, addToCart, addToDelivery, false, quantity -> {
            reported.add(quantity);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void buttonsStepTheQuantityButNeverBelowOne() {
        // Two increases give 3, which shows that binding starts the quantity at 1.
        binding.productQuantityIncrease.performClick();
        binding.productQuantityIncrease.performClick();
        assertEquals("3", binding.productQuantityValue.getText().toString());
        assertEquals(Integer.valueOf(3), reported.get(reported.size() - 1));
        assertTrue(binding.productQuantityDecrease.isEnabled());

        // Three decreases from 3 would reach 0, but the value stops at 1 and the decrease button
        // is then disabled.
        binding.productQuantityDecrease.performClick();
        binding.productQuantityDecrease.performClick();
        binding.productQuantityDecrease.performClick();
        assertEquals("1", binding.productQuantityValue.getText().toString());
        assertFalse(binding.productQuantityDecrease.isEnabled());
    }

    @Test
    public void zeroIsNotReportedAndDoneRestoresTheLastValidQuantity() {
        binding.productQuantityValue.setText("4");
        // Zero is shown but not reported, so the last reported value stays 4, and both add buttons
        // are off while the field holds 0.
        binding.productQuantityValue.setText("0");
        assertEquals(Integer.valueOf(4), reported.get(reported.size() - 1));
        assertFalse(addToCart.isEnabled());
        assertFalse(addToDelivery.isEnabled());

        // Done puts back 4, the last reported quantity, and enables the add button again.
        binding.productQuantityValue.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("4", binding.productQuantityValue.getText().toString());
        assertTrue(addToCart.isEnabled());
    }
}
