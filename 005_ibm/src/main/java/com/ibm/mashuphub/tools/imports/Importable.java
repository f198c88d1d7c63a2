package com.ibm.mashuphub.tools.imports;

import com.ibm.mashuphub.tools.exception.ImportException;

import java.util.List;
import java.util.Map;

/**
 * ClassName : Importable
 * 
 * <ul>
 * <li>Description: - interface for the Import component that defines the
 * interface for a particular component to be imported</li>
 * </ul>
 * 
 */
public interface Importable {

	public abstract int importEntry(List<Map<String, Map<String, Object>>> dataLines, String creator, String dbPassword)
			throws ImportException;

}
