/*
 * A shared zero-argument Kotlin function that runs an empty method and returns Unit, for callers
 * that need a callback that does nothing.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// No-op action that only returns Unit
final class EmptyUnitAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

	public static final com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.EmptyUnitAction INSTANCE;

	EmptyUnitAction() {
		// The 0 passed to Lambda is the function's arity, matching Function0.
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Unit invoke() {
		doNothing();
		return Unit.INSTANCE;
	}

	static {
		INSTANCE = new com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.EmptyUnitAction();
	}
}
