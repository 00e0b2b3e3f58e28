package com.xk72.charles.lib;

/**
 * A name/value pair of a request body; builders may make subtypes of it.
 */
public class NameValue {
    private final String name;
    private final Object value;

    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
