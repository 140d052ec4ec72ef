/*
 * Factory that builds a new BoundService on each get call from values pulled out of three
 * suppliers: one Context and two Dependency objects.
 */
package provider;

import android.content.Context;

import dependency.Dependency;

import inject.Supplier;

import factory.ServiceProvider;

public final class BindingProvider implements ServiceProvider {
    /**
     * Suppliers are stored, not read, so their values are fetched only when get runs.
     */
    private final Supplier contextProvider;

    private final Supplier firstDependency;

    private final Supplier secondDependency;

    public BindingProvider(
            Supplier contextValue,
            Supplier dependencyOne,
            Supplier dependencyTwo) {
        this.contextProvider = contextValue;
        this.firstDependency = dependencyOne;
        this.secondDependency = dependencyTwo;
    }

    public static BindingProvider create(Supplier contextValue,
                                         Supplier dependencyOne, Supplier dependencyTwo) {
        return new BindingProvider(contextValue,
                dependencyOne, dependencyTwo);
    }

    /**
     * Static path for building the service from ready values, without suppliers.
     */
    public static BoundService createService(
            Context contextValue,
            Dependency dependencyOne,
            Dependency dependencyTwo) {
        return new BoundService(contextValue,
                dependencyOne, dependencyTwo);

    }

    @Override
    public BoundService get() {
        // Each supplier is read on every call and its value cast; a supplier yielding another type
        // causes a ClassCastException here.
        return createService((Context) contextProvider.get(),
                (Dependency) firstDependency.get(),
                (Dependency) secondDependency.get());
    }
}
