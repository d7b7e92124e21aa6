package com.dorraren.ctk.common;

public class ExceptionUtils {

	/**
	 * A RuntimeException is returned as it is; any other is wrapped as the cause.
	 */
	public static RuntimeException toRuntimeException(Exception e) {
		if (e instanceof RuntimeException) {
			return (RuntimeException) e;
		}
		return new RuntimeException(e);
	}
}
