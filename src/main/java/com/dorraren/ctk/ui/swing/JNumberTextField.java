/*
 * Formatted text field that parses and shows numbers with a default-locale DecimalFormat, passing
 * its value in and out as BigDecimal.
 */
package com.dorraren.ctk.ui.swing;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.NumberFormatter;

public class JNumberTextField extends JFormattedTextField {

	public JNumberTextField() {
		super(new NumberFormatter(new DecimalFormat()));
	}

	public void setBigDecimal(BigDecimal value) {
		this.setValue(value);
	}

	/**
	 * Null when no value is committed; any other Number is rebuilt from its string form.
	 */
	public BigDecimal getBigDecimal() {
		Object v = this.getValue();
		if (null == v) {
			return null;
		}
		return new BigDecimal(v.toString());
	}
}
