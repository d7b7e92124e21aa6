/*
 * Panel that lets outside code draw on it: after Swing paints the panel, each added PaintListener
 * is handed the same Graphics, in the order added.
 */
package com.dorraren.ctk.ui.swing;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CanvasPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Raw list of PaintListener objects, cast on read; every constructor creates it and nothing
	 * removes entries, so a listener added twice paints twice.
	 */
	private List paintListenerList;

	public CanvasPanel() {
		super();
		this.paintListenerList = new ArrayList();
	}

	public CanvasPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		this.paintListenerList = new ArrayList();
	}

	public CanvasPanel(LayoutManager layout) {
		super(layout);
		this.paintListenerList = new ArrayList();
	}

	public CanvasPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		this.paintListenerList = new ArrayList();
	}

	public void addPaintListener(PaintListener listener) {
		this.paintListenerList.add(listener);
	}

	public void paint(Graphics g) {
		// Runs first so listener drawing lands over the background, border and children.
		super.paint(g);

		int n = this.paintListenerList.size();
		for (int i = 0; i < n; i++) {
			PaintListener listener = (PaintListener) this.paintListenerList
					.get(i);
			listener.paint(g);
		}
	}
}
