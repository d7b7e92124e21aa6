package com.dorraren.ctk.io;

import java.io.Closeable;
import java.io.IOException;

public class ResourceUtils {

	/**
	 * Closes quietly: null is ignored and an IOException from close is swallowed, so a caller's
	 * own exception is not hidden.
	 */
	public static void close(Closeable closeable) {
		if (null == closeable) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			// ignored
		}
	}
}
