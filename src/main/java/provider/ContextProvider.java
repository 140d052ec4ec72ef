/*
 * Factory that builds a new ContextService on each get call from a supplied Context and a supplied
 * dependency.
 */
package provider;

import android.content.Context;

import inject.Supplier;

import factory.ServiceProvider;

public final class ContextProvider implements ServiceProvider {
    private final Supplier contextProvider;

    private final Supplier dependencyProvider;

    public ContextProvider(Supplier contextValue, Supplier dependencyValue) {
        this.contextProvider = contextValue;
        this.dependencyProvider = dependencyValue;
    }

    public static ContextProvider create(Supplier contextValue, Supplier dependencyValue) {
        return new ContextProvider(contextValue, dependencyValue);
    }

    public static ContextService createService(Context contextValue, Object dependencyValue) {
        // The dependency arrives untyped and is cast here, so the second supplier must yield a
        // BoundService, such as the object BindingProvider.get returns.
        return new ContextService(contextValue, (BoundService) dependencyValue);
    }

    @Override
    public ContextService get() {
        return createService((Context) contextProvider.get(), dependencyProvider.get());
    }
}
