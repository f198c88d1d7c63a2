package com.ibm.mashuphub.plugin.wsdl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Part;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Collects the global element declarations and type definitions of the schemas of a WSDL,
 * keyed by local name, so that XSDSchemaParser can look them up across schemas.
 */
public class XSDTypeMapper {

	private HashMap<String, XSDElementDeclaration> elementsMap = new HashMap<String, XSDElementDeclaration>();
	private HashMap<String, XSDTypeDefinition> typesMap = new HashMap<String, XSDTypeDefinition>();
	private boolean elementFormQualified = false;

	/**
	 * @param schemas XSDSchema instances; a later schema's component replaces an earlier one of
	 * the same name
	 */
	public void addSchemas(List schemas) {
		Iterator it = schemas.iterator();
		while (it.hasNext()) {
			XSDSchema schema = (XSDSchema) it.next();
			if (schema.isSetElementFormDefault()
					&& schema.getElementFormDefault() == XSDForm.QUALIFIED_LITERAL)
				elementFormQualified = true;
			Iterator elements = schema.getElementDeclarations().iterator();
			while (elements.hasNext()) {
				XSDElementDeclaration decl = (XSDElementDeclaration) elements.next();
				elementsMap.put(decl.getName(), decl);
			}
			Iterator types = schema.getTypeDefinitions().iterator();
			while (types.hasNext()) {
				XSDTypeDefinition type = (XSDTypeDefinition) types.next();
				typesMap.put(type.getName(), type);
			}
		}
	}

	public HashMap<String, XSDElementDeclaration> getElementsMap() {
		return elementsMap;
	}

	public HashMap<String, XSDTypeDefinition> getTypesMap() {
		return typesMap;
	}

	/**
	 * @return true when a schema declares elementFormDefault="qualified", so local elements of
	 * a template take the target namespace too
	 */
	public boolean isElementFormQualified() {
		return elementFormQualified;
	}

	/**
	 * The element declaration a part names by element=, else the type definition it names by
	 * type=, or null when the schemas have neither.
	 */
	public XSDNamedComponent getXSDTypeFromSchema(Part part) {
		if (part.getElementName() != null)
			return elementsMap.get(part.getElementName().getLocalPart());
		if (part.getTypeName() != null)
			return typesMap.get(part.getTypeName().getLocalPart());
		return null;
	}
}
