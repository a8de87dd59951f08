/*
 * A shared no-argument callback that does nothing: invoke runs the empty onAction and returns
 * Unit, so it fills a required Function0 slot.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  EmptyAction() {
    super(0);
  }

  public final void onAction() {
  }

  @Override
  public Object invoke() {
    onAction();
    return Unit.INSTANCE;
  }
}
