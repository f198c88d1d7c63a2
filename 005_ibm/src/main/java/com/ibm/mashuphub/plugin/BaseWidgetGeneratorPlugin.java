package com.ibm.mashuphub.plugin;

/**
 * Base of the generators of widget plugins.
 */
public abstract class BaseWidgetGeneratorPlugin extends BaseGeneratorPlugin {
}
