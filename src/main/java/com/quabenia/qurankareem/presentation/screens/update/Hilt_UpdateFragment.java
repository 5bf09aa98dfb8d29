/*
 * Hilt base of UpdateFragment, written as Hilt's processor would: once attached it injects the
 * fragment from the fragment component, and builds view models through Hilt.
 */
package com.quabenia.qurankareem.presentation.screens.update;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.quabenia.qurankareem.common.ui.BaseFragment;
import com.quabenia.qurankareem.databinding.FragmentUpdateBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateFragment extends BaseFragment<FragmentUpdateBinding, UpdateViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Set on first call to componentManager(); volatile so that a non-null value is seen fully built
   * on any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor; the layout id goes through BaseFragment to Fragment, which
   * inflates it as this fragment's view.
   */
  Hilt_UpdateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Injection runs after super.onAttach() has given the fragment its host, so the fields are set
    // before onCreate and before setup().
    super.onAttach(context);
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: reads skip the lock once the manager exists, and the check inside
    // the lock keeps a second thread from creating another.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // Setting the flag first means a repeated onAttach on this instance does not inject again.
    if (!injected) {
      injected = true;
      ((UpdateFragment_GeneratedInjector) this.generatedComponent()).injectUpdateFragment(UnsafeCasts.<UpdateFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped by Hilt's fragment factory, so this fragment's view models
    // are built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
