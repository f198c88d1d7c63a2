/*
 * Runs small flows end to end, from parsing through compiling to execution. The tests check the
 * XML output, a plan that survives a round trip through Java serialization, request parameters
 * bound into import URLs, preview options, namespace output, and compile errors gathered into one
 * exception. Each test builds its flow as an inline string; a shared helper runs the work unit and
 * returns its first output.
 */
package com.ibm.damia.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.damia.DamiaException;
import com.ibm.damia.MashupWorkUnit;
import com.ibm.damia.extservice.ContentRetriever;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class MFlowTest {

    /**
     * Two inline string imports feed a union into $all, which is ordered by $all descending and
     * then output.
     */
    private static final String FLOW = "<MASHUP>"
        + "<IMPORT ALIAS=\"$i1\" OUTVAR=\"$a\" TYPE=\"STRING\"><![CDATA[<feed><title>A</title></feed>]]></IMPORT>"
        + "<IMPORT ALIAS=\"$i2\" OUTVAR=\"$b\" TYPE=\"STRING\"><![CDATA[<feed><title>B</title></feed>]]></IMPORT>"
        + "<UNIONMULTI ALIAS=\"$u\" OUTVAR=\"$all\">"
        + "<ITEM INOP=\"$i1\" INVAR=\"$a\"/><ITEM INOP=\"$i2\" INVAR=\"$b\"/></UNIONMULTI>"
        + "<ORDERBY ALIAS=\"$o\" INOP=\"$u\"><KEY SEQ=\"$all\" DIR=\"DESC\"/></ORDERBY>"
        + "<OUTPUT INOP=\"$o\" OUTVAR=\"$all\"/>"
        + "</MASHUP>";

    private static String run(MashupWorkUnit wrkUnit) throws DamiaException {
        wrkUnit.setInvocationNVPs(new HashMap<String, String>());
        wrkUnit.run();
        // The fatal error's text is the assertion message, so a failed run reports its cause.
        assertFalse(String.valueOf(wrkUnit.getFatalError()), wrkUnit.hasFatalError());
        return wrkUnit.getXMLOutput(0);
    }

    @Test
    public void runsImportUnionOrderByFlow() throws Exception {
        String out = run(MFlow.parseMFlow(FLOW).getRuntimeInstance());
        // The expected output lists feed A then feed B inside the mhub:root wrapper, after a bare
        // XML declaration.
        assertEquals("<?xml version=\"1.0\"?><mhub:root xmlns:mhub=\"http://w3.vendor.example/mhub\">"
            + "<feed><title>A</title></feed><feed><title>B</title></feed></mhub:root>", out);
    }

    @Test
    public void storedPlanRunsAfterReadBack() throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bout);
        // The whole work unit is written out, which also carries its plan and context.
        out.writeObject(MFlow.parseMFlow(FLOW).getRuntimeInstance());
        out.close();
        MashupWorkUnit stored = (MashupWorkUnit) new ObjectInputStream(
            new ByteArrayInputStream(bout.toByteArray())).readObject();
        // Only the tail is checked, which is enough to show that the read-back plan runs and still
        // produces feed B.
        assertTrue(run(stored).contains("<feed><title>B</title></feed></mhub:root>"));
    }

    @Test
    public void requestParametersAreBoundIntoImportUrls() throws Exception {
        String flow = "<MASHUP>"
            + "<VAR NAME=\"q\" TYPE=\"URL\">1</VAR><VAR NAME=\"qq\" TYPE=\"URL\">2</VAR>"
            + "<IMPORT ALIAS=\"$i\" OUTVAR=\"$a\" TYPE=\"URL\">http://h/s?a=$q&amp;b=$qq</IMPORT>"
            + "<OUTPUT INOP=\"$i\" OUTVAR=\"$a\"/></MASHUP>";
        final StringBuilder urls = new StringBuilder();
        MashupWorkUnit wrkUnit = MFlow.parseMFlow(flow).getRuntimeInstance();
        wrkUnit.setContentRetriever(new ContentRetriever() {
            public String getName() { return "test"; }
            // Records each requested URL and returns a fixed <r/> document, so no network is used.
            public byte[] getContent(Map<String, String> user, String url, int lifetime, Set<String> ids) {
                urls.append(url);
                return "<r/>".getBytes();
            }
            public byte[] getContent(Map<String, String> user, String url, String post, int lifetime) { return null; }
            public void release(String url) { }
        });
        Map<String, String> params = new HashMap<String, String>();
        // Only q is supplied; qq is left to fall back to its declared value.
        params.put("q", "x y");
        wrkUnit.setInvocationNVPs(params);
        wrkUnit.run();
        assertEquals("<?xml version=\"1.0\"?><r/>", wrkUnit.getXMLOutput(0));
        // The expected URL shows three rules. The request value "x y" replaces q's default 1 and
        // is encoded as x%20y. The missing qq keeps its default 2. $q is not matched inside $qq.
        // The &amp; in the flow becomes a plain &.
        assertEquals("http://h/s?a=x%20y&b=2", urls.toString());
        // Two entries, matching the two VAR declarations, even though only one was supplied.
        assertEquals(2, wrkUnit.getURLParameterInfo().size());
    }

    @Test
    public void previewServesTheNamedOperatorAndSequence() throws Exception {
        Map<String, String> opts = new HashMap<String, String>();
        opts.put("op", "$u");
        opts.put("seq", "$b");
        // The op and seq options make the run return sequence $b read from operator $u, instead of
        // the flow's OUTPUT.
        String out = run(MFlow.parseMFlow(FLOW, opts, null).getRuntimeInstance());
        // The preview wraps feed B alone in a result element, not in mhub:root.
        assertEquals("<?xml version=\"1.0\"?><result><feed><title>B</title></feed></result>", out);
    }

    @Test
    public void prefixedAttributeKeepsOneNamespaceDeclaration() throws Exception {
        String flow = "<MASHUP>"
            + "<IMPORT ALIAS=\"$i\" OUTVAR=\"$a\" TYPE=\"STRING\"><![CDATA[<p:feed xmlns:p=\"urn:p\" p:id=\"1\"/>]]></IMPORT>"
            + "<OUTPUT INOP=\"$i\" OUTVAR=\"$a\"/></MASHUP>";
        String out = run(MFlow.parseMFlow(flow).getRuntimeInstance());
        // The prefix declaration appears once, even though both the element and its attribute use
        // p.
        assertEquals("<?xml version=\"1.0\"?><p:feed xmlns:p=\"urn:p\" p:id=\"1\"/>", out);
    }

    @Test
    public void compileErrorsAreListedTogether() throws Exception {
        // This flow reuses alias $i1, reads from $nowhere, which no operator declares, gives
        // FILTER no input, uses direction UP, and has no OUTPUT.
        String flow = "<MASHUP>"
            + "<IMPORT ALIAS=\"$i1\" OUTVAR=\"$a\" TYPE=\"STRING\"><![CDATA[<x/>]]></IMPORT>"
            + "<UNIONMULTI ALIAS=\"$u\" OUTVAR=\"$all\"><ITEM INOP=\"$i1\" INVAR=\"$a\"/></UNIONMULTI>"
            + "<FILTER ALIAS=\"$f\"/>"
            + "<ORDERBY ALIAS=\"$i1\" INOP=\"$nowhere\"><KEY SEQ=\"$a\" DIR=\"UP\"/></ORDERBY>"
            + "</MASHUP>";
        try {
            MFlow.parseMFlow(flow).getRuntimeInstance();
            fail("compiled");
        } catch (DamiaException e) {
            // One outer exception wraps the individual errors, so one compile reports all of them.
            assertEquals("CDHEN0500E", e.getMsgId());
            StringBuilder ids = new StringBuilder();
            for (DamiaException each : e.getMessages()) {
                ids.append(each.getMsgId()).append(' ');
            }
            // The expected string fixes both which message ids appear and the order they are
            // listed in.
            assertEquals("CDHEN0630E CDHEN0590E CDHEN5000E CDHEN0580E CDHEN0720E CDHEN0700E ", ids.toString());
        }
    }
}
