/*
 * Modal dialog that lists the articles of a given article type linked to an object id and lets the
 * user choose which of them should receive a type change. The constructor builds the columns and
 * the panel, loads the rows from BasicService and asks a yes/no confirmation. Only a yes answer
 * with at least one row lets setVisible actually show the dialog. The "all" and "selected" buttons
 * fill objIds, which the caller reads through getArtikelTypChangeObjIds.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiDoPanel;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.FieldInfo;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;

public class ArtikelTypChangeDialog extends GuiDialog {
	private static final long serialVersionUID = -2598497075877171683L;

	/**
	 * doAction compares against these two ids to tell the choice buttons apart.
	 */
	private final GuiActionId SELECTED_ACTION_ID = new GuiActionId(80197);// Ausgewählte
	private final GuiActionId ALL_ACTION_ID = new GuiActionId(61797);// Alle

	private GuiDoPanel<GloAdisDO> mainPanel;
	private List<FieldInfo> columns = new ArrayList<FieldInfo>();


	private ResourceString resourceTitle;

	// Rückgabewert
	private long[] objIds = new long[0];

	/**
	 * Stays null when loading fails, and prepareDialog treats that like an empty result.
	 */
	private ArrayList<GloAdisDO> adisData;

	/**
	 * Set only in prepareDialog after a yes answer; while it is false, setVisible does nothing.
	 */
	private boolean showDialog;

	private long adisTyp;
	private long objectId;

	public ArtikelTypChangeDialog(ResourceString resourceTitle, long objectId, long adisTyp) {
		this.resourceTitle = resourceTitle;
		this.adisTyp = adisTyp;
		this.objectId = objectId;
		// The order matters. The column list must be filled before initGui builds the panel, and
		// the panel must exist before initData fills it and before prepareDialog decides whether
		// to show it.
		initColumns();
		initGui();
		initData();
		prepareDialog();
	}

	private void initColumns() {
		columns.add(GloAdisDO.COLUMN.ARTIKEL);
		columns.add(GloAdisDO.COLUMN.ARTBEZ);
		columns.add(GloAdisDO.COLUMN.ARTIKEL_TYP);
		columns.add(GloAdisDO.COLUMN.SAG_ARTIKEL);
	}

	private void initGui() {
		setTitleText(resourceTitle);
		mainPanel = new GuiDoPanel<GloAdisDO>(columns);
		// Column 2 is the article-type column, the third one added in initColumns, so its codes
		// are shown as type names.
		mainPanel.getWrappedComponent().getColumnModel().getColumn(2).setCellRenderer(createTypMappingCellRenderer());
		addButton(GuiButton.CANCEL_ACTION_ID);
		addButton(ALL_ACTION_ID);
		addButton(SELECTED_ACTION_ID);
		add(mainPanel);
		setSize(new Dimension(700, 500));
		setModal(true);
	}

	private TableCellRenderer createTypMappingCellRenderer() {	
		// Für das Mapping verwende ich die Daten im MES-Cache
		@SuppressWarnings("unchecked")
		ArrayList<AdisTyp> typList = (ArrayList<AdisTyp>) EwClientCache.getInstance().get("ArtikelTypen");
		// Maps each type code to its name, built from the "ArtikelTypen" list in the client cache.
		// A later entry with the same code replaces an earlier one.
		HashMap<Long, String> map = new HashMap<Long, String>();
		Iterator<AdisTyp> iter = typList.iterator();
		while (iter.hasNext()) {
			AdisTyp typElement = iter.next();
			map.put(typElement.getCodeObj(), typElement.getTypBez());
		}

		MappingCellRenderer renderer = new MappingCellRenderer(map);		
		return renderer;
	}

	private void initData() {
		try {
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			adisData = (ArrayList<GloAdisDO>) basicService.readProductsForAdisTypAndUsedObjectId(MesContext
					.instance().getSessionContext(), adisTyp, objectId,	MesContext.instance().getWerkId());
			mainPanel.setData(adisData);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Showing is suppressed when the user declined or there was nothing to change, so a caller can
	 * call setVisible(true) unconditionally.
	 */
	public void setVisible(boolean b) {
		if (this.showDialog) {
			super.setVisible(b);
		}
	}

	private void prepareDialog() {

		if (this.adisData != null && this.adisData.size() > 0) {
			// The ERSTLOS type asks a differently worded question; every other type uses the
			// general one.
			int resID = 80196;// Wollen Sie den Artikeltyp für alle Artikel oder nur die ausgewählten Artikeln
								// nachziehen?
			if (adisTyp == AdisTyp.ADISTYP.ERSTLOS.getCode())
				resID = 80195;// Wollen Sie den Erstlos bei den Artikeln für alle Artikel oder nur die ausgewählten
								// Artikeln nachziehen?

			if (GuiOptionPane.showConfirmDialog(this, resID).getActionId().equals(GuiButton.YES_ACTION_ID)) {
				// Any answer other than yes keeps showDialog false, and so does an empty or failed
				// load.
				this.showDialog = true;
			}
		}

	}

	public void doAction(GuiAction action) {

		// The ids are collected before super.doAction, so they are already in place when the base
		// dialog handles the action. Cancel leaves the previous array, which is empty by default.
		if (action.getActionId().equals(this.SELECTED_ACTION_ID)) {
			calcObjectIds(this.mainPanel.getSelectedValues(null));
		} else if (action.getActionId().equals(this.ALL_ACTION_ID)) {
			calcObjectIds(this.adisData);
		}
		super.doAction(action);
	}

	private void calcObjectIds(List<GloAdisDO> adisList) {
		int i = 0;
		// The array is sized to the list; for example, three selected rows give three ids in list
		// order, and an empty selection gives an empty array.
		this.objIds = new long[adisList.size()];
		Iterator<GloAdisDO> iter = adisList.iterator();
		while (iter.hasNext()) {
			GloAdisDO element = iter.next();
			objIds[i++] = element.getObjectId();
		}
	}

	/**
	 * Returns the internal array, which stays empty until one of the two choice buttons is
	 * pressed.
	 */
	public long[] getArtikelTypChangeObjIds() {
		return this.objIds;

	}

}
