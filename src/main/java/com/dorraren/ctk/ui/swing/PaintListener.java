/*
 * Callback that CanvasPanel calls after its own painting, with the Graphics to draw on.
 */
package com.dorraren.ctk.ui.swing;

import java.awt.Graphics;
import java.util.EventListener;

public interface PaintListener extends EventListener {
	
	void paint(Graphics g);

}
