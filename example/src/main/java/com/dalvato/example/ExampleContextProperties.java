package com.dalvato.example;

/**
 * The context properties of the example's plugins; it reads none.
 */
public interface ExampleContextProperties
{
}
