package com.peldato.mes.core.domain.mig.dataobjects.bde;

import java.util.ArrayList;

/**
 * 
 * Liste der Txt-Zeilen.
 * Änderungen an der Liste setzen das Flag <code>updated</code>.
 * 
 */
public class TxtList extends ArrayList
{
	private static final long serialVersionUID = 500880125117395366L;

	/**
	 * -1 marks a list created without a text code.
	 */
	private long txtCode = -1;

	// Gibt an, ob sich Einträge geändert haben
	private boolean updated = false;

	/**
	 * Basis-Konstruktor
	 * {@link ArrayList}
	 */
	public TxtList()
	{
	}

	/**
	 * Konstruktur mit Übergabe eines neuen TxtCodes ({@link #txtCode})
	 */
	public TxtList(long txtcode)
	{	
		this.txtCode = txtcode;
	}

	/**
	 * This overload takes Txt; add(Object) and the addAll/set methods of ArrayList bypass it and
	 * do not set the flag.
	 */
	public void add(Txt txtLine)
	{	
		super.add(txtLine);
		this.updated = true;
	}

	@Override
	public void clear()
	{		
		super.clear();
		this.updated = true;
	}

	@Override
	public Object remove(int i)
	{
		// The flag is set before removal, so it is true even when the index throws or the object
		// was not in the list.
		this.updated = true;
		return super.remove(i);
	}

	@Override
	public boolean remove(Object o)
	{
		this.updated = true;
		return super.remove(o);
	}

	/**
	 * Liefert ein Element des ArrayLists.
	 * Falls der Index nicht kleiner als die Anzahl der Rows ist, liefert die Methode <code>null</code> zurück.
	 * @param i Index des gewünschten Eintrags.
	 */
	public Txt getTxt(int i)
	{
		// Only too-large indexes return null; a negative index still throws from get.
		if (size() <= i)
		{
			return null;
		}
		else
		{
			return (Txt) get(i);
		}
	}

	/**
	 * Gibt zurück, ob sich Einträge geändert haben
	 */
	public boolean isUpdated()
	{	
		return this.updated;
	}

	/**
	 * Setzt das Update-Flag
	 * @param updated der neue Updated-Zustand des Listenobjektes
	 */
	public void setUpdated(boolean updated)
	{
		this.updated = updated;
	}
	
	/**
	 * Liefert den applizierten TxtCode
	 * @return {@link #txtCode}
	 */
	public long getTxtCode()
	{
		return txtCode;
	}
	
	/**
	 * Setzt den aktuellen Txt-Code
	 * @param txtCode Neuer Txt-Code
	 */
	public void setTxtCode(long txtCode)
	{
		this.txtCode = txtCode;
	}

}
