/*
 * Bundles person and session ids, a date-format helper, a font and a frame into one holder with
 * public, mutable fields that is passed around as a single unit.
 */
package com.peldato.mes.gui.basic.table.data;

import com.peldato.resource.DateStringFormatter;

import java.awt.Font;

import javax.swing.JFrame;

public class EwTableData1
{
	
	public long persId;
	
	public long sessionId;

	public DateStringFormatter dateTimeFormats;
	
	public Font font;
	
	public JFrame frame;
	
	/**
	 * Leaves every field at its default: both ids are zero and all references are null.
	 */
	public EwTableData1()
	{ 
	}
	
	public EwTableData1( long persId, long sessionId, DateStringFormatter dateTimeFormats, Font font, JFrame frame )
	{
		this.persId = persId;
		this.sessionId = sessionId;
		this.dateTimeFormats = dateTimeFormats;
		this.font = font;
		this.frame = frame;
	}
	
	/**
	 * The font is left null here.
	 */
	public EwTableData1( long persId, long sessionId, DateStringFormatter dateTimeFormats, JFrame frame )
	{
		this( persId, sessionId, dateTimeFormats, null, frame );
	}
	
	
}
