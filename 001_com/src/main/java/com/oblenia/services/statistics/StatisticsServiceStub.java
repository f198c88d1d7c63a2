/*
 * Client for a SOAP statistics service built on Axis2. Each of the seven public operation methods
 * does the same steps in order: it wraps an XMLBeans request document in a SOAP envelope, adds
 * whichever session, security, client-source and cluster-hash header documents are non-null, and
 * sends the message in a blocking out-in call. It then parses the first element of the reply body
 * back into an XMLBeans document. Construction must run populateAxisService and populateFaults
 * before the ServiceClient is created, because the client is bound to the AxisService they
 * describe and each call finds its operation in _operations by a fixed index. The toOM and
 * toEnvelope overloads turn documents into Axiom elements and envelopes, and fromOM maps an
 * element back to a document by comparing the requested class. A SOAP fault whose detail element
 * name is a key of the fault maps is rebuilt by reflection into a typed exception; any other fault
 * reaches the caller as the AxisFault received.
 */
package com.oblenia.services.statistics;

import com.lannorio.wss.SecurityDocument;
import com.oblenia.schemas.soi.ClientSourceDocument;
import com.oblenia.schemas.soi.ClusterHashDocument;
import com.oblenia.schemas.soi.SessionIdDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument;
import com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument;
import com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument;
import com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument;
import com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument;
import com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument;
import com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument;

import java.util.HashMap;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 *  StatisticsServiceStub java implementation
 */
public class StatisticsServiceStub extends org.apache.axis2.client.Stub implements StatisticsService {

    /**
     * One operation description per service operation, filled by populateAxisService. Index 0 is
     * getStatistics, 1 getTopMessageStatistics, 2 getMessageStatistics, 3 getStatisticsTimeSlices,
     * 4 clearCache, 5 getLocalFileLoggingDestinations and 6 displayLocalFileLoggingDestination.
     * Each public call method reads its operation from one hard-coded slot, so reordering the
     * array means changing the matching method as well, or a call would be sent under another
     * operation's name.
     */
    protected org.apache.axis2.description.AxisOperation[] _operations;

    //hashmaps to keep the fault mapping
    private HashMap faultExceptionNameMap = new HashMap();
    /**
     * Maps a fault detail element's qualified name to the exception class name that the catch
     * blocks load with Class.forName. faultExceptionNameMap, declared just above, serves only as
     * the membership test that decides whether the reflective rebuild is tried at all, so a key
     * has to be present in both maps for a typed exception to appear.
     */
    private HashMap faultExceptionClassNameMap = new HashMap();
    /**
     * Maps the same detail element name to the XMLBeans document class that fromOM parses the
     * detail into. That class must also be the exact parameter type of the exception's
     * setFaultMessage method, because the catch blocks look the setter up by that type.
     */
    private HashMap faultMessageMap = new HashMap();

    /**
     * Builds the AxisService description that the constructor hands to the ServiceClient, so it
     * has to run before that client exists. Each operation is an OutInAxisOperation named by the
     * qualified name the service uses for it. The operation is then registered on _service and
     * stored at its fixed slot in _operations, where the call methods later fetch its name for
     * createClient.
     */
    private void populateAxisService() throws org.apache.axis2.AxisFault {

        //creating the Service with a unique name
        _service = new org.apache.axis2.description.AxisService("StatisticsService" + this.hashCode());

        //creating the operations
        org.apache.axis2.description.AxisOperation __operation;

        // Sized for the seven operations added below; adding an operation needs a larger array, a
        // new slot and a call method that reads that slot.
        _operations = new org.apache.axis2.description.AxisOperation[7];

        // Out-in pattern: one request message, one reply. That is what gives each call method an
        // in-message context to read the response from after execute returns.
        __operation = new org.apache.axis2.description.OutInAxisOperation();


        // The qualified name set here is what the call method later passes to createClient through
        // _operations[0].getName(). createClient finds the operation on _service by this name, so
        // the name and the registration below must agree.
        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatistics"));
        // Registering the operation on _service makes it findable by name when getStatistics calls
        // createClient; an operation kept only in the array would not be found there.
        _service.addOperation(__operation);




        // Slot 0 is the one getStatistics reads.
        _operations[0] = __operation;


        // A fresh operation object per slot; reusing one instance would leave every slot with the
        // last name set.
        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getTopMessageStatistics"));
        _service.addOperation(__operation);




        // Slot 1 is read by getTopMessageStatistics.
        _operations[1] = __operation;


        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getMessageStatistics"));
        _service.addOperation(__operation);




        // Slot 2 is read by getMessageStatistics.
        _operations[2] = __operation;


        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatisticsTimeSlices"));
        _service.addOperation(__operation);




        // Slot 3 is read by getStatisticsTimeSlices.
        _operations[3] = __operation;


        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "clearCache"));
        _service.addOperation(__operation);




        // Slot 4 is read by clearCache.
        _operations[4] = __operation;


        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getLocalFileLoggingDestinations"));
        _service.addOperation(__operation);




        // Slot 5 is read by getLocalFileLoggingDestinations.
        _operations[5] = __operation;


        __operation = new org.apache.axis2.description.OutInAxisOperation();


        __operation.setName(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "displayLocalFileLoggingDestination"));
        _service.addOperation(__operation);




        // Slot 6, the last index of the seven-element array, is read by
        // displayLocalFileLoggingDestination.
        _operations[6] = __operation;


    }

    //populates the faults
    private void populateFaults() {

        // Each of the seven put groups in this method uses the same key, the FaultMessage element
        // in the soi namespace, with the same values. QName equality compares namespace and local
        // part, so every later put replaces an equal key, and after this method each of the three
        // maps holds a single entry.
        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        // The exception class named here must be loadable and must have an accessible no-argument
        // constructor, because the catch blocks create it with newInstance before setting its
        // message.
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        // The detail element is parsed into this document class, and the setter on the exception
        // is then looked up with exactly this class as its parameter type, so this name and the
        // exception class above have to stay in step.
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        // Same key and values as the group above, so the map contents after this group are
        // unchanged.
        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

        faultExceptionNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultExceptionClassNameMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.services.statistics.StatisticsFault");
        faultMessageMap.put(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage"), "com.oblenia.schemas.soi.FaultMessageDocument");

    }

    /**
     *Constructor that takes in a configContext and the target endpoint
     */
    public StatisticsServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint) throws org.apache.axis2.AxisFault {
        // Delegates with useSeparateListener set to false, so the reply is expected back on the
        // connection that carried the request.
        this(configurationContext, targetEndpoint, false);
    }

    /**
     *Constructor that takes in a configContext and useseperate listner
     */
    public StatisticsServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint, boolean useSeparateListener) throws org.apache.axis2.AxisFault {
        //To populate AxisService
        populateAxisService();
        // Fills the fault maps before any call; with them empty, the catch blocks would find no
        // key for the detail element and rethrow every fault as a plain AxisFault.
        populateFaults();

        // The client is bound to the _service built by populateAxisService, which is why that call
        // has to come first. A null configurationContext, as passed by the endpoint-only
        // constructor, leaves the ServiceClient to set up a default context of its own.
        _serviceClient = new org.apache.axis2.client.ServiceClient(configurationContext, _service);

        // Rebinds the local parameter to the context the client actually uses, which differs from
        // the argument when null was passed in.
        configurationContext = _serviceClient.getServiceContext().getConfigurationContext();

        // Operation clients created later take their options from these service client options, so
        // the endpoint set here is where all seven operations are sent.
        _serviceClient.getOptions().setTo(new org.apache.axis2.addressing.EndpointReference(
                targetEndpoint));
        // With true, the reply is expected on a separate listener rather than on the request's
        // connection; each call still waits in execute(true) until the reply has arrived.
        _serviceClient.getOptions().setUseSeparateListener(useSeparateListener);


    }

    /**
     *Constructor that takes in a configContext
     */
    public StatisticsServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext) throws org.apache.axis2.AxisFault {
        // Supplies a fixed default endpoint on the host mgmtHost, the same address the no-argument
        // constructor uses.
        this(configurationContext, "http://mgmtHost/soi/services/StatisticsService");
    }


    /**
     * Default Constructor
     */
    public StatisticsServiceStub() throws org.apache.axis2.AxisFault {

        // Chains through the endpoint constructor with the fixed default address, which in turn
        // passes a null configuration context.
        this("http://mgmtHost/soi/services/StatisticsService");

    }

    /**
     * Constructor taking the target endpoint
     */
    public StatisticsServiceStub(java.lang.String targetEndpoint) throws org.apache.axis2.AxisFault {
        // Passes a null configuration context on to the two-argument constructor, which then
        // passes useSeparateListener false, so this path ends with a default context and replies
        // on the request's connection.
        this(null, targetEndpoint);
    }




    /**
     * Auto generated method signature
     * 
     * @param getStatistics
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public GetStatisticsResponseDocument getStatistics(

            GetStatisticsDocument getStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Every step of the call sits in one try block. Any AxisFault, whether it comes from
        // building the envelope, from the transport, from a SOAP fault reply or from parsing the
        // response in fromOM, therefore reaches the same fault translation in the catch below.
        try {
            // A new OperationClient is made for each call from the operation at slot 0. Its
            // options take their defaults from the service client, so the endpoint set in the
            // constructor applies here without being repeated.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[0].getName());
            // All seven operations send this same SOAP action value, a pair of double quotes, so
            // the action header does not tell the operations apart.
            _operationClient.getOptions().setAction("\"\"");
            // Makes execute throw an AxisFault when the reply is a SOAP fault. Without it, a fault
            // reply would go on to fromOM and be parsed as if it were a response body, instead of
            // being turned into a typed exception in the catch block.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            // Sets the ampersand as the query parameter separator for this operation client's HTTP
            // binding options; it has no bearing on the SOAP envelope built below.
            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // getFactory picks a SOAP 1.1 or 1.2 factory from the version URI in the options, so
            // the envelope follows the configured version. toEnvelope makes the request document
            // the only child of the body, or leaves the body empty when getStatistics is null.
            // optimizeContent returns false while opNameArray is null.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), getStatistics,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "getStatistics")));


            //adding SOAP soap_headers
            env.build();
            // The envelope has just been fully built in memory so that header elements can be
            // appended to it. Each of the four header documents is optional: a null argument
            // leaves that header out, and the ones present are appended in the order sessionId,
            // security, clientSource, clusterHash.
            if (sessionId != null) {

                // toOM streams the XMLBeans document into a detached Axiom element, so the header
                // carries the document's root element and content as the caller built them.
                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatistics")));
                // addHeader, inherited from the Axis2 Stub base class, appends the element to the
                // SOAP header of env.
                addHeader(sessionIdElement, env);
            }

            // The security document is added as an ordinary header element built from the caller's
            // document; nothing in this method signs, encrypts or checks it.
            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatistics")));
                addHeader(securityElement, env);
            }

            // Client source header, added only when the caller supplies one.
            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatistics")));
                addHeader(clientSourceElement, env);
            }

            // Cluster hash header, the last of the four; after these, headers set on the service
            // client itself are added to the envelope.
            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatistics")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // execute(true) just above blocks until the reply arrives, so by this point the
            // in-message context holds the response envelope. A SOAP fault reply would already
            // have been thrown as an AxisFault and never reaches this line.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            // The reply envelope; both its body and the namespaces declared on it are used in the
            // parse below.
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Only the first element of the reply body is parsed, as
            // GetStatisticsResponseDocument. The namespaces declared on the envelope are passed
            // along so that prefixes declared there, and not on the body element, still resolve
            // once the element is parsed on its own. A null body child would make this line throw
            // a NullPointerException, which the AxisFault catch does not handle.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            GetStatisticsResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Releases the transport's resources for this exchange. It comes after the parse
            // because fromOM reads the body through a non-caching stream reader that needs the
            // transport input still open. It runs only on the success path; a thrown fault skips
            // it.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // The cast matches the class given to fromOM. If fromOM found no branch for the class
            // it returns null, and the method then returns null instead of failing.
            return (GetStatisticsResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // The detail element holds the application content of a SOAP fault. A fault raised
            // locally, such as a transport error or a parse failure wrapped by fromOM, may have no
            // detail; such a fault is rethrown unchanged at the final else.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // Only detail elements whose qualified name is a key of the fault maps are turned
                // into typed exceptions; with the maps as populateFaults fills them, that is the
                // FaultMessage element in the soi namespace. Any other detail falls through to
                // rethrowing f.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        // The class name comes from the map, so the exception type depends on
                        // populateFaults rather than on this method. ClassNotFoundException from
                        // the next line sends control to the catch that rethrows f.
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        // newInstance needs an accessible no-argument constructor; otherwise
                        // InstantiationException or IllegalAccessException sends control to the
                        // catches that rethrow the original fault. A class that is not an
                        // Exception fails the cast with ClassCastException and ends the same way.
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        // The message class is loaded by the same name lookup, keyed by the same
                        // detail element name.
                        Class messageClass = Class.forName(messageClassName);
                        // The detail is parsed with a null namespace map, unlike the response
                        // body, so only namespaces in scope on the detail element itself are used.
                        // A parse failure here comes out of fromOM as an AxisFault, which none of
                        // the catches below handle, so it propagates in place of f.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        // The setter is looked up with the exact message class as its parameter
                        // type; a different parameter type raises NoSuchMethodException and the
                        // original fault is rethrown.
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        // An exception thrown inside setFaultMessage arrives wrapped in
                        // InvocationTargetException and likewise ends with f being rethrown.
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // StatisticsFault is declared by this method, so it is thrown as itself.
                        // With the maps as populateFaults fills them, the class created is
                        // StatisticsFault, so this is the branch taken for a mapped detail.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // A mapped exception of another type is wrapped in a RemoteException that
                        // keeps its message and carries it as the cause, since RemoteException is
                        // the other checked type the method declares.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // The detail element is not a key of the fault maps, so the caller gets the
                    // AxisFault as received, with its detail element still attached for
                    // inspection.
                    throw f;
                }
            } else {
                // No detail element at all: the AxisFault is rethrown unchanged, keeping its own
                // message and cause.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param getTopMessageStatistics
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public GetStatisticsResponseDocument getTopMessageStatistics(

            GetTopMessageStatisticsDocument getTopMessageStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Same call sequence as getStatistics, in the same order: options, envelope, optional
        // headers, blocking execute, parse, cleanup, with fault translation in the catch.
        try {
            // Slot 1 holds getTopMessageStatistics; reading another slot would send the request
            // under a different operation name.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[1].getName());
            // Same quoted SOAP action as the other operations.
            _operationClient.getOptions().setAction("\"\"");
            // Turns a SOAP fault reply into an AxisFault so the catch below can rebuild it as a
            // StatisticsFault.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            // Query parameter separator for the HTTP binding options, the same as in every other
            // operation.
            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The top-message request becomes the only child of the body, or the body stays empty
            // when the argument is null; the envelope's SOAP version follows the options.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), getTopMessageStatistics,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "getTopMessageStatistics")));


            //adding SOAP soap_headers
            env.build();
            // The optional headers follow the same rule as getStatistics: a null argument is left
            // out, and the others are appended in the order sessionId, security, clientSource,
            // clusterHash.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getTopMessageStatistics")));
                addHeader(sessionIdElement, env);
            }

            // The security header is copied from the caller's document as it stands.
            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getTopMessageStatistics")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getTopMessageStatistics")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getTopMessageStatistics")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // Read after the blocking execute, when the reply is already in the in-message
            // context.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // The reply is parsed as GetStatisticsResponseDocument, the same response type
            // getStatistics uses, so callers of either operation read the result through the same
            // document type.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            GetStatisticsResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Cleanup follows the parse for the same reason as in getStatistics: the body is read
            // through a non-caching stream that needs the transport input.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // Returns null if fromOM matched no branch; the cast itself cannot fail, since fromOM
            // parses with the factory of the class it was asked for.
            return (GetStatisticsResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Fault translation identical to getStatistics: a mapped detail element becomes a
            // StatisticsFault, and anything else is rethrown as received.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // Only the FaultMessage detail name is a key after populateFaults, so other detail
                // elements go straight to the rethrow below.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // The detail is parsed without the envelope namespaces, unlike the reply
                        // body above.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // The reflectively built exception is thrown as a StatisticsFault when it
                        // is one.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Any other mapped exception type goes out wrapped in a RemoteException.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail element: the original fault, detail included, goes to the
                    // caller.
                    throw f;
                }
            } else {
                // No detail: the original fault is rethrown as it came.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param getMessageStatistics
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public GetStatisticsResponseDocument getMessageStatistics(

            GetMessageStatisticsDocument getMessageStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Same call sequence as the two operations above; only the slot, the request document and
        // the body element name differ.
        try {
            // Slot 2 holds getMessageStatistics.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[2].getName());
            _operationClient.getOptions().setAction("\"\"");
            // Without this, a SOAP fault reply would be parsed by fromOM as a
            // GetStatisticsResponseDocument.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The message-statistics request is the body's single child; a null request leaves the
            // body empty and the call still goes out.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), getMessageStatistics,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "getMessageStatistics")));


            //adding SOAP soap_headers
            env.build();
            // Header handling matches the other operations: null headers are omitted, and present
            // ones are added in a fixed order.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getMessageStatistics")));
                addHeader(sessionIdElement, env);
            }

            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getMessageStatistics")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getMessageStatistics")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getMessageStatistics")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // Reached only after a non-fault reply, since execute throws on a SOAP fault.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Like getTopMessageStatistics, this operation's reply is parsed as
            // GetStatisticsResponseDocument.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            GetStatisticsResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Released after the parse, and only on the success path.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // A reply whose type matched no fromOM branch would yield null here, though the class
            // passed in always has a branch.
            return (GetStatisticsResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Fault translation as in getStatistics: a detail named FaultMessage becomes a
            // StatisticsFault carrying the parsed FaultMessageDocument.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // The membership test uses faultExceptionNameMap; the class names then come from
                // the other two maps under the same key.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // The detail element itself is parsed, not the whole fault, so the fault
                        // message holds only the detail content.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // With the classes from populateFaults, this test succeeds for every
                        // mapped detail.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Wrapping keeps the original exception as the cause for callers that
                        // unwrap RemoteException.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail: rethrown with its detail element intact.
                    throw f;
                }
            } else {
                // No detail element: rethrown unchanged.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param getStatisticsTimeSlices
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public GetStatisticsTimeSlicesResponseDocument getStatisticsTimeSlices(

            GetStatisticsTimeSlicesDocument getStatisticsTimeSlices,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Time-slice variant of the same call sequence, differing from getStatistics in slot,
        // request document and response type.
        try {
            // Slot 3 holds getStatisticsTimeSlices.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[3].getName());
            _operationClient.getOptions().setAction("\"\"");
            // Needed so that fault replies reach the catch instead of the time-slice parser below.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The time-slices request is wrapped as the body's single child; the envelope version
            // comes from the options' SOAP version URI.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), getStatisticsTimeSlices,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "getStatisticsTimeSlices")));


            //adding SOAP soap_headers
            env.build();
            // Optional headers as in the other operations; each one present is converted to an
            // Axiom element first.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatisticsTimeSlices")));
                addHeader(sessionIdElement, env);
            }

            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatisticsTimeSlices")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatisticsTimeSlices")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getStatisticsTimeSlices")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // The in-message context holds the reply once the blocking execute has returned.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Parsed as GetStatisticsTimeSlicesResponseDocument, a response type of its own,
            // unlike the three statistics operations above, which share one.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            GetStatisticsTimeSlicesResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Releases the transport after the time-slice document has been parsed off the stream.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // Null only when fromOM has no branch for the requested class.
            return (GetStatisticsTimeSlicesResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Same fault translation as getStatistics; the detail, if any, decides between a
            // StatisticsFault and the original AxisFault.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // The key test uses the detail element's qualified name, namespace included, so a
                // FaultMessage element in another namespace is not matched.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // Parsing the detail can itself fail; that AxisFault is not among the
                        // caught types and propagates in place of f.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // Thrown as StatisticsFault, the checked type callers of this method
                        // catch.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Non-StatisticsFault mapped exceptions become RemoteException.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail: original fault rethrown.
                    throw f;
                }
            } else {
                // No detail: original fault rethrown.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param clearCache
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public ClearCacheResponseDocument clearCache(

            ClearCacheDocument clearCache,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Cache-clearing call, using the same steps and fault handling as the statistics queries.
        try {
            // Slot 4 holds clearCache.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[4].getName());
            _operationClient.getOptions().setAction("\"\"");
            // Lets a fault reply from the clear request surface as an AxisFault instead of being
            // read as a ClearCacheResponseDocument.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The clear-cache request becomes the single body child, or the body stays empty when
            // it is null.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), clearCache,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "clearCache")));


            //adding SOAP soap_headers
            env.build();
            // Headers as in the other operations, so the same session and security documents can
            // be reused for this call.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "clearCache")));
                addHeader(sessionIdElement, env);
            }

            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "clearCache")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "clearCache")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "clearCache")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // The reply context is read after the blocking execute has returned.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Parsed as ClearCacheResponseDocument from the first body element.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            ClearCacheResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Cleanup after the parse, on success only.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // Null if fromOM matched no branch, otherwise the parsed clear-cache reply.
            return (ClearCacheResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Fault translation identical to getStatistics.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // FaultMessage in the soi namespace is the only mapped detail name after
                // populateFaults.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // The parsed FaultMessageDocument is what setFaultMessage receives.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // Thrown as StatisticsFault when the rebuilt exception is one.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Otherwise wrapped in RemoteException with the same message.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail: original fault rethrown.
                    throw f;
                }
            } else {
                // No detail: original fault rethrown.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param getLocalFileLoggingDestinations
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public GetLocalFileLoggingDestinationsResponseDocument getLocalFileLoggingDestinations(

            GetLocalFileLoggingDestinationsDocument getLocalFileLoggingDestinations,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Same call sequence for listing local file logging destinations.
        try {
            // Slot 5 holds getLocalFileLoggingDestinations.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[5].getName());
            _operationClient.getOptions().setAction("\"\"");
            // Fault replies become an AxisFault handled in the catch below.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The request document is the single body child; a null request sends an empty body.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), getLocalFileLoggingDestinations,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "getLocalFileLoggingDestinations")));


            //adding SOAP soap_headers
            env.build();
            // Optional headers, null ones omitted, in the same order as every other operation.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getLocalFileLoggingDestinations")));
                addHeader(sessionIdElement, env);
            }

            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getLocalFileLoggingDestinations")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getLocalFileLoggingDestinations")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "getLocalFileLoggingDestinations")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // Read once execute has returned with a non-fault reply.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Parsed as GetLocalFileLoggingDestinationsResponseDocument, using the envelope's
            // namespace declarations for prefix resolution.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            GetLocalFileLoggingDestinationsResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Transport cleanup after the parse, on success only.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // Returns the parsed destinations reply, or null if fromOM had no branch for the
            // class.
            return (GetLocalFileLoggingDestinationsResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Same fault translation as getStatistics.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // Membership test on the detail element's qualified name.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // Detail parsed with no extra namespaces.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // Thrown directly as StatisticsFault.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Other mapped exception types are wrapped in RemoteException.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail: original fault rethrown.
                    throw f;
                }
            } else {
                // No detail: original fault rethrown.
                throw f;
            }
        }
    }


    /**
     * Auto generated method signature
     * 
     * @param displayLocalFileLoggingDestination
     * @param sessionId 
     * @param security 
     * @param clientSource 
     * @param clusterHash 
     */
    public DisplayLocalFileLoggingDestinationResponseDocument displayLocalFileLoggingDestination(

            DisplayLocalFileLoggingDestinationDocument displayLocalFileLoggingDestination,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)

            throws java.rmi.RemoteException

            , StatisticsFault {
        // Last of the seven operations, following the same call sequence and fault handling as the
        // others.
        try {
            // Slot 6 holds displayLocalFileLoggingDestination.
            org.apache.axis2.client.OperationClient _operationClient = _serviceClient.createClient(_operations[6].getName());
            _operationClient.getOptions().setAction("\"\"");
            // Routes fault replies into the catch below.
            _operationClient.getOptions().setExceptionToBeThrownOnSOAPFault(true);

            addPropertyToOperationClient(_operationClient, org.apache.axis2.description.WSDL2Constants.ATTR_WHTTP_QUERY_PARAMETER_SEPARATOR, "&");


            // create a message context
            org.apache.axis2.context.MessageContext _messageContext = new org.apache.axis2.context.MessageContext();




            // create SOAP envelope with that payload
            org.apache.axiom.soap.SOAPEnvelope env =

                    null;
            // The display request is wrapped as the single body child, or the body is left empty
            // when it is null.
            env = toEnvelope(getFactory(_operationClient.getOptions().getSoapVersionURI()), displayLocalFileLoggingDestination,
                    optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                            "displayLocalFileLoggingDestination")));


            //adding SOAP soap_headers
            env.build();
            // Optional headers handled as in every other operation.
            if (sessionId != null) {

                OMElement sessionIdElement =
                        toOM(sessionId, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "displayLocalFileLoggingDestination")));
                addHeader(sessionIdElement, env);
            }

            if (security != null) {

                OMElement securityElement =
                        toOM(security, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "displayLocalFileLoggingDestination")));
                addHeader(securityElement, env);
            }

            if (clientSource != null) {

                OMElement clientSourceElement =
                        toOM(clientSource, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "displayLocalFileLoggingDestination")));
                addHeader(clientSourceElement, env);
            }

            if (clusterHash != null) {

                OMElement clusterHashElement =
                        toOM(clusterHash, optimizeContent(new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                "displayLocalFileLoggingDestination")));
                addHeader(clusterHashElement, env);
            }


            // adding SOAP soap_headers
            _serviceClient.addHeadersToEnvelope(env);
            // set the message contxt with that soap envelope
            _messageContext.setEnvelope(env);

            // add the message contxt to the operation client
            _operationClient.addMessageContext(_messageContext);




            //execute the operation client
            _operationClient.execute(true);




            // The reply context is available after the blocking execute.
            org.apache.axis2.context.MessageContext _returnMessageContext =

                    _operationClient.getMessageContext(org.apache.axis2.wsdl.WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            org.apache.axiom.soap.SOAPEnvelope _returnEnv = _returnMessageContext.getEnvelope();



            // Parsed as DisplayLocalFileLoggingDestinationResponseDocument from the first body
            // element.
            java.lang.Object object =

                    fromOM(
                            _returnEnv.getBody().getFirstElement(),
                            DisplayLocalFileLoggingDestinationResponseDocument.class,
                            getEnvelopeNamespaces(_returnEnv));


            // Transport cleanup after the parse, skipped when a fault is thrown.
            _messageContext.getTransportOut().getSender().cleanup(_messageContext);


            // The parsed display reply, or null when fromOM matched no branch.
            return (DisplayLocalFileLoggingDestinationResponseDocument) object;



        } catch (org.apache.axis2.AxisFault f) {
            // Same fault translation as getStatistics.
            org.apache.axiom.om.OMElement faultElt = f.getDetail();
            if (faultElt != null) {
                // Only a detail element named FaultMessage in the soi namespace is rebuilt.
                if (faultExceptionNameMap.containsKey(faultElt.getQName())) {
                    //make the fault by reflection
                    try {
                        String exceptionClassName = (String) faultExceptionClassNameMap.get(faultElt.getQName());
                        Class exceptionClass = Class.forName(exceptionClassName);
                        java.lang.Exception ex =
                                (java.lang.Exception) exceptionClass.newInstance();
                        //message class
                        String messageClassName = (String) faultMessageMap.get(faultElt.getQName());
                        Class messageClass = Class.forName(messageClassName);
                        // Detail parsed with a null namespace map.
                        java.lang.Object messageObject = fromOM(faultElt, messageClass, null);
                        java.lang.reflect.Method m = exceptionClass.getMethod("setFaultMessage",
                                new Class[]{messageClass});
                        m.invoke(ex, new java.lang.Object[]{messageObject});


                        // Thrown as StatisticsFault when the rebuilt exception is one.
                        if (ex instanceof StatisticsFault) {
                            throw (StatisticsFault) ex;
                        }

                        // Other mapped exception types are wrapped in RemoteException.
                        throw new java.rmi.RemoteException(ex.getMessage(), ex);
                    } catch (ClassCastException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (ClassNotFoundException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (NoSuchMethodException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (IllegalAccessException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    } catch (InstantiationException e) {
                        // we cannot intantiate the class - throw the original Axis fault
                        throw f;
                    }
                } else {
                    // Unmapped detail: original fault rethrown.
                    throw f;
                }
            } else {
                // No detail: original fault rethrown.
                throw f;
            }
        }
    }



    /**
     *  A utility method that copies the namepaces from the SOAPEnvelope
     */
    private java.util.Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env) {
        // Collects the prefix-to-URI pairs declared directly on the envelope element, not on its
        // header, body or deeper elements. An envelope that declares the prefixes soapenv and ns1
        // gives a map of exactly those two entries.
        java.util.Map returnMap = new java.util.HashMap();
        // Declarations on inner elements are left out; those stay in scope for the body element
        // anyway, since fromOM reads it from its own position in the tree.
        java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
        while (namespaceIterator.hasNext()) {
            org.apache.axiom.om.OMNamespace ns = (org.apache.axiom.om.OMNamespace) namespaceIterator.next();
            // Keyed by prefix, so fromOM's XmlOptions can map each prefix back to its namespace
            // when a parsed value refers to it.
            returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
        }
        // An envelope with no declarations gives an empty map; it is still non-null, so fromOM
        // takes the branch that builds XmlOptions.
        return returnMap;
    }

    /**
     * Operation names whose content is to be optimized. It starts as null, and while it is null
     * optimizeContent returns false for every operation.
     */
    private javax.xml.namespace.QName[] opNameArray = null;

    /**
     * Linear search using QName equality on namespace and local part. With an array holding only
     * the getStatistics name, a call for clearCache would return false and one for getStatistics
     * true.
     */
    private boolean optimizeContent(javax.xml.namespace.QName opName) {

        // A null array means no operation is optimized, without scanning.
        if (opNameArray == null) {
            return false;
        }
        // Stops at the first equal name, so duplicate names in the array make no difference to the
        // result.
        for (int i = 0; i < opNameArray.length; i++) {
            if (opName.equals(opNameArray[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts an XMLBeans document into an Axiom element by pulling its XMLStreamReader through a
     * StAXOMBuilder; StreamWrapper adapts the reader for the builder. Every toOM overload below
     * does the same thing for a different document type.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        // getDocumentElement builds the root element; the cast to OMNodeEx just below then sets
        // its parent to null, detaching it from the builder's document so it can be added under
        // the envelope body or header on its own.
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        // The returned element carries the document's root element, with its content built from
        // the stream as it is read.
        return documentElement;

    }

    /**
     * Same conversion for the response document shared by the three statistics queries.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        // Detached from the builder's document in the same way before it is returned.
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Same conversion for the fault message document.
     */
    private OMElement toOM(com.oblenia.schemas.soi.FaultMessageDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Used for the session id header in each call method.
     */
    private OMElement toOM(com.oblenia.schemas.soi.SessionIdDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        // Root element of the session id document, detached from the builder's document before
        // being returned.
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Used for the security header; the element is a streamed copy of the caller's document with
     * nothing added.
     */
    private OMElement toOM(com.lannorio.wss.SecurityDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Used for the client source header.
     */
    private OMElement toOM(com.oblenia.schemas.soi.ClientSourceDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Used for the cluster hash header, the last header each call method appends.
     */
    private OMElement toOM(com.oblenia.schemas.soi.ClusterHashDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for displayLocalFileLoggingDestination, reached through its toEnvelope
     * overload.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Same conversion for the display reply document.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for getTopMessageStatistics, reached through toEnvelope.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for getStatisticsTimeSlices.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Same conversion for the time-slice reply document.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for getMessageStatistics.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for clearCache.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.ClearCacheDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Same conversion for the clear-cache reply document.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Request conversion for getLocalFileLoggingDestinations.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * Same conversion for the destinations reply document.
     */
    private OMElement toOM(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        StAXOMBuilder builder = new StAXOMBuilder(OMAbstractFactory.getOMFactory(),
                new org.apache.axis2.util.StreamWrapper(param.newXMLStreamReader()));
        OMElement documentElement = builder.getDocumentElement();
        ((org.apache.axiom.om.impl.OMNodeEx) documentElement).setParent(null);
        return documentElement;

    }

    /**
     * get the default envelope
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory) {
        // The factory's default envelope has an empty header and body, and its SOAP version is the
        // factory's.
        return factory.getDefaultEnvelope();
    }

    /**
     * Starts from the factory's default envelope, so the SOAP version follows the factory
     * getFactory chose from the options, then adds the request element as the body's only child.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.GetStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // A null request leaves the body empty; the envelope is still returned and sent, so a null
        // argument does not fail here.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        // Returned with an empty header; the call method appends the header elements afterwards.
        return emptyEnvelope;
    }


    /**
     * Envelope for displayLocalFileLoggingDestination; the same steps as the getStatistics
     * overload.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }


    /**
     * Envelope for getTopMessageStatistics.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }


    /**
     * Envelope for getStatisticsTimeSlices.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }


    /**
     * Envelope for getMessageStatistics.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }


    /**
     * Envelope for clearCache.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.ClearCacheDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }


    /**
     * Envelope for getLocalFileLoggingDestinations.
     */
    private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();



        // Null request: the body stays empty.
        if (param != null) {
            emptyEnvelope.getBody().addChild(toOM(param, optimizeContent));
        }

        return emptyEnvelope;
    }



    /**
     *  get the platform specific object for the given parameters
     * @param element
     * @param type
     * @param extraNamespaces
     * @return the parsed XmlObject, or null for an unknown type
     */
    public XmlObject fromOM(
            org.apache.axiom.om.OMElement element,
            Class type,
            java.util.Map extraNamespaces) throws org.apache.axis2.AxisFault {

        // Tests the requested class against each supported document type in turn and returns from
        // the first branch that matches. For example, GetStatisticsResponseDocument.class matches
        // at the second test, FaultMessageDocument.class at the third, and a class with no branch
        // reaches the null at the end.
        try {


            // Class.equals requires the exact interface class; any other Class object, including
            // an implementation class of the same document, does not match this test.
            if (com.oblenia.schemas.soi.statistics.GetStatisticsDocument.class.equals(type)) {

                // A non-null map, even an empty one, makes the parse use XmlOptions with those
                // namespaces loaded. Null, as the fault path passes, uses the plain parse
                // overload.
                if (extraNamespaces != null) {


                    // getXMLStreamReaderWithoutCaching lets XMLBeans pull from the element without
                    // Axiom building the rest of its tree, so an element not yet built can be read
                    // this way only once.
                    return com.oblenia.schemas.soi.statistics.GetStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    // Same parse with no added namespaces; prefixes must then be declared in scope
                    // of the element itself.
                    return com.oblenia.schemas.soi.statistics.GetStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Response type of getStatistics, getTopMessageStatistics and getMessageStatistics.
            if (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    // The envelope namespaces from getEnvelopeNamespaces are loaded here, so
                    // prefixes declared only on the envelope still resolve.
                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Fault detail type, the class faultMessageMap names; the catch blocks reach this
            // branch with a null namespace map.
            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    // The fault path lands here, since it passes no namespace map.
                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Header document types also have branches, though the call methods only ask fromOM
            // for response bodies and fault details.
            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Security header document type.
            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Client source header document type.
            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Cluster hash header document type.
            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of displayLocalFileLoggingDestination.
            if (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Response type of displayLocalFileLoggingDestination, asked for after that
            // operation's blocking call.
            if (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // A class that matched an earlier test has already returned before this point, so for
            // such a class the earlier branch decides the result.
            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of getTopMessageStatistics.
            if (com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Its response type, already matched by the test near the top.
            if (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of getStatisticsTimeSlices.
            if (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Response type of getStatisticsTimeSlices, asked for after that operation's blocking
            // call.
            if (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of getMessageStatistics.
            if (com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of clearCache.
            if (com.oblenia.schemas.soi.statistics.ClearCacheDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.ClearCacheDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.ClearCacheDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Response type of clearCache.
            if (com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Request type of getLocalFileLoggingDestinations.
            if (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            // Response type of getLocalFileLoggingDestinations.
            if (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.FaultMessageDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.FaultMessageDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.SessionIdDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.SessionIdDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.lannorio.wss.SecurityDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.lannorio.wss.SecurityDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClientSourceDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClientSourceDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


            if (com.oblenia.schemas.soi.ClusterHashDocument.class.equals(type)) {

                if (extraNamespaces != null) {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching(),
                            (new XmlOptions()).setLoadAdditionalNamespaces(extraNamespaces));

                } else {


                    return com.oblenia.schemas.soi.ClusterHashDocument.Factory.parse
                            (element.getXMLStreamReaderWithoutCaching());

                }

            }


        } catch (Exception e) {
            // Any exception from a parse, such as malformed content or a stream error, is wrapped
            // into an AxisFault. Inside a call method that fault lands in the method's own catch,
            // where its detail element is checked like that of any other AxisFault.
            throw org.apache.axis2.AxisFault.makeFault(e);
        }


        // Reached only when the class matched no branch; the call methods then cast the null and
        // return it rather than failing.
        return null;
    }

}
