/*
 * Lists the toolbar actions with resource ids for each button's icon and label, and whether a
 * button shows before any target registers.
 */
package com.peldato.mes.gui.suite;

public enum MesToolBarAction {
	Refresh(71801, 61512),
	New(71798, 61511),
	Edit(71791, 58484),
	Save(71799, 61449),
	Delete(66470, 61501),
	Export(71796, 70891),
	Print(71797, 61568),
	Search(71795, 61541),
	Load(71800, 61601),
	BomLoad(67156, 60171, false),
	BomEdit(67146, 60109, false),
	BomView(67149, 60201, false),
	BomGroup(67157, 60156, false),
	BomClose(67150, 60490, false),
	QmSave(78294, 64224, false),
	QmSearch(78295, 78296, false),
	QmInfo(71803, 78297, false),
	DbSource(98067, 98069),
	Help(71806, 61594),
	/**
	 * Applications and Override have no button; Override only marks an annotation as replacing
	 * earlier targets.
	 */
	Applications(0, 0),
	Override(0, 0);

	int icon;
	int label;
	boolean auto;

	MesToolBarAction(int icon, int label) {
		this(icon, label, true);
	}
	MesToolBarAction(int icon, int label, boolean auto) {
		this.icon = icon;
		this.label = label;
		this.auto = auto;
	}

	public int getIcon() {
		return icon;
	}
	public int getLabel() {
		return label;
	}

	/**
	 * Requires a positive icon, so Applications and Override are never auto even though their flag
	 * is true.
	 */
	public boolean isAuto() {
		return icon > 0 && auto;
	}
}
