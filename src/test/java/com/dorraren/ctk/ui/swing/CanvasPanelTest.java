/*
 * Paints a CanvasPanel into an off-screen image and checks that the background is filled first,
 * then each PaintListener draws over it in the order added.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class CanvasPanelTest {

	@Test
	public void listenersDrawOnTopInTheOrderAdded() {
		CanvasPanel panel = new CanvasPanel();
		panel.setBackground(Color.WHITE);
		panel.setSize(10, 10);
		panel.addPaintListener(new PaintListener() {
			public void paint(Graphics g) {
				g.setColor(Color.RED);
				g.fillRect(0, 0, 8, 8);
			}
		});
		panel.addPaintListener(new PaintListener() {
			public void paint(Graphics g) {
				g.setColor(Color.BLUE);
				g.fillRect(0, 0, 4, 4);
			}
		});
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		// Pixel (1,1) lies in both squares, so blue there proves the second listener ran last;
		// (9,9) lies outside both and stays white.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(1, 1));
		assertEquals(Color.RED.getRGB(), image.getRGB(6, 6));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(9, 9));
	}
}
