package com.evrevia.ai.felotranslator;

import android.app.Application;

import app.component.FragmentComponentHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import parser.ParserState;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    public final FragmentComponentHolder componentManager = new FragmentComponentHolder(new ParserState(this));

    public boolean injected = false;

    @Override
    public final FragmentComponentHolder componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects once, before super.onCreate(), so appLifecycleObserver and analyticsTool are set before
        // the code after this line runs. The flag blocks a second injection.
        if (!this.injected) {
            this.injected = true;
            ((TranslatorApp_GeneratedInjector)componentManager.generatedComponent()).injectTranslatorApp((TranslatorApp)this);
        }
        super.onCreate();
    }
}
