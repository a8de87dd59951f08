package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import i.n;
import i.t.c.m;

// No-op action that only returns Unit
final class EmptyUnitAction extends m implements i.t.b.a {

	/**
	 * Single shared instance. The class holds no state, so one object serves every caller.
	 */
	public static final com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.EmptyUnitAction INSTANCE;

	EmptyUnitAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object b() {
		doNothing();
		return n.a;
	}

	static {
		INSTANCE = new com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.EmptyUnitAction();
	}
}
