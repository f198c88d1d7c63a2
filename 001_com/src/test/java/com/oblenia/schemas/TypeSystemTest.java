/*
 * Checks that the generated XMLBeans interfaces and their schema types agree. generatedInterfaces
 * walks the compiled class directory under three package roots and loads every interface that is
 * neither in an impl package nor a Factory, and both tests read each interface's SchemaType
 * through typeOf. The first test matches each type's Java name to its interface, and the second
 * creates and parses a minimal document for each document type whose implementation class loads.
 * Since the walk lists files, the classes must sit in a directory on disk.
 */
package com.oblenia.schemas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.oblenia.schemas.soi.SNCName;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

/**
 * Every generated interface of 001_com/003_com resolves its SchemaType from the type systems built
 * from the XSDs, and every document type with an implementation parses into its own class.
 */
public class TypeSystemTest {

    private static List<Class<?>> generatedInterfaces() throws Exception {
        // The code source of a class from these packages gives the root of the compiled classes,
        // so paths below it map straight to class names.
        File root = new File(SNCName.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (String pkg : new String[] {"com/oblenia/schemas", "com/lannorio", "org/miberel"}) {
            collect(root, new File(root, pkg), result);
        }
        return result;
    }

    private static void collect(File root, File dir, List<Class<?>> result) throws Exception {
        for (File f : dir.listFiles()) {
            // Strips the root and its separator, so root/com/x/A.class becomes com/x/A.class;
            // replacing '/' with '.' and dropping the six characters of .class then gives the
            // binary name, with nested types keeping their '$'.
            String path = f.getPath().substring(root.getPath().length() + 1);
            if (f.isDirectory()) {
                collect(root, f, result);
            } else if (path.endsWith(".class") && !path.contains("/impl/") && !path.endsWith("$Factory.class")) {
                Class<?> c = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'));
                if (c.isInterface()) {
                    result.add(c);
                }
            }
        }
    }

    private static SchemaType typeOf(Class<?> c) throws Exception {
        // Generated interfaces expose their SchemaType in a public static field named type; an
        // interface without it makes getField throw and fails the test.
        Field f = c.getField("type");
        return (SchemaType) f.get(null);
    }

    private static boolean implExists(SchemaType t) {
        try {
            // A missing implementation class yields false, so the parse test skips that type
            // instead of failing on it.
            Class.forName(t.getFullJavaImplName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void everyInterfaceResolvesItsOwnType() throws Exception {
        List<Class<?>> interfaces = generatedInterfaces();
        // The lower bound keeps an empty or partial walk from passing with nothing checked;
        // checked > 30 below does the same for the parse test.
        assertTrue(interfaces.size() > 130);
        for (Class<?> c : interfaces) {
            SchemaType t = typeOf(c);
            assertNotNull(c.getName(), t);
            assertEquals(c.getName(), t.getFullJavaName());
        }
    }

    @Test
    public void documentsCreateAndParseIntoTheirOwnClasses() throws Exception {
        int checked = 0;
        for (Class<?> c : generatedInterfaces()) {
            SchemaType t = typeOf(c);
            if (!t.isDocumentType() || !implExists(t)) {
                continue;
            }
            // The nested Factory's newInstance must return an instance of the interface itself,
            // not just some XmlObject.
            Object created = Class.forName(c.getName() + "$Factory").getMethod("newInstance").invoke(null);
            assertTrue(c.getName(), c.isInstance(created));
            // A self-closing root element in the document's namespace is enough for
            // XmlObject.Factory.parse to choose the document type from the loaded type systems.
            String xml = "<p:" + t.getDocumentElementName().getLocalPart() + " xmlns:p=\""
                    + t.getDocumentElementName().getNamespaceURI() + "\"/>";
            assertTrue(c.getName(), c.isInstance(XmlObject.Factory.parse(xml)));
            checked++;
        }
        assertTrue(checked > 30);
    }
}
