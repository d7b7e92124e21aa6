/*
 * Shared constant holding the UTF-8 charset name as a string.
 */
package com.dorraren.ctk.constant;

public class StringConst {

	public static final String UTF8 = "UTF-8";
}
