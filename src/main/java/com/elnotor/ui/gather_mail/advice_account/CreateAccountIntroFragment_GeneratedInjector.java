/*
 * Declares the entry point, in the fragment component, through which the component injects
 * CreateAccountIntroFragment.
 */
package com.elnotor.ui.gather_mail.advice_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateAccountIntroFragment.class
)
public interface CreateAccountIntroFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields. It is called once, from onAttach in
   * Hilt_CreateAccountIntroFragment.
   */
  void inject(CreateAccountIntroFragment createAccountIntroFragment);
}
