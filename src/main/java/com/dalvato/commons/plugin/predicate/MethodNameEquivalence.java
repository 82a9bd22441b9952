package com.dalvato.commons.plugin.predicate;

import com.google.common.base.Equivalence;
import com.google.common.base.Function;

import java.lang.reflect.Method;

/**
 * Methods are equivalent when they have the same name.
 */
public final class MethodNameEquivalence extends Equivalence<Method>
{
    /** The shared instance. */
    public static final MethodNameEquivalence INSTANCE = new MethodNameEquivalence();

    /** Wraps a method with this equivalence. */
    public static final Function<Method, Equivalence.Wrapper<Method>> WRAP = INSTANCE::wrap;

    private MethodNameEquivalence()
    {
    }

    @Override
    protected boolean doEquivalent(final Method a, final Method b)
    {
        return a.getName().equals(b.getName());
    }

    @Override
    protected int doHash(final Method method)
    {
        return method.getName().hashCode();
    }
}
