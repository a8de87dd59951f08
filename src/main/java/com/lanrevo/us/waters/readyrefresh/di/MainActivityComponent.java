package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.MainActivity;

/**
 * Builder's type argument must stay MainActivity, matching the enclosing interface.
 */
public interface MainActivityComponent extends g.a.b<MainActivity> {
    interface Builder extends g.a.b.a<MainActivity> {
    }
}
