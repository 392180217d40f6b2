package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.Color;

/**
 * The colour of a table row.
 */
public class ColorData
{
	public Color color;

	public ColorData(Color aColor)
	{
		color = aColor;
	}
}
