/*
 * Returns the platform line separator, read from the line.separator system property.
 */
package com.dorraren.ctk.common;

public class EnvironmentUtils {

	public static String getLineSeparator() {
		return System.getProperty("line.separator");
	}
}
