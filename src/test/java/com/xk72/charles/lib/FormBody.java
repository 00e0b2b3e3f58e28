/*
 * Builds an application/x-www-form-urlencoded body from the builder's stored pairs. toBytes joins
 * them as name=value with '&' and percent-encodes each part in the current charset. main turns
 * command-line arguments into pairs and prints the result.
 */
package com.xk72.charles.lib;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Example: a form body builder, as a caller would write one.
 */
public class FormBody extends AbstractBodyBuilder<NameValue> {
    @Override
    public NameValue createNameValue(String name, Object value) {
        return new NameValue(name, value);
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public byte[] toBytes() throws IOException {
        StringBuilder body = new StringBuilder();
        for (NameValue nameValue : nameValues) {
            // The separator goes before every pair except the first, so an empty builder yields an
            // empty body.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(nameValue.getName(), charset)).append('=')
                    .append(URLEncoder.encode(String.valueOf(nameValue.getValue()), charset));
        }
        return body.toString().getBytes("US-ASCII");
    }

    public static void main(String[] args) throws IOException {
        FormBody body = new FormBody();
        // Arguments are read two at a time as name and value, and a trailing odd name is skipped
        // because i + 1 must be in range.
        for (int i = 0; i + 1 < args.length; i += 2) {
            body.addParameter(args[i], args[i + 1]);
        }
        System.out.println(body.getContentType());
        System.out.println(new String(body.toBytes(), "US-ASCII"));
    }
}
