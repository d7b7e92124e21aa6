/*
 * Base frame that forwards windowOpened and windowClosed to the overridable onOpend and onClosed
 * hooks, which are empty by default, and shows any Throwable in a modal error box.
 */
package com.dorraren.ctk.ui.swing;

import java.awt.HeadlessException;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public abstract class JDorrarenFrame extends JFrame {

	public JDorrarenFrame() throws HeadlessException {
		super();
		this.initUI();
	}

	protected void initUI() {
		this.addWindowListener(new WindowAdapter() {
			// windowClosed arrives only once the frame is disposed; with JFrame's default
			// HIDE_ON_CLOSE, the close box alone does not reach onClosed.
			public void windowClosed(WindowEvent e) {
				super.windowClosed(e);
				JDorrarenFrame.this.onClosed(e);
			}

			public void windowOpened(WindowEvent e) {
				super.windowOpened(e);
				JDorrarenFrame.this.onOpend(e);
			}
		});
	}

	protected void onOpend(WindowEvent e) {

	}

	protected void onClosed(WindowEvent e) {

	}

	protected void handleException(Throwable e) {
		JOptionPane.showMessageDialog(this, e.toString(), "error",
				JOptionPane.ERROR_MESSAGE);
	}
}
