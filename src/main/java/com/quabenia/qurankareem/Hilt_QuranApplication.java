/*
 * Hilt base of QuranApplication, written as Hilt's processor would: it owns the singleton
 * component, built by Dagger from QuranApplication_HiltComponents.SingletonC with the application
 * context, and injects the application in onCreate.
 */
package com.quabenia.qurankareem;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuranApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application's members are injected once, even if onCreate or
   * a subclass calls it a second time.
   */
  private boolean injected = false;

  /**
   * The component is built inside get() rather than here, so making the manager builds nothing
   * yet; the application itself is handed to the component as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerQuranApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_QuranApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so a subclass's onCreate finds its injected fields
    // set once its own super call returns; @CallSuper keeps such overrides from skipping this
    // step.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before the injector is called, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((QuranApplication_GeneratedInjector) generatedComponent()).injectQuranApplication(UnsafeCasts.<QuranApplication>unsafeCast(this));
    }
  }
}
