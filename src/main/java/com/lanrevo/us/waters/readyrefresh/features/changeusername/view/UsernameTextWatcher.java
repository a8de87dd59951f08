/*
 * Keeps the dialog's currentUsername in step with the username field and enables or disables the
 * save button after each edit. It works through the fragment's static bridges because the fields
 * and isSaveBlocked are private.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.lanrevo.us.waters.readyrefresh.binding.FragmentChangeUsernameBinding;

public final class UsernameTextWatcher implements TextWatcher {
    final FragmentChangeUsernameBinding binding;
    final ChangeUsernameDialogFragment fragment;

    public UsernameTextWatcher(FragmentChangeUsernameBinding binding, ChangeUsernameDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The username must be stored first, because the save check on the next line reads it.
        ChangeUsernameDialogFragment.accessSetCurrentUsername(fragment, String.valueOf(s));
        Button saveChanges = binding.saveChanges;
        // The button is enabled exactly when the fragment's save check does not block saving.
        saveChanges.setEnabled(!ChangeUsernameDialogFragment.accessIsSaveBlocked(fragment));
    }
}
