/*
 * Checks, through FormBody, the behaviour shared by AbstractBodyBuilder: pair order and charset
 * encoding, how add and addParameters store pairs, and that getParameters exposes the stored list
 * itself.
 */
package com.xk72.charles.lib;

import static org.junit.Assert.*;

import java.util.Collections;
import org.junit.Test;

public class AbstractBodyBuilderTest {
    private static String body(FormBody form) throws Exception {
        return new String(form.toBytes(), "US-ASCII");
    }

    @Test
    public void addsPairsInOrderInTheChosenCharset() throws Exception {
        FormBody form = new FormBody();
        form.addParameter("q", "a b");
        // The cast passes an Integer, not text, and toBytes renders it with String.valueOf as 42.
        form.addParameter("n", (Object) 42);
        form.addParameter("l", "\u00e9");
        assertEquals("q=a+b&n=42&l=%C3%A9", body(form));
        form.setCharset("ISO-8859-1");
        assertEquals("q=a+b&n=42&l=%E9", body(form));
    }

    @Test
    public void addKeepsThePairWhileAddParametersRebuildsIt() {
        FormBody form = new FormBody();
        NameValue own = new NameValue("a", "1");
        form.add(own);
        // The empty anonymous subclass shows whether the builder kept this object or built a new
        // one through createNameValue.
        form.addParameters(Collections.singletonList(new NameValue("b", 2) {}));
        assertSame(own, form.getParameters().get(0));
        NameValue rebuilt = form.getParameters().get(1);
        assertEquals(NameValue.class, rebuilt.getClass());
        assertEquals("b", rebuilt.getName());
        assertEquals(2, rebuilt.getValue());
    }

    @Test
    public void removingFromGetParametersChangesTheBody() throws Exception {
        FormBody form = new FormBody();
        form.addParameter("a", "1");
        form.addParameter("b", "2");
        // The test expects getParameters to return the builder's own list, so a removal here drops
        // the pair from the body.
        form.getParameters().remove(0);
        assertEquals("b=2", body(form));
    }
}
