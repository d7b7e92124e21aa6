/*
 * Drives each MsgBox helper through a real modal dialog and checks what it returns. Before each
 * show call, answer registers a one-shot AWT listener. When the next JDialog is shown, the
 * listener removes itself and queues click on the event thread. The modal dialog's own event loop
 * then runs click, so the blocking show call returns the simulated answer. find walks the
 * component tree depth first for the matching field or button.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Answers each box as a user would: by typing into its field and clicking the button with the
 * given UIManager text key, or, with a null key, closing it from the title bar.
 */
public class MsgBoxTest {

	static Component find(Container parent, Class type, String text) {
		for (int i = 0; i < parent.getComponentCount(); ++i) {
			Component comp = parent.getComponent(i);
			// A text filter casts to AbstractButton, so give one only when type is a button class;
			// with a null text, the first component of the type wins.
			if (type.isInstance(comp)
					&& (null == text || text.equals(((AbstractButton) comp).getText()))) {
				return comp;
			}
			if (comp instanceof Container) {
				Component found = find((Container) comp, type, text);
				if (null != found) {
					return found;
				}
			}
		}
		return null;
	}

	static void answer(final String buttonKey, final String typed) {
		// A box resets its value while its COMPONENT_SHOWN event is handled, so it is answered
		// only after that event.
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(final AWTEvent event) {
				if (ComponentEvent.COMPONENT_SHOWN == event.getID()
						&& event.getSource() instanceof JDialog) {
					// Removed at once so this listener answers only this dialog, and the next
					// answer call installs one for the next box.
					Toolkit.getDefaultToolkit().removeAWTEventListener(this);
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							click((JDialog) event.getSource(), buttonKey, typed);
						}
					});
				}
			}
		}, AWTEvent.COMPONENT_EVENT_MASK);
	}

	static void click(JDialog dialog, String buttonKey, String typed) {
		if (null != typed) {
			((JTextField) find(dialog, JTextField.class, null)).setText(typed);
		}
		if (null == buttonKey) {
			dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		} else {
			((AbstractButton) find(dialog, AbstractButton.class, UIManager.getString(buttonKey)))
					.doClick();
		}
	}

	@Test(timeout = 30000)
	public void boxesReturnWhatTheUserAnswers() throws Throwable {
		// Shown from the event thread, as a program's own handlers show them.
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					answer("OptionPane.okButtonText", null);
					MsgBox.showInfo(null, "info");
					answer("OptionPane.okButtonText", null);
					MsgBox.showError(null, "error");

					answer("OptionPane.okButtonText", "typed");
					assertEquals("typed", MsgBox.showInput(null, "input"));
					// Pressing Cancel after typing must still give null, so typed text counts only
					// when OK is pressed.
					answer("OptionPane.cancelButtonText", "typed");
					assertNull(MsgBox.showInput(null, "input", "initial"));

					answer("OptionPane.yesButtonText", null);
					assertTrue(MsgBox.showYESNO(null, "yes?"));
					answer("OptionPane.noButtonText", null);
					assertFalse(MsgBox.showYESNO(null, "yes?"));
					answer(null, null);
					// Closing the yes/no box from the title bar counts as no.
					assertFalse(MsgBox.showYESNO(null, "yes?"));

					answer("OptionPane.cancelButtonText", null);
					assertEquals(JOptionPane.CANCEL_OPTION, MsgBox.showConfirm(null, "sure?"));
				}
			});
		} catch (InvocationTargetException e) {
			// Rethrows the failure raised on the event thread, so JUnit reports the assertion
			// itself rather than the InvocationTargetException wrapper.
			throw e.getCause();
		}
	}
}
