/*
 * Checks that JIntTextField drops insertions that would leave text that is not an int, while a
 * lone minus sign is kept. It also checks that JNumberTextField formats and parses BigDecimal
 * values.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Locale;

import javax.swing.text.Document;

import org.junit.Test;

public class TextFieldTest {

	@Test
	public void intFieldDropsKeysThatLeaveNoInt() throws Exception {
		JIntTextField field = new JIntTextField();
		Document doc = field.getDocument();
		doc.insertString(0, "-", null);
		assertEquals("-", field.getText());
		doc.insertString(1, "12", null);
		// "a" and "." at offset 3 would give "-12a" and "-12.", so both are dropped; "3" at offset
		// 1 gives "-312".
		doc.insertString(3, "a", null);
		doc.insertString(3, ".", null);
		doc.insertString(1, "3", null);
		assertEquals("-312", field.getText());
		assertEquals(-312, field.getInt());
	}

	@Test(expected = NumberFormatException.class)
	public void emptyIntFieldThrows() {
		new JIntTextField().getInt();
	}

	@Test
	public void numberFieldShowsAndReadsBack() throws Exception {
		// Sets the default locale for the whole JVM, so the grouping comma stays in force for
		// later tests as well.
		Locale.setDefault(Locale.US);
		JNumberTextField field = new JNumberTextField();
		assertNull(field.getBigDecimal());
		field.setBigDecimal(new BigDecimal("1234.5"));
		assertEquals("1,234.5", field.getText());
		assertEquals(new BigDecimal("1234.5"), field.getBigDecimal());
		field.setText("42.5");
		field.commitEdit();
		assertEquals(new BigDecimal("42.5"), field.getBigDecimal());
	}
}
