/*
 * Binds the fragment_initial_login layout, which holds a login button, a register button, an info
 * text, a RecyclerView, a TabLayout and a progress bar. inflate creates the tree and calls bind.
 * bind looks up six views by id and throws a NullPointerException naming the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentInitialLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView loginInfo;

  /**
   * Holds the RecyclerView found under the id onboardingMessages.
   */
  @NonNull
  public final RecyclerView onboardingRecycler;

  /**
   * Holds the TabLayout found under the id pageTabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton registerButton;

  private FragmentInitialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull MaterialButton loginButton,
      @NonNull MaterialTextView loginInfo, @NonNull RecyclerView onboardingMessages,
      @NonNull TabLayout pageTabs,
      @NonNull MaterialButton registerButton) {
    this.registerButton = registerButton;
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginInfo = loginInfo;
    this.onboardingRecycler = onboardingMessages;
    this.tabLayout = pageTabs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root, then
    // attaches it by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_initial_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order loading, loginButton, loginInfo, onboardingMessages, pageTabs,
    // registerButton, and id tracks the current one, so a layout lacking both loginInfo and
    // registerButton is reported as missing loginInfo.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginInfo;
      MaterialTextView loginInfo = rootView.findViewById(id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.onboardingMessages;
      RecyclerView onboardingMessages = rootView.findViewById(id);
      if (onboardingMessages == null) {
        break missingId;
      }

      id = R.id.pageTabs;
      TabLayout pageTabs = rootView.findViewById(id);
      if (pageTabs == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }
      return new FragmentInitialLoginBinding((ConstraintLayout) rootView, loading, loginButton,
          loginInfo, onboardingMessages, pageTabs, registerButton);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
