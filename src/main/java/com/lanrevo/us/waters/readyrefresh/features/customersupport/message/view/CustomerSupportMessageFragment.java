/*
 * Runs a bottom-sheet form where the user types a support message, sends it through
 * CustomerSupportMessageViewModel, and then sees a confirmation that names an email. onCreateView
 * inflates the binding. onViewCreated wires the buttons and text watcher, reads the topic and
 * subtopic from the arguments, and starts observing the view model's viewState. Each Result
 * emitted there goes to renderResult, which shows progress, the sent view or an error. Send, retry
 * and resend paths all call buildContactUsDto when they fire, so the text is read from the edit
 * field at that moment. Analytics events use the label "topic - subtopic".
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentCustomerSupportMessageBinding;
import com.lanrevo.us.waters.readyrefresh.binding.MessageSentLayoutBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.ContactUsWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel.CustomerSupportMessageViewModel;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;

/**
 * Bottom sheet for writing a support message about the topic and subtopic in its arguments.
 * binding is assigned only in onCreateView, so every method that reads it assumes that has already run.
 */
public final class CustomerSupportMessageFragment extends BaseBottomSheetFragment {
  /**
   * Drives all rendering. It is registered in onViewCreated against the view model's viewState.
   */
  private final Observer<Result<CustomerSupportMessageViewState>> stateObserver = new Observer<Result<CustomerSupportMessageViewState>>() {
    @Override
    public void onChanged(Result<CustomerSupportMessageViewState> result) {
      renderResult(result);
    }
  };

  // Resends the message once the token refresh has succeeded
  private final Observer<Result<CustomerSupportMessageViewState>> sentObserver = new Observer<Result<CustomerSupportMessageViewState>>() {
    @Override
    public void onChanged(Result<CustomerSupportMessageViewState> result) {
      // Only a Success triggers the resend. Failure and Loading emissions that reach this observer
      // are ignored.
      if (result instanceof Success) {
        getViewModel().sendMessage(buildContactUsDto());
      }
    }
  };

  /**
   * Holds the lazily created view model. getViewModel casts its value, and the first read builds
   * the view model with the factory from getViewModelFactory.
   */
  private final Lazy viewModelDelegate;

  private FragmentCustomerSupportMessageBinding binding;

  /**
   * Empty until onViewCreated reads the arguments. It stays empty when they are absent or hold null names.
   */
  private String topicName = "";

  private String subtopicName = "";

  private HashMap viewCache;

  public CustomerSupportMessageFragment() {
    super();
    // Supplies the factory used to create the view model
    final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
      ViewModelFactoryProducer() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        return getViewModelFactory();
      }
    }
    // FragmentProvider hands this fragment to ViewModelStoreProvider, so the view model is kept in
    // this fragment's own ViewModelStore. Nothing is created until getViewModel first reads the
    // lazy.
    viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomerSupportMessageViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), new ViewModelFactoryProducer());
  }

  /**
   * Static forwarders to private members, which SendClickListener, a separate class, uses to reach
   * getViewModel and buildContactUsDto. Each one only calls the matching instance method.
   */
  public static final ContactUsWsDTO access$buildContactUsDto(CustomerSupportMessageFragment fragment) {
    return fragment.buildContactUsDto();
  }

  public static final CustomerSupportMessageViewModel access$getViewModel(CustomerSupportMessageFragment fragment) {
    return fragment.getViewModel();
  }

  public static final void access$renderResult(CustomerSupportMessageFragment fragment, Result result) {
    fragment.renderResult(result);
  }

  public static final void access$updateSendButton(CustomerSupportMessageFragment fragment) {
    fragment.updateSendButton();
  }

  /**
   * The subject is subject_text formatted with the topic and subtopic. The body is the edit
   * field's text at call time, converted with String.valueOf, so a null Editable would become the
   * string "null".
   */
  private final ContactUsWsDTO buildContactUsDto() {
    String subject = getString(R.string.subject_text, topicName, subtopicName);
    FragmentCustomerSupportMessageBinding binding = this.binding;
    AppCompatEditText messageContent = binding.messageContent;
    return new ContactUsWsDTO(subject, String.valueOf(messageContent.getText()));
  }

  private final SpannableStringBuilder buildSentMessage(String email) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    String sentText = getString(R.string.message_sent_text, email);
    SpannableString text = new SpannableString(sentText);
    // Start and end use the same lookup, so the bold run is exactly email.length() characters long.
    text.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(sentText, email, 0, false), StringsKt.indexOf(sentText, email, 0, false) + email.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(text);
    return builder;
  }

  /**
   * Reading the lazy's value creates the view model on first use, and later calls return the same
   * instance.
   */
  private final CustomerSupportMessageViewModel getViewModel() {
    Lazy lazy = this.viewModelDelegate;
    return ((CustomerSupportMessageViewModel) lazy.getValue());
  }

  /**
   * Reports the failure to analytics, using the exception's own message or defaultMessage when it
   * has none. It then picks a recovery by exception type. GenericErrorException,
   * NoInternetException and any other non-server error get an error message with a retry action.
   * ServerErrorException shows nothing here: it refreshes the token and resends after a Success.
   */
  private final void showError(Throwable throwable, String defaultMessage) {
    AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
    String message = throwable.getMessage();
    analytics.trackCustomerSupportError(message == null ? defaultMessage : message, topicName + " - " + subtopicName);
    FragmentCustomerSupportMessageBinding binding = this.binding;
    CoordinatorLayout view = binding.rootLayout;
    // The last two arguments of showError$default are the default-argument mask and marker
    if (throwable instanceof GenericErrorException || throwable instanceof NoInternetException) {
      final class RetryAfterConnectionError extends Lambda<Unit> implements Function0<Unit> {
        RetryAfterConnectionError() {
          super(0);
        }

        @Override
        public final Unit invoke() {
          // The retry rebuilds the DTO when it is tapped, so edits made after the failure are
          // included in the resend.
          getViewModel().sendMessage(buildContactUsDto());
          return Unit.INSTANCE;
        }
      }
      ErrorMessageHandler errorHandler = getErrorHandler();
      ErrorMessageHandler.showError$default(errorHandler, view, defaultMessage, throwable, true, false, true, false, new RetryAfterConnectionError(), 80, null);
    } else if (throwable instanceof ServerErrorException) {
      // First the token refresh, then a one-shot observer on the same viewState, where
      // sentObserver sends the message again on Success. The permanent stateObserver sees these
      // emissions too, so that Success also reaches showMessageSent.
      getViewModel().refreshToken();
      LiveData viewState = getViewModel().getViewState();
      LifecycleOwner vLifecycleOwner = getViewLifecycleOwner();
      ExtensionsKt.observeOnceOnSuccess(viewState, vLifecycleOwner, this.sentObserver);
    } else {
      final class RetryAfterError extends Lambda<Unit> implements Function0<Unit> {
        RetryAfterError() {
          super(0);
        }

        @Override
        public final Unit invoke() {
          getViewModel().sendMessage(buildContactUsDto());
          return Unit.INSTANCE;
        }
      }
      ErrorMessageHandler errorHandler = getErrorHandler();
      // Differs from the connection-error call only in the fourth argument and the mask value, and
      // it offers the same fresh-DTO retry.
      ErrorMessageHandler.showError$default(errorHandler, view, defaultMessage, throwable, false, false, true, false, new RetryAfterError(), 88, null);
    }
  }

  /**
   * Dispatches on the Result subtype and ignores any other subtype. For Loading, the base class's
   * toggleVisibility turns the state into a visibility value for the progress bar.
   */
  private final void renderResult(Result<CustomerSupportMessageViewState> result) {
    if (result instanceof Success) {
      showMessageSent((CustomerSupportMessageViewState) ((Success) result).getData());
    } else if (result instanceof Failure) {
      Failure failure = (Failure) result;
      showError(failure.getException(), failure.getMessage());
    } else if (result instanceof Loading) {
      FragmentCustomerSupportMessageBinding binding = this.binding;
      ProgressBar loading = binding.loading;
      loading.setVisibility(this.toggleVisibility((Loading) result, false, false));
    }
  }

  /**
   * Does nothing unless getMessageSent is true, so a Success that is not flagged as sent leaves
   * the form as it is. The submit analytics event is recorded only in the sent case.
   */
  private final void showMessageSent(CustomerSupportMessageViewState customerSupportMessageViewState) {
    // Swaps the form for the confirmation view and hides the back button.
    if(customerSupportMessageViewState.getMessageSent()) {
      AnalyticsTracker.INSTANCE.trackCustomerSupportSubmit(topicName + " - " + subtopicName);
      FragmentCustomerSupportMessageBinding binding = this.binding;
      ViewGroup sendMessageLayout = binding.sendMessageLayout;
      sendMessageLayout.setVisibility(View.GONE);
      MessageSentLayoutBinding messageSentLayout = binding.messageSentLayout;
      ViewGroup messageSentLayoutRoot = messageSentLayout.getRoot();
      messageSentLayoutRoot.setVisibility(View.VISIBLE);
      TextView message = binding.messageSentLayout.message;
      message.setText(buildSentMessage(customerSupportMessageViewState.getEmail()));
      ImageView backButton = binding.backButton;
      backButton.setVisibility(View.GONE);
      TextView title = binding.title;
      title.setText(getString(R.string.message_sent));
    }
  }

  /**
   * Runs on every text change and enables Send only for non-empty text; for example, deleting the
   * last character leaves length 0 and turns the button off. Each time the button is enabled, a
   * new SendClickListener replaces the previous listener.
   */
  private final void updateSendButton() {
    FragmentCustomerSupportMessageBinding binding = this.binding;
    Button sendButton = binding.sendButton;
    AppCompatEditText messageContent = binding.messageContent;
    CharSequence text = messageContent.getText();
    sendButton.setEnabled(text != null && text.length() > 0);
    if(sendButton.isEnabled()) {
      sendButton.setOnClickListener(new SendClickListener(binding, this));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public int getTheme() {
    return R.style.SendMessageTheme;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentCustomerSupportMessageBinding binding = this.binding;
    // Close routes through onDismiss, which navigates up with the navigation controller, while
    // back calls dismiss().
    binding.closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Dialog dialog = getDialog();
        onDismiss(dialog);
      }
    });
    binding.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        dismiss();
      }
    });
    // The bundle is parsed separately for each name. A bundle without the
    // customerSupportMessageViewData key yields null data, which leaves that name empty.
    Bundle arguments = getArguments();
    if (arguments != null) {
      CustomerSupportMessageViewData topicData = CustomerSupportMessageFragmentArgs.companion.fromBundle(arguments).getCustomerSupportMessageViewData();
      String topic = topicData != null ? topicData.getTopicName() : null;
      topicName = topic != null ? topic : "";
      CustomerSupportMessageViewData subtopicData = CustomerSupportMessageFragmentArgs.companion.fromBundle(arguments).getCustomerSupportMessageViewData();
      String subtopic = subtopicData != null ? subtopicData.getSubtopicName() : null;
      subtopicName = subtopic != null ? subtopic : "";
    }

    TextView category = binding.category;
    // The category label shows only the subtopic; the topic appears only in the subject and
    // analytics labels.
    category.setText(subtopicName);
    AppCompatEditText messageContent = binding.messageContent;
    // Only onTextChanged does anything. updateSendButton is not called elsewhere in onViewCreated,
    // so until the first edit the Send button keeps the state it was inflated with.
    messageContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSendButton();
      }
    });

    binding.messageContent.requestFocus();

    // Fires after the names are read, so it carries the real label, or " - " when both names are
    // empty.
    AnalyticsTracker.INSTANCE.trackCustomerSupportStart(topicName + " - " + subtopicName);
    // Observation is bound to the view lifecycle, so it stops when the view is destroyed and is
    // registered again for the next view.
    getViewModel().getViewState().observe(getViewLifecycleOwner(), stateObserver);
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Dismissal, from the close button or otherwise, navigates up through the navigation
    // controller instead of calling the superclass's onDismiss.
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with attachToRoot false; the returned root is attached by the fragment framework,
    // and the binding is kept for later view access.
    FragmentCustomerSupportMessageBinding inflated = FragmentCustomerSupportMessageBinding.inflate(inflater, container, false);
    this.binding = inflated;
    return inflated.getRoot();
  }
}
