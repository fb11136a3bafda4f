/*
 * An empty public class: it declares no fields, constructors or methods.
 */
package com.cyvelio.hindibiblelite;

public class DataBindingTriggerClass { }
