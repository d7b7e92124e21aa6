/*
 * Checks the dialog and frame base classes through small subclasses that count which hooks ran.
 * The dialog must save and close on OK only when verifyData passes, and close without saving on
 * Cancel. It must also sit on its owner and load its config once shown. The frame must report one
 * open and one close.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.Test;

public class WindowTest {

	static class TestDialog extends JDorrarenDialog {
		JButton btnOK;
		JButton btnCancel;
		volatile boolean valid;
		volatile int loads;
		int saves;

		TestDialog(Frame owner) {
			super(owner);
			this.btnOK = this.createOKBtn();
			this.btnCancel = this.createCancelBtn();
		}

		protected boolean verifyData() {
			return this.valid;
		}

		protected void saveConfig() {
			this.saves++;
		}

		protected void loadConfig() {
			this.loads++;
		}
	}

	static class TestFrame extends JDorrarenFrame {
		volatile int opened;
		volatile int closed;

		protected void onOpend(WindowEvent e) {
			this.opened++;
		}

		protected void onClosed(WindowEvent e) {
			this.closed++;
		}
	}

	static void waitFor(TestFrame frame, int opened, int closed) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about five seconds, because window events arrive on the
		// event thread.
		for (int i = 0; i < 250 && (frame.opened != opened || frame.closed != closed); ++i) {
			Thread.sleep(20);
		}
		assertEquals(opened, frame.opened);
		assertEquals(closed, frame.closed);
	}

	static void waitForLoad(TestDialog dialog) throws InterruptedException {
		for (int i = 0; i < 250 && 0 == dialog.loads; ++i) {
			Thread.sleep(20);
		}
		assertEquals(1, dialog.loads);
	}

	@Test
	public void dialogSavesAndClosesOnlyOnGoodData() throws Exception {
		JFrame owner = new JFrame();
		owner.setBounds(100, 100, 800, 600);
		int listeners = UIManager.getPropertyChangeListeners().length;
		TestDialog dialog = new TestDialog(owner);
		// The expected position follows from the owner's bounds of 800x600 at 100,100 together
		// with the dialog's own size.
		assertEquals(new Point(300, 250), dialog.getLocation());
		dialog.setVisible(true);
		waitForLoad(dialog);

		dialog.btnOK.doClick();
		// With verifyData false, OK keeps the dialog open, leaves isOK false and does not call
		// saveConfig.
		assertTrue(dialog.isDisplayable());
		assertFalse(dialog.isOK());
		assertEquals(0, dialog.saves);

		dialog.valid = true;
		dialog.btnOK.doClick();
		assertFalse(dialog.isDisplayable());
		assertTrue(dialog.isOK());
		assertEquals(1, dialog.saves);

		TestDialog cancelled = new TestDialog(owner);
		cancelled.valid = true;
		cancelled.setVisible(true);
		waitForLoad(cancelled);
		cancelled.btnCancel.doClick();
		assertFalse(cancelled.isDisplayable());
		assertFalse(cancelled.isOK());
		assertEquals(0, cancelled.saves);
		// disposed dialogs leave UIManager's listeners; shown again, they rejoin
		assertEquals(listeners, UIManager.getPropertyChangeListeners().length);
		cancelled.setVisible(true);
		assertEquals(listeners + 1, UIManager.getPropertyChangeListeners().length);
		cancelled.dispose();
		owner.dispose();
	}

	@Test
	public void frameHooksFireOnOpenAndDispose() throws Exception {
		TestFrame frame = new TestFrame();
		frame.setSize(100, 100);
		frame.setVisible(true);
		waitFor(frame, 1, 0);
		frame.dispose();
		waitFor(frame, 1, 1);
	}
}
