/*
 * Declares an injector for InvoicesFragment, with a nested factory type creating an injector per
 * fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.invoices.view.InvoicesFragment;
import dagger.android.AndroidInjector;

public interface InvoicesSubcomponent extends AndroidInjector<InvoicesFragment> {

  public interface Builder extends AndroidInjector.Factory<InvoicesFragment> {

  }
}
