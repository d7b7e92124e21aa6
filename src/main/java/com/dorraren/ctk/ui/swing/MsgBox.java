/*
 * Static shortcuts to modal JOptionPane dialogs that block until dismissed.
 */
package com.dorraren.ctk.ui.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MsgBox {

	public static void showInfo(Component parentComponent, Object message) {
		JOptionPane.showMessageDialog(parentComponent, message);
	}

	public static void showError(Component parentComponent, Object message) {
		JOptionPane.showMessageDialog(parentComponent, message, "错误",
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns the typed text, or null when the user cancels or closes the dialog.
	 */
	public static String showInput(Component parentComponent, Object message) {
		return JOptionPane.showInputDialog(parentComponent, message);
	}

	public static String showInput(Component parentComponent, Object message,
			Object initValue) {
		return JOptionPane.showInputDialog(parentComponent, message, initValue);
	}

	/**
	 * True only for Yes; No or closing the dialog returns false.
	 */
	public static boolean showYESNO(Component parentComponent, Object message) {
		int ret = JOptionPane.showConfirmDialog(parentComponent, message, "",
				JOptionPane.YES_NO_OPTION);
		if (ret == JOptionPane.YES_OPTION) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the raw JOptionPane result from Yes/No/Cancel buttons, including CLOSED_OPTION when
	 * the dialog is closed.
	 */
	public static int showConfirm(Component parentComponent, Object message) {
		return JOptionPane.showConfirmDialog(parentComponent, message);
	}

}
