/*
 * Base for OK/Cancel dialogs built with createOKBtn and createCancelBtn. On open, isOK is reset
 * and loadConfig runs. OK needs verifyData to pass, then saveConfig runs, isOK is set and the
 * dialog disposes; Cancel clears isOK and disposes. The dialog tracks UIManager changes, detaching
 * its listener in removeNotify and reattaching it in addNotify.
 */
package com.dorraren.ctk.ui.swing;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public abstract class JDorrarenDialog extends JDialog {
	protected boolean isOK = false;
	// Held to leave UIManager's global list on dispose, so that it no longer keeps this dialog.
	private PropertyChangeListener lookAndFeelListener;
	private LookAndFeel disposedLookAndFeel;

	public JDorrarenDialog(Dialog owner) throws HeadlessException {
		super(owner);
		// initUI runs in the constructor, before a subclass's own field initializers.
		this.initUI();
	}

	public JDorrarenDialog(Dialog owner, boolean modal) throws HeadlessException {
		super(owner, modal);
		this.initUI();
	}

	public JDorrarenDialog(Frame owner) throws HeadlessException {
		super(owner);
		this.initUI();
	}

	public JDorrarenDialog(Frame owner, boolean modal) throws HeadlessException {
		super(owner, modal);
		this.initUI();
	}

	/**
	 * As the root pane's default button, it also fires ok() when Enter is pressed.
	 */
	protected final JButton createOKBtn() {
		JButton btnOK = new JButton("OK");
		this.getRootPane().setDefaultButton(btnOK);
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JDorrarenDialog.this.ok();
			}
		});
		return btnOK;
	}

	protected final JButton createCancelBtn() {
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JDorrarenDialog.this.cancel();
			}
		});
		return btnCancel;
	}

	public final boolean isOK() {
		return this.isOK;
	}

	/**
	 * A false verifyData keeps the dialog open and isOK unchanged.
	 */
	protected void ok() {
		if (this.verifyData()) {
			this.saveConfig();
			this.isOK = true;
			this.dispose();
		}
	}

	protected void cancel() {
		this.isOK = false;
		this.dispose();
	}

	protected void initUI() {
		// The close box only hides, so windowClosed and onClosed come only from a dispose such as
		// ok() or cancel().
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

		this.lookAndFeelListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				JDorrarenDialog.this.lookAndFeelChange();
			}
		};
		// Fires for every UIManager property change, not only a look and feel change.
		UIManager.addPropertyChangeListener(this.lookAndFeelListener);

		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent we) {
				JDorrarenDialog.this.onOpend(we);
			}

			public void windowClosed(WindowEvent we) {
				JDorrarenDialog.this.onClosed(we);
			}
		});

		// Placed from the owner's bounds at construction time.
		SwingUtils.centerInParent(this.getOwner(), this);
	}

	public void addNotify() {
		super.addNotify();
		// Shown again after a dispose: listen again, catching up on a change made meanwhile.
		if (null != this.disposedLookAndFeel) {
			UIManager.addPropertyChangeListener(this.lookAndFeelListener);
			if (this.disposedLookAndFeel != UIManager.getLookAndFeel()) {
				this.lookAndFeelChange();
			}
			this.disposedLookAndFeel = null;
		}
	}

	public void removeNotify() {
		UIManager.removePropertyChangeListener(this.lookAndFeelListener);
		// Keeping the look and feel also marks the listener as detached for addNotify.
		this.disposedLookAndFeel = UIManager.getLookAndFeel();
		super.removeNotify();
	}

	protected boolean verifyData() {
		return true;
	}

	protected void saveConfig() {
	}

	protected void loadConfig() {
	}

	/**
	 * Clears any result left from an earlier showing before loading config.
	 */
	protected void onOpend(WindowEvent e) {
		this.isOK = false;
		this.loadConfig();
	}

	protected void onClosed(WindowEvent e) {
	}

	protected void handleException(Exception e) {
		JOptionPane.showMessageDialog(this, e.toString(), "error",
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Recreates the UI delegates of this dialog and all its children from the current look and
	 * feel.
	 */
	protected final void lookAndFeelChange() {
		SwingUtilities.updateComponentTreeUI(this);
	}
}
