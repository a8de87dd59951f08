/*
 * Wraps a LoginViewModel as a one-argument Kotlin function reference, so code that takes a
 * Function1 can change the view model's biometrics-prompt setting. invoke casts its argument to
 * Boolean, passes it to setBiometricsPrompt on the bound receiver and returns Unit. getName,
 * getOwner and getSignature describe that target for Kotlin reflection.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BiometricsPromptReference extends FunctionReference implements Function1 {
    BiometricsPromptReference(LoginViewModel viewModel) {
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "setBiometricsPrompt";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LoginViewModel.class);
    }

    @Override
    public Object invoke(Object o) {
        setBiometricsPrompt((Boolean) o);
        return Unit.INSTANCE;
    }

    @Override
    public final String getSignature() {
        return "setBiometricsPrompt(Z)V";
    }

    public final void setBiometricsPrompt(boolean enabled) {
        ((LoginViewModel) receiver).setBiometricsPrompt(enabled);
    }
}
