package parser;

import android.app.Application;

import app.logging.LanguageUtils;

import com.evrevia.ai.felotranslator.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application component to the application's component manager, which asks for it
 * once. The component holds the application context through its module.
 */
public final class ParserState implements ComponentSupplier {
    public final Application application;

    public ParserState(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new ApplicationComponent(new LanguageUtils(this.application));
    }
}
