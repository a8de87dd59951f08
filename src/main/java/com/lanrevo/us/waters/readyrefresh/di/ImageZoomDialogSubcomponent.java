/*
 * Declares an injector for ImageZoomDialog, with a nested factory type that creates an injector
 * per dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom.ImageZoomDialog;
import dagger.android.AndroidInjector;

public interface ImageZoomDialogSubcomponent
    extends AndroidInjector<ImageZoomDialog> {

  interface Builder
      extends AndroidInjector.Factory<ImageZoomDialog> {

  }
}
