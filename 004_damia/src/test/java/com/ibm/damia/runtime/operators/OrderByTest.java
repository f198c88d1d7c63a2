/*
 * Checks the OrderBy operator. orderBy builds one tuple per key row, each holding an $id with its
 * row index and two key sequences, $k1 and $k2. It feeds those tuples through an input operator
 * backed by a list. The tests either read the ids back in sorted order or expect opening the
 * operator to fail.
 */
package com.ibm.damia.runtime.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaAtomic;
import com.ibm.damia.runtime.datamodel.DamiaBoolean;
import com.ibm.damia.runtime.datamodel.DamiaInteger;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;
import com.ibm.damia.runtime.datamodel.DamiaUntypedAtomic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class OrderByTest {

    /** keys[i] = {k1, k2}; a null key gives an empty sequence */
    private static OrderBy orderBy(final DamiaAtomic[][] keys, String dir1, String dir2) {
        final List<DamiaTuple> tuples = new ArrayList<DamiaTuple>();
        for (int i = 0; i < keys.length; i++) {
            // $id holds the row index as a string, so the output order can be read back as a
            // string of indexes.
            DamiaTuple t = new DamiaTuple(DamiaSequence.createSequence("$id", String.valueOf(i)));
            for (int k = 0; k < 2; k++) {
                DamiaSequence seq = new DamiaSequence("$k" + (k + 1));
                // A null key still adds its sequence, left empty, so every tuple carries both key
                // names.
                if (keys[i][k] != null) {
                    seq.addItem(new DamiaItem(keys[i][k]));
                }
                t.addSequence(seq);
            }
            tuples.add(t);
        }
        BaseOperator input = new BaseOperator() {
            private Iterator<DamiaTuple> it;
            public void open() { it = tuples.iterator(); }
            // Returning null marks the end of input; OrderBy signals the end of its own output the
            // same way, which the reading loop below relies on.
            public DamiaTuple next() { return it.hasNext() ? it.next() : null; }
            public void close() { }
            public void destroy() { }
        };
        OrderBy op = new OrderBy();
        op.setInop(input);
        op.setOrderByKeys(Arrays.asList("$k1", "$k2"), Arrays.asList(dir1, dir2));
        return op;
    }

    private static DamiaAtomic u(String s) {
        return new DamiaUntypedAtomic(s);
    }

    @Test
    public void sortsByKeysInTheirDirectionsWithEmptyKeysLeast() throws Exception {
        OrderBy op = orderBy(new DamiaAtomic[][] {
            {u("b"), new DamiaInteger(10)}, {u("a"), new DamiaInteger(1)},
            {u("b"), u("9")}, {null, new DamiaInteger(0)}}, "DESC", "ASC");
        op.open();
        StringBuilder order = new StringBuilder();
        DamiaTuple t;
        while ((t = op.next()) != null) {
            order.append(t.getSequence("$id").getItem(0).getStringValue());
        }
        // $k1 descending puts the two b rows first, then a, then the empty key last as the least
        // value. The tie on b is broken by $k2 ascending. Untyped 9 sorts before integer 10, so
        // these keys compare as numbers. The result is ids 2, 0, 1, 3.
        assertEquals("2013", order.toString());
    }

    @Test
    public void uncomparableKeysFailTheSort() throws Exception {
        OrderBy op = orderBy(new DamiaAtomic[][] {
            {new DamiaBoolean(true), null}, {new DamiaInteger(1), null}}, "ASC", "ASC");
        try {
            // The sort runs inside open. A boolean and an integer under the same key make open
            // throw this message id before any next call.
            op.open();
            fail("sorted");
        } catch (DamiaException e) {
            assertEquals("CDHEN5020E", e.getMsgId());
        }
    }
}
