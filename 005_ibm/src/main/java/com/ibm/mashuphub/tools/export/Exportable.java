/*
 * Defines one export operation that takes grouped records, a database password and a target file
 * path.
 */
package com.ibm.mashuphub.tools.export;

import com.ibm.mashuphub.tools.exception.ExportException;

import java.util.List;
import java.util.Map;

public interface Exportable {
	/**
	 * Each key maps to a list of entries, and each entry maps string names to object values.
	 */
	public boolean exportEntry(Map<String, List<Map<String, Object>>> exportData, String dbPassWord, String filePath) throws ExportException ;
}
