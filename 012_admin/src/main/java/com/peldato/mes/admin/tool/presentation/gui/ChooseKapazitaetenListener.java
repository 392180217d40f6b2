/*
 * Listener pair: the save callback gets the event with inserted and deleted entries and an
 * Integer-keyed text table; the cancel callback gets only the event.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

public interface ChooseKapazitaetenListener extends EventListener
{
	public void saveChooseKapazitaeten(ChooseKapazitaetenEvent ee, Vector<Object> inserted, Vector<Object> deleted, Hashtable<Integer,String> text );
	public void cancelChooseKapazitaeten(ChooseKapazitaetenEvent ee);
}
