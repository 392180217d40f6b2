/*
 * Holds an AWT Image with width and height fields of 30, calls update() once when built, and
 * paints a 100 by 100 rectangle outline at (100, 100).
 */
package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoObject;
import com.nwoods.jgo.JGoView;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class ImageObject extends JGoObject
{
	private Image image;
	private int x, y;
	private int width, height;
	private ImageObserver observer;
	
	public ImageObject(Image image)
	{
		super();
		this.image = image;
		width = 30;
		height = 30;
		this.update();
	}
	
	public void paint(Graphics2D g, JGoView view)
	{
		g.drawRect(100, 100, 100, 100);
	}
}
