package com.ibm.mashuphub.plugin;

/**
 * Marks an editor plugin that the UI does not offer in its list of editors.
 */
public interface NonDisplayableEditor {
}
