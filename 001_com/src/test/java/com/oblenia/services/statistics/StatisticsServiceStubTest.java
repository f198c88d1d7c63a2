/*
 * Exercises the statistics service client against an in-process HTTP server. startServer binds a
 * free loopback port before each test, and its handler stores the raw request body in request,
 * then replies with the test's answer string inside a SOAP 1.1 envelope and with the test's status
 * code. Each test must therefore set answer and status before it calls the stub. stub() points a
 * new StatisticsServiceStub at that port, and request() builds the same GetStatisticsDocument for
 * every call. The tests cover a plain XML round trip, a successful call with a SessionId header,
 * and a SOAP fault that becomes StatisticsFault.
 */
package com.oblenia.services.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.oblenia.schemas.soi.SessionIdDocument;
import com.oblenia.schemas.soi.statistics.DomainType;
import com.oblenia.schemas.soi.statistics.EndpointTypeType;
import com.oblenia.schemas.soi.statistics.GetStatistics;
import com.oblenia.schemas.soi.statistics.GetStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument;
import com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics;
import com.oblenia.schemas.soi.statistics.StatisticsType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.apache.xmlbeans.XmlObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The statistics request and response types on their own and through the Axis2 stub, against a
 * local HTTP endpoint that records the request and answers with a fixed envelope.
 */
public class StatisticsServiceStubTest {

    private static final String SOI = "http://www.sonoasystems.com/schemas/2007/8/3/soi/";
    private static final String STAT = SOI + "statistics/";

    /**
     * A getStatisticsResponse body with one domain, application, service and target endpoint
     * holding one rate limit statistic; the call test reads back the name d1, the endpoint type
     * target, the name feed and 7 conform messages.
     */
    private static final String RESPONSE = "<s:getStatisticsResponse xmlns:s='" + STAT + "'><s:Statistics>"
            + "<s:Domain name='d1'><s:Application name='a1'><s:Service name='svc'>"
            + "<s:Endpoint name='e1' type='target'>"
            + "<s:RateLimitStatistics><s:Name>feed</s:Name><s:Statistics>"
            + "<s:TimeInstant>2008-04-07T09:05:03Z</s:TimeInstant><s:ConformMessages>7</s:ConformMessages>"
            + "<s:ExceedMessages>2</s:ExceedMessages></s:Statistics></s:RateLimitStatistics>"
            + "</s:Endpoint></s:Service></s:Application></s:Domain>"
            + "<s:StartTime>2008-04-07T09:00:00Z</s:StartTime></s:Statistics></s:getStatisticsResponse>";

    /**
     * A SOAP fault whose detail holds a FaultMessage with code value Auth and reason bad session;
     * it declares no soapenv prefix because it is only ever sent inside the envelope the handler
     * builds, which declares it.
     */
    private static final String FAULT = "<soapenv:Fault><faultcode>soapenv:Server</faultcode>"
            + "<faultstring>denied</faultstring><detail><f:FaultMessage xmlns:f='" + SOI + "'>"
            + "<f:Code><f:Value>Auth</f:Value></f:Code><f:Reason>bad session</f:Reason>"
            + "</f:FaultMessage></detail></soapenv:Fault>";

    private HttpServer server;
    /**
     * Holds the body of the last request the handler received, overwritten on each exchange.
     */
    private String request;
    /**
     * The handler reads answer and status on every exchange, so a test that leaves them unset
     * sends a null body text and a zero status.
     */
    private String answer;
    private int status;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which stub() reads back from the server's
        // address; a backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            request = body.toString("UTF-8");
            byte[] out = ("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
                    + "<soapenv:Body>" + answer + "</soapenv:Body></soapenv:Envelope>").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            // The body length is known, so it is sent with the headers; the fault test relies on a
            // 500 status carrying a fault body.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops without waiting for exchanges in progress; each test gets its own server from
        // startServer.
        server.stop(0);
    }

    private StatisticsServiceStub stub() throws Exception {
        return new StatisticsServiceStub("http://127.0.0.1:" + server.getAddress().getPort() + "/soi/services/StatisticsService");
    }

    private static GetStatisticsDocument request() {
        GetStatisticsDocument doc = GetStatisticsDocument.Factory.newInstance();
        GetStatistics gs = doc.addNewGetStatistics();
        gs.setDomain("d1");
        gs.setApplication("a1");
        // An OperationFilter added with nothing set; the round-trip test expects it to read
        // operation as true and domain as false, which can only come from the schema's attribute
        // defaults.
        gs.addNewOperationFilter();
        gs.addNewStatsTypes().addStatisticsType(StatisticsType.RATE_LIMIT);
        gs.setTimeSlice(5);
        return doc;
    }

    @Test
    public void requestAndResponseRoundTripThroughXmlObjectParse() throws Exception {
        // Parsing the serialized text without naming a type must still yield
        // GetStatisticsDocument, which works only when the type system maps the root element to
        // that document type.
        XmlObject parsed = XmlObject.Factory.parse(request().xmlText());
        assertTrue(parsed instanceof GetStatisticsDocument);
        GetStatistics gs = ((GetStatisticsDocument) parsed).getGetStatistics();
        assertEquals("a1", gs.getApplication());
        assertTrue(gs.getOperationFilter().getOperation());
        assertFalse(gs.getOperationFilter().getDomain());
        assertEquals(StatisticsType.RATE_LIMIT, gs.getStatsTypes().getStatisticsTypeArray(0));
        assertTrue(parsed.validate());

        XmlObject response = XmlObject.Factory.parse(RESPONSE);
        assertTrue(response instanceof GetStatisticsResponseDocument);
        assertTrue(response.validate());
        // Endpoint type is an enumeration, so swapping target for a value outside it must fail
        // validation while the rest of the response still validates.
        assertFalse(XmlObject.Factory.parse(RESPONSE.replace("type='target'", "type='other'")).validate());
    }

    @Test
    public void getStatisticsSendsRequestWithHeaderAndReadsTypedResponse() throws Exception {
        answer = RESPONSE;
        status = 200;
        SessionIdDocument sid = SessionIdDocument.Factory.newInstance();
        sid.setSessionId("s-42");
        // Only the SessionId header is given; the null security, client source and cluster hash
        // headers are left out of the request.
        GetStatisticsResponseDocument resp = stub().getStatistics(request(), sid, null, null, null);

        // The request is checked as raw text because the handler stores it unparsed; both the
        // header element name and its value must appear.
        assertTrue(request.contains("SessionId") && request.contains("s-42"));
        assertTrue(request.contains("getStatistics"));
        DomainType domain = resp.getGetStatisticsResponse().getStatistics().getDomain();
        assertEquals("d1", domain.getName());
        com.oblenia.schemas.soi.statistics.EndpointType ep =
                domain.getApplicationArray(0).getServiceArray(0).getEndpointArray(0);
        assertEquals(EndpointTypeType.TARGET, ep.getType());
        RateLimitStatistics rl = ep.getRateLimitStatisticsArray(0);
        assertEquals("feed", rl.getName());
        assertEquals(7, rl.getStatisticsArray(0).getConformMessages());
    }

    @Test
    public void faultMessageDetailBecomesStatisticsFault() throws Exception {
        answer = FAULT;
        status = 500;
        try {
            // With every header null the request is still sent; the 500 status and the
            // FaultMessage detail must surface as StatisticsFault, not as RemoteException.
            stub().getStatistics(request(), null, null, null, null);
            fail("expected StatisticsFault");
        } catch (StatisticsFault e) {
            // The first getFaultMessage returns the whole document, and the second reaches the
            // FaultMessage element inside it.
            assertEquals("bad session", e.getFaultMessage().getFaultMessage().getReason());
            assertEquals("Auth", e.getFaultMessage().getFaultMessage().getCode().getValue());
        }
    }
}
