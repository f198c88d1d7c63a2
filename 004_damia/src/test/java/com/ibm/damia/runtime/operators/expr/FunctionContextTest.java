/*
 * Calls built-in functions through FunctionContext.invoke, passing a function name, a result name
 * and argument sequences. Each test checks the items of the returned sequence or the message id of
 * the thrown DamiaException.
 */
package com.ibm.damia.runtime.operators.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaSequence;

import org.junit.Test;

public class FunctionContextTest {

    private final FunctionContext ctx = new FunctionContext(null);

    private static DamiaSequence arg(String value) {
        return DamiaSequence.createSequence("arg", value);
    }

    @Test
    public void callsFunctionsByNameInAnyCase() throws Exception {
        // Lower case concat works here and upper case names work below, so the name lookup ignores
        // case.
        DamiaSequence s = ctx.invoke("concat", "r", arg("ab"), arg("cd"));
        assertEquals("abcd", s.getItem(0).getStringValue());
        try {
            ctx.invoke("NO-SUCH-FUNCTION", "r", arg("x"));
            fail("called");
        } catch (DamiaException e) {
            assertEquals("CDHEN2040E", e.getMsgId());
        }
    }

    @Test
    public void formatDateTimeOfAnEmptyDateIsEmpty() throws Exception {
        // An argument sequence with no items stands for an empty date, and the result then has no
        // items.
        DamiaSequence s = ctx.invoke("FORMAT-DATETIME", "r", arg("RSS"), new DamiaSequence("arg"));
        assertEquals(0, s.numItems());
    }

    @Test
    public void regexpMatchesThePatternInTheInput() throws Exception {
        // With no group argument, every match comes back as its own item, in input order: 1, then
        // 22.
        DamiaSequence all = ctx.invoke("REGEXP", "r", arg("a1b22c"), arg("[0-9]+"));
        assertEquals(2, all.numItems());
        assertEquals("1", all.getItem(0).getStringValue());
        assertEquals("22", all.getItem(1).getStringValue());

        // A third argument picks that capture group, here the second, so only v is returned.
        DamiaSequence group = ctx.invoke("REGEXP", "r", arg("k=v"), arg("(\\w)=(\\w)"), arg("2"));
        assertEquals("v", group.getItem(0).getStringValue());
    }
}
