/*
 * Static helpers for placing and sizing windows, building a look-and-feel switching menu, and
 * reading or setting list, combo box and container state.
 */
package com.dorraren.ctk.ui.swing;

import com.dorraren.ctk.common.ExceptionUtils;
import com.dorraren.ctk.common.StringEnum;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.commons.lang.enums.EnumUtils;

public class SwingUtils {

	/**
	 * Places frame's top-left at the parent's origin plus a quarter of the parent's width and
	 * height, ignoring frame's size: a parent at (100,50) sized 800x600 gives (300,200).
	 */
	public static void centerInParent(Container parent, Container frame) {
		Rectangle parentRect = parent.getBounds();
		Point pos = new Point();
		pos.setLocation(parentRect.x + parentRect.width / 4, parentRect.y
				+ parentRect.height / 4);
		frame.setLocation(pos);
	}

	/**
	 * Null is ignored; a 1920x1080 screen and an 800x600 window give (560,240).
	 */
	public static void centerAtScreen(Window window) {
		if (null != window) {
			Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowDim = window.getSize();
			window.setLocation((scrDim.width - windowDim.width) / 2,
					(scrDim.height - windowDim.height) / 2);
		}
	}

	/**
	 * Half the screen in each dimension, centered: 1920x1080 gives bounds (480,270,960,540).
	 */
	public static void initWindowSize(JFrame frame) {
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setBounds((int) dim.getWidth() / 4, (int) dim.getHeight() / 4,
				(int) dim.getWidth() / 2, (int) dim.getHeight() / 2);
	}

	/**
	 * Adds one radio item per installed look and feel in one group; the first is marked checked
	 * whatever look and feel is active. Choosing an item installs it and refreshes owner's tree,
	 * throwing checked failures as ExceptionUtils.toRuntimeException results.
	 */
	public static void initLookAndFeelMenu(final Component owner,
			JMenu menuItemSkin) {
		UIManager.LookAndFeelInfo[] skins = UIManager.getInstalledLookAndFeels();
		ButtonGroup btnGroupSkins = new ButtonGroup();
		int n = skins.length;
		for (int i = 0; i < n; ++i) {
			final UIManager.LookAndFeelInfo skinInfo = skins[i];
			JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(skinInfo
					.getName());
			if (0 == i) {
				menuItem.setSelected(true);
			}
			btnGroupSkins.add(menuItem);

			menuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						UIManager.setLookAndFeel(skinInfo.getClassName());
						SwingUtilities.updateComponentTreeUI(owner);
					} catch (ClassNotFoundException e1) {
						throw ExceptionUtils.toRuntimeException(e1);
					} catch (InstantiationException e1) {
						throw ExceptionUtils.toRuntimeException(e1);
					} catch (IllegalAccessException e1) {
						throw ExceptionUtils.toRuntimeException(e1);
					} catch (UnsupportedLookAndFeelException e1) {
						throw ExceptionUtils.toRuntimeException(e1);
					}
				}
			});
			menuItemSkin.add(menuItem);
		}

	}

	/**
	 * Copies the list model's elements, in index order, into a new Vector.
	 */
	public static Vector getItemVector(JList list) {
		ListModel model = list.getModel();
		Vector vector = new Vector(model.getSize());
		for (int i = 0, n = model.getSize(); i < n; ++i) {
			vector.add(model.getElementAt(i));
		}
		return vector;
	}

	/**
	 * Depth-first over all descendants, each child's subtree before the child itself; the parent's
	 * own enabled state is left as is.
	 */
	public static void setChildEnabled(Container parent, boolean enabled) {
		int n = parent.getComponentCount();
		for (int i = 0; i < n; ++i) {
			Component comp = parent.getComponent(i);
			if (comp instanceof Container) {
				SwingUtils.setChildEnabled((Container) comp, enabled);
			}
			comp.setEnabled(enabled);
		}
	}

	/**
	 * Null when no window of this application is active.
	 */
	public static Window getActiveWindow() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager()
				.getActiveWindow();
	}

	/**
	 * Null clears the selection; otherwise the first item matching obj by identity or equals is
	 * selected, and no match leaves the selection unchanged.
	 */
	public static void setSelectedItem(JComboBox box, Object obj) {
		if (null == obj) {
			box.setSelectedIndex(-1);
			return;
		}
		int n = box.getItemCount();
		for (int i = 0; i < n; ++i) {
			Object item = box.getItemAt(i);
			if (obj == item || obj.equals(item)) {
				box.setSelectedIndex(i);
				return;
			}
		}
	}

	public static void fillWithEnum(JComboBox box, Class enumClass) {
		fillWithEnum(box, enumClass, true);
	}

	public static void fillWithEnum(JComboBox box, Class enumClass,
			boolean removeOthers) {
		if (removeOthers) {
			box.removeAllItems();
		}

		// The clear above happens before this check, so a rejected class still leaves the box
		// empty.
		if (!StringEnum.class.isAssignableFrom(enumClass)) {
			throw new IllegalArgumentException(
					"enum Class must inherited from Stringenum!");
		}
		// commons-lang EnumUtils lists the enum's constants in creation order.
		List list = EnumUtils.getEnumList(enumClass);
		for (int i = 0, n = list.size(); i < n; ++i) {
			box.addItem(list.get(i));
		}
	}
}
