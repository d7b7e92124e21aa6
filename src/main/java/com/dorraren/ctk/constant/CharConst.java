/*
 * Shared character constants for the comma and the point.
 */
package com.dorraren.ctk.constant;

public class CharConst {

	public static final char comma = ',';

	public static final char point = '.';
}
