/*
 * Keeps one process-wide ServletContext in a static field: init stores it and getContext returns
 * it, giving null until init has run.
 */
package com.ibm.mashuphub.controller;

import javax.servlet.ServletContext;

public class AppContext{
	/**
	 * Make a reference available to the servlet context
	 */
	private static ServletContext context = null;
	
	/**
	 * Each call replaces the stored reference, so the last caller wins.
	 */
	public static void init(ServletContext servletContext) {
		context = servletContext; 
	}
	
	public static ServletContext getContext(){
		return context;
	}

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";
	}
}
