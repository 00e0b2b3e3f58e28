package com.xk72.charles.lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs are kept in insertion order; subclasses define the encoding and content type.
 */
public abstract class AbstractBodyBuilder<T extends NameValue> {
    protected List<T> nameValues = new ArrayList<T>();

    protected String charset = "UTF-8";
    private String getCharset() {
        return charset;
    }

    public final void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * Adds the given name/value pair to this body builder.
     *
     * @param name The name of the parameter
     * @param value The value of the parameter
     */
    public final void addParameter(String name, String value) {
        nameValues.add(createNameValue(name, value));
    }

    /**
     * Adds the given name/value pair to this body builder.
     *
     * @param name The name of the parameter
     * @param value The value of the parameter
     */
    public final void addParameter(String name, Object value) {
        nameValues.add(createNameValue(name, value));
    }

    public final void add(T value) {
        // The value is stored as given, without going through createNameValue.
        nameValues.add(value);
    }

    /**
     * Creates a {@link NameValue NameValue} instance for a body builder.
     *
     * @param name The name
     * @param value The value
     * @return A new instance of the correct subtype
     */
    public abstract T createNameValue(String name, Object value);

    /**
     * @return The content type of the request
     */
    public abstract String getContentType();

    public abstract byte[] toBytes() throws IOException;

    public final List<T> getParameters() {
        // This returns the backing list itself, so changes made by the caller alter what toBytes
        // encodes.
        return this.nameValues;
    }

    public final void addParameters(List<? extends NameValue> list) {
        for (NameValue nameValue : list) {
            // Each entry is rebuilt through createNameValue, so pairs of any NameValue subtype
            // become this builder's own type T.
            addParameter(nameValue.getName(), nameValue.getValue());
        }
    }
}
