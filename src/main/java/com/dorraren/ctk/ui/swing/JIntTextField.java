/*
 * Text field backed by IntDocument so its text stays int-parseable; getInt still throws on empty
 * text or a lone sign.
 */
package com.dorraren.ctk.ui.swing;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class JIntTextField extends JTextField {
	private static final long serialVersionUID = 4797173987317232787L;

	protected Document createDefaultModel() {
		return new IntDocument();
	}

	public int getInt() {
		return Integer.parseInt(this.getText());
	}

}
