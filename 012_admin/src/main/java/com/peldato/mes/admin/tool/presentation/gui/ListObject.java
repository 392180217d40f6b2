package com.peldato.mes.admin.tool.presentation.gui;

/**
 * Entry of a selection list: the item shown, its initial state and any pending change against the
 * selection. Two entries are equal when their items are.
 */
class ListObject
{
	/** Change states 2 and 3 mark moves into or out of the selection; 0 means unchanged. */
	static final int CHANGE_STATE_INSERT_IN_AUSWAHL = 2;

	Object item;
	int change_state = 0;
	int init_state = 0;

	ListObject(Object anItem)
	{
		item = anItem;
	}

	ListObject(Object anItem, int state)
	{
		item = anItem;
		init_state = state;
	}

	ListObject(ListObject l)
	{
		item = l.item;
		change_state = l.change_state;
		init_state = l.init_state;
	}

	ListObject(ListObject l, int chg)
	{
		item = l.item;
		change_state = chg;
		init_state = l.init_state;
	}

	void setChangeInsertInAuswahl()
	{
		change_state = CHANGE_STATE_INSERT_IN_AUSWAHL;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ListObject && (item == null ? ((ListObject) o).item == null : item.equals(((ListObject) o).item));
	}

	@Override
	public int hashCode()
	{
		return item == null ? 0 : item.hashCode();
	}

	/** Display text in lists is the item's own text. */
	@Override
	public String toString()
	{
		return String.valueOf(item);
	}
}
