package com.dorraren.ctk.ui.swing;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Panel that lets outside code draw on it through registered listeners.
 */
public class CanvasPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private List paintListenrList;

	public CanvasPanel() {
		super();
		this.paintListenrList = new ArrayList();
	}

	public CanvasPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		this.paintListenrList = new ArrayList();
	}

	public CanvasPanel(LayoutManager layout) {
		super(layout);
		this.paintListenrList = new ArrayList();
	}

	public CanvasPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		this.paintListenrList = new ArrayList();
	}

	public void addPaintListener(PaintListener listener) {
		this.paintListenrList.add(listener);
	}

	public void paint(Graphics g) {
		// Listeners run after the panel and its children have painted, so they draw on top, in the
		// order they were added.
		super.paint(g);

		int n = this.paintListenrList.size();
		for (int i = 0; i < n; i++) {
			PaintListener listener = (PaintListener) this.paintListenrList
					.get(i);
			listener.paint(g);
		}
	}
}
