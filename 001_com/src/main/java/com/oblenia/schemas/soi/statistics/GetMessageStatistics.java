/*
 * Defines the typed XmlBeans view of a message-statistics request, holding a domain, an
 * application, a repeating list of statistics groups, a stats-types block, a time slice with its
 * unit, and a sliced flag. Each accessor family follows one pattern: get and set use plain Java
 * values, xget and xset use schema-typed objects, isSet reports whether an optional item is
 * present, and unset removes it. The nested StatisticsGroup narrows a request to a service,
 * endpoint and operation, with an optional application-level child. Instances come only from the
 * Factory classes, which pass the matching static type to the context type loader.
 */
package com.oblenia.schemas.soi.statistics;

import com.oblenia.schemas.soi.SNCName;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GetMessageStatistics extends XmlObject {
    /**
     * Schema type resolved by handle from the named type system through this interface's class
     * loader. Every Factory call passes it, so the loader builds or parses an instance of exactly
     * this type and the cast in each factory method holds.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetMessageStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getmessagestatisticseba0type");

    /**
     * One entry in the request's repeating list, selecting statistics by service, endpoint and
     * operation, each held as an SNCName, plus an optional application-level child.
     */
    public interface StatisticsGroup extends XmlObject {
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(StatisticsGroup.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("statisticsgroupe708elemtype");

        /**
         * Optional child of a statistics group. It declares no accessors of its own, so its
         * presence is what carries meaning.
         */
        public interface ApplicationLevel extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ApplicationLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("applicationleveldfd8elemtype");

            /**
             * Offers only newInstance and no parse overloads, so an ApplicationLevel is built
             * empty here or created in place with addNewApplicationLevel.
             */
            public static final class Factory {
                public static ApplicationLevel newInstance() {
                    return (ApplicationLevel) XmlBeans.getContextTypeLoader().newInstance(ApplicationLevel.type, null);
                }

                public static ApplicationLevel newInstance(XmlOptions options) {
                    return (ApplicationLevel) XmlBeans.getContextTypeLoader().newInstance(ApplicationLevel.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Returns null when the element is absent. Use isSetApplicationLevel to test for it
         * without fetching it.
         */
        ApplicationLevel getApplicationLevel();

        boolean isSetApplicationLevel();

        void setApplicationLevel(ApplicationLevel applicationLevel);

        /**
         * Creates an empty ApplicationLevel already attached to this group and returns it. This
         * avoids building one with its Factory and then calling setApplicationLevel.
         */
        ApplicationLevel addNewApplicationLevel();

        void unsetApplicationLevel();

        /**
         * Plain string form of the service name. xgetService returns the same value as an SNCName,
         * which can be validated against its schema type.
         */
        String getService();

        SNCName xgetService();

        /**
         * Tells whether the optional service item is present. unsetService removes it again.
         */
        boolean isSetService();

        void setService(String service);

        void xsetService(SNCName service);

        void unsetService();

        String getEndpoint();

        SNCName xgetEndpoint();

        boolean isSetEndpoint();

        void setEndpoint(String endpoint);

        void xsetEndpoint(SNCName endpoint);

        void unsetEndpoint();

        String getOperation();

        SNCName xgetOperation();

        boolean isSetOperation();

        void setOperation(String operation);

        void xsetOperation(SNCName operation);

        void unsetOperation();

        /**
         * Creates standalone StatisticsGroup instances. Inside a request, addNewStatisticsGroup or
         * insertNewStatisticsGroup attach the group directly.
         */
        public static final class Factory {
            public static StatisticsGroup newInstance() {
                return (StatisticsGroup) XmlBeans.getContextTypeLoader().newInstance(StatisticsGroup.type, null);
            }

            public static StatisticsGroup newInstance(XmlOptions options) {
                return (StatisticsGroup) XmlBeans.getContextTypeLoader().newInstance(StatisticsGroup.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Domain and application narrow the request and use the same SNCName type and the same get,
     * xget, isSet, set, xset and unset pattern as the group fields.
     */
    String getDomain();

    SNCName xgetDomain();

    boolean isSetDomain();

    void setDomain(String domain);

    void xsetDomain(SNCName domain);

    void unsetDomain();

    String getApplication();

    SNCName xgetApplication();

    boolean isSetApplication();

    void setApplication(String application);

    void xsetApplication(SNCName application);

    void unsetApplication();

    /**
     * The whole-array getter returns the current groups in document order. The indexed forms take
     * positions from 0 to sizeOfStatisticsGroupArray() minus one.
     */
    StatisticsGroup[] getStatisticsGroupArray();

    StatisticsGroup getStatisticsGroupArray(int index);

    int sizeOfStatisticsGroupArray();

    void setStatisticsGroupArray(StatisticsGroup[] statisticsGroups);

    void setStatisticsGroupArray(int index, StatisticsGroup statisticsGroup);

    /**
     * Creates an empty group at the given position, so the groups at that position and after it
     * move up by one. addNewStatisticsGroup instead appends at the end.
     */
    StatisticsGroup insertNewStatisticsGroup(int index);

    StatisticsGroup addNewStatisticsGroup();

    /**
     * Removes the group at the index, so later groups move down by one. When removing several
     * groups in a loop, go from the highest index down.
     */
    void removeStatisticsGroup(int index);

    /**
     * Optional block typed as StatisticsGroupType. addNewStatsTypes creates it empty and attached
     * to this request.
     */
    StatisticsGroupType getStatsTypes();

    boolean isSetStatsTypes();

    void setStatsTypes(StatisticsGroupType statisticsGroupType);

    StatisticsGroupType addNewStatsTypes();

    void unsetStatsTypes();

    /**
     * Returns a primitive long, so an absent time slice cannot be told apart from a real value
     * here. Check isSetTimeSlice first.
     */
    long getTimeSlice();

    XmlLong xgetTimeSlice();

    boolean isSetTimeSlice();

    void setTimeSlice(long timeSlice);

    void xsetTimeSlice(XmlLong timeSlice);

    void unsetTimeSlice();

    /**
     * The unit is a schema enumeration. The Enum form is for Java comparisons, and
     * xgetTimeSliceUnit gives the typed XML value.
     */
    TimeSliceIntervalType.Enum getTimeSliceUnit();

    TimeSliceIntervalType xgetTimeSliceUnit();

    boolean isSetTimeSliceUnit();

    void setTimeSliceUnit(TimeSliceIntervalType.Enum timeSliceUnit);

    void xsetTimeSliceUnit(TimeSliceIntervalType timeSliceIntervalType);

    void unsetTimeSliceUnit();

    /**
     * Returns a primitive boolean, so absent and false look alike. isSetSliced tells them apart.
     */
    boolean getSliced();

    XmlBoolean xgetSliced();

    boolean isSetSliced();

    void setSliced(boolean sliced);

    void xsetSliced(XmlBoolean sliced);

    void unsetSliced();

    /**
     * Entry point for creating or reading a whole GetMessageStatistics. Each overload without
     * options passes null, which leaves the loader on its default settings.
     */
    public static final class Factory {
        public static GetMessageStatistics newInstance() {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().newInstance(GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics newInstance(XmlOptions options) {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().newInstance(GetMessageStatistics.type, options);
        }

        /**
         * Parses XML text and types the result as GetMessageStatistics. Input the loader cannot
         * read as this type raises XmlException.
         */
        public static GetMessageStatistics parse(String xmlAsString) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetMessageStatistics.type, options);
        }

        public static GetMessageStatistics parse(File file) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(file, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(file, GetMessageStatistics.type, options);
        }

        public static GetMessageStatistics parse(URL u) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(u, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(u, GetMessageStatistics.type, options);
        }

        public static GetMessageStatistics parse(InputStream is) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(is, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(is, GetMessageStatistics.type, options);
        }

        public static GetMessageStatistics parse(Reader r) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(r, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(r, GetMessageStatistics.type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader that is already positioned in the input.
         */
        public static GetMessageStatistics parse(XMLStreamReader sr) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(sr, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(sr, GetMessageStatistics.type, options);
        }

        public static GetMessageStatistics parse(Node node) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(node, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(Node node, XmlOptions options) throws XmlException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(node, GetMessageStatistics.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream stream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static GetMessageStatistics parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(xis, GetMessageStatistics.type, null);
        }

        public static GetMessageStatistics parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GetMessageStatistics) XmlBeans.getContextTypeLoader().parse(xis, GetMessageStatistics.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this type while they are read,
         * rather than parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetMessageStatistics.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetMessageStatistics.type, options);
        }

        /**
         * Private so that Factory serves only as a holder for the static methods.
         */
        private Factory() {
        }
    }
}
