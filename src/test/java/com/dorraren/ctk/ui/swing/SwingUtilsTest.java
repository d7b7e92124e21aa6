/*
 * Exercises SwingUtils against live Swing components. It covers window sizing, centring and
 * activation, a menu of installed look and feels, and list and combo-box accessors. It also covers
 * recursive enabling and filling a combo box from a StringEnum subclass. Windows are disposed
 * afterwards, and the look-and-feel test restores the old one in a finally block.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ButtonUI;

import org.junit.Test;

import com.dorraren.ctk.common.StringEnum;

public class SwingUtilsTest {

	/**
	 * Two constants, APPLE then PEAR, in the order the fill test expects them in the box.
	 */
	public static class Fruit extends StringEnum {
		public static final Fruit APPLE = new Fruit("apple");
		public static final Fruit PEAR = new Fruit("pear");

		private Fruit(String name) {
			super(name);
		}
	}

	@Test
	public void placesWindows() throws Exception {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		JFrame frame = new JFrame();
		SwingUtils.initWindowSize(frame);
		// Expected bounds are the centred half of the screen: on 1920x1080 this is x 480, y 270,
		// width 960 and height 540.
		assertEquals(new Rectangle(screen.width / 4, screen.height / 4, screen.width / 2,
				screen.height / 2), frame.getBounds());

		frame.setSize(200, 100);
		SwingUtils.centerAtScreen(frame);
		assertEquals((screen.width - 200) / 2, frame.getX());
		assertEquals((screen.height - 100) / 2, frame.getY());

		frame.setVisible(true);
		// Activation arrives asynchronously, so the test polls up to 250 times at 20 ms, about
		// five seconds, before asserting.
		for (int i = 0; i < 250 && frame != SwingUtils.getActiveWindow(); ++i) {
			Thread.sleep(20);
		}
		assertEquals(frame, SwingUtils.getActiveWindow());
		frame.dispose();
	}

	@Test
	public void lookAndFeelMenuSetsTheChosenOne() throws Exception {
		LookAndFeel old = UIManager.getLookAndFeel();
		JFrame owner = new JFrame();
		JButton button = new JButton();
		owner.getContentPane().add(button);
		ButtonUI oldUI = button.getUI();
		JMenu menu = new JMenu();
		SwingUtils.initLookAndFeelMenu(owner, menu);
		try {
			UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();
			// One menu item per installed look and feel, in installed order and labelled by name;
			// reading index 1 needs at least two installed.
			assertEquals(installed.length, menu.getItemCount());
			assertEquals(installed[1].getName(), menu.getItem(1).getText());
			assertTrue(((JRadioButtonMenuItem) menu.getItem(0)).isSelected());

			menu.getItem(1).doClick();
			assertEquals(installed[1].getClassName(), UIManager.getLookAndFeel().getClass()
					.getName());
			// A new ButtonUI shows that choosing an item also refreshed the components already in
			// the owner window.
			assertNotSame(oldUI, button.getUI());
		} finally {
			UIManager.setLookAndFeel(old);
			owner.dispose();
		}
	}

	@Test
	public void listComboAndEnablingHelpers() {
		JList list = new JList(new Object[] { "a", "b" });
		assertEquals(Arrays.asList("a", "b"), SwingUtils.getItemVector(list));

		JComboBox box = new JComboBox(new Object[] { "a", "b" });
		// new String("b") equals the item but is not the same object, so matching goes by equals;
		// an unknown item leaves the selection alone and null clears it to -1.
		SwingUtils.setSelectedItem(box, new String("b"));
		assertEquals(1, box.getSelectedIndex());
		SwingUtils.setSelectedItem(box, "none");
		assertEquals(1, box.getSelectedIndex());
		SwingUtils.setSelectedItem(box, null);
		assertEquals(-1, box.getSelectedIndex());

		JPanel outer = new JPanel();
		JPanel inner = new JPanel();
		JButton button = new JButton();
		inner.add(button);
		outer.add(inner);
		// The button sits inside inner, so the change must reach nested containers, not only
		// direct children.
		SwingUtils.setChildEnabled(outer, false);
		assertFalse(inner.isEnabled());
		assertFalse(button.isEnabled());
		SwingUtils.setChildEnabled(outer, true);
		assertTrue(button.isEnabled());
	}

	@Test
	public void fillsAComboFromAStringEnum() {
		JComboBox box = new JComboBox(new Object[] { "old" });
		// With false, the old items are kept and the constants appended; the two-argument form
		// replaces them.
		SwingUtils.fillWithEnum(box, Fruit.class, false);
		assertEquals(Arrays.asList("old", Fruit.APPLE, Fruit.PEAR), items(box));
		SwingUtils.fillWithEnum(box, Fruit.class);
		assertEquals(Arrays.asList(Fruit.APPLE, Fruit.PEAR), items(box));
		try {
			SwingUtils.fillWithEnum(box, String.class);
			fail("a class that is no StringEnum was accepted");
		} catch (IllegalArgumentException e) {
			// expected
		}
	}

	static List items(JComboBox box) {
		List items = new ArrayList();
		for (int i = 0; i < box.getItemCount(); ++i) {
			items.add(box.getItemAt(i));
		}
		return items;
	}
}
