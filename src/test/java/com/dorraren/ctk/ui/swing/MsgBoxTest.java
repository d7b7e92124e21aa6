package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Answers each box from another thread, as a user would: by typing into its field and clicking
 * the button with the given UIManager text key, or, with a null key, closing it from the title
 * bar.
 */
public class MsgBoxTest {

	static Component find(Container parent, Class type, String text) {
		for (int i = 0; i < parent.getComponentCount(); ++i) {
			Component comp = parent.getComponent(i);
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
		new Thread() {
			public void run() {
				try {
					// A box resets its value when its COMPONENT_SHOWN event is handled, just after
					// it shows, so it is answered only once seen showing twice.
					Window seen = null;
					for (int i = 0; i < 250; ++i) {
						Thread.sleep(20);
						Window showing = null;
						Window[] windows = Window.getWindows();
						for (int w = 0; w < windows.length; ++w) {
							if (windows[w] instanceof JDialog && windows[w].isShowing()) {
								showing = windows[w];
							}
						}
						if (null != showing && showing == seen) {
							click((JDialog) showing, buttonKey, typed);
							return;
						}
						seen = showing;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	static void click(final JDialog dialog, final String buttonKey, final String typed)
			throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (null != typed) {
					((JTextField) find(dialog, JTextField.class, null)).setText(typed);
				}
				if (null == buttonKey) {
					dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
				} else {
					((AbstractButton) find(dialog, AbstractButton.class,
							UIManager.getString(buttonKey))).doClick();
				}
			}
		});
	}

	@Test(timeout = 30000)
	public void boxesReturnWhatTheUserAnswers() {
		answer("OptionPane.okButtonText", null);
		MsgBox.showInfo(null, "info");
		answer("OptionPane.okButtonText", null);
		MsgBox.showError(null, "error");

		answer("OptionPane.okButtonText", "typed");
		assertEquals("typed", MsgBox.showInput(null, "input"));
		answer("OptionPane.cancelButtonText", "typed");
		assertNull(MsgBox.showInput(null, "input", "initial"));

		answer("OptionPane.yesButtonText", null);
		assertTrue(MsgBox.showYESNO(null, "yes?"));
		answer("OptionPane.noButtonText", null);
		assertFalse(MsgBox.showYESNO(null, "yes?"));
		answer(null, null);
		assertFalse(MsgBox.showYESNO(null, "yes?"));

		answer("OptionPane.cancelButtonText", null);
		assertEquals(JOptionPane.CANCEL_OPTION, MsgBox.showConfirm(null, "sure?"));
	}
}
