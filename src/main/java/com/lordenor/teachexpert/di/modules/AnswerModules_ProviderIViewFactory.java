/*
 * Adapts AnswerModules.providerIView to Dagger's Factory interface. get asks the module each time,
 * so it returns the one stored view. If the module holds a null view, get throws
 * NullPointerException with the message below instead of returning it.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerModules_ProviderIViewFactory
    implements Factory<AnswerConstract.AnswerIView> {
  private final AnswerModules module;

  public AnswerModules_ProviderIViewFactory(AnswerModules module) {
    this.module = module;
  }

  @Override
  public AnswerConstract.AnswerIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswerConstract.AnswerIView> create(AnswerModules module) {
    return new AnswerModules_ProviderIViewFactory(module);
  }
}
