/*
 * Plain text document that accepts an insertion only when the resulting text still parses as an
 * int; rejected input and null are dropped without error.
 */
package com.dorraren.ctk.ui.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IntDocument extends PlainDocument {

	private static final long serialVersionUID = -2481909795386682332L;

	public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException {
		if (null == str) {
			return;
		}
		String oldString = this.getText(0, this.getLength());
		// Text as it would read after the insert; e.g. "2147483647" with a trailing "0" overflows
		// int, fails to parse and is discarded.
		String newString = oldString.substring(0, offset) + str
				+ oldString.substring(offset);
		try {
			// a digit added to a lone sign lets that partial input pass
			Integer.parseInt(newString.matches("[-+]?") ? newString + "0" : newString);
		} catch (NumberFormatException e) {
			return;
		}
		super.insertString(offset, str, a);
	}

}
