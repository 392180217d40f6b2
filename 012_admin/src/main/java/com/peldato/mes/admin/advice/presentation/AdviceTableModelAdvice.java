/*
 * Shows an array of Advice records one per row and turns each record's fields into cell values:
 * plain strings, localized labels for the type codes, icons for flags, and an InfoTextCellMarker
 * for the text lines. The constructor and setData both pass the records through
 * I18nTranslationCache.translate before storing them. setData then fires a data-changed event so a
 * bound table redraws. getValueAt and getRecord use the row index directly on the stored array.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.ImageIcon;

public class AdviceTableModelAdvice extends EasyWorksDefaultTableModel implements Resources.Images {

	private static final long serialVersionUID = -137597260429887305L;

	/**
	 * setData replaces null with an empty array, but the constructor stores its argument as given,
	 * so getRowCount needs a non-null array from the constructor.
	 */
	private Advice[] advice = null;

	/**
	 * Both icons are loaded once per model from the pool, and every green or red cell returns one
	 * of these two shared instances.
	 */
	private ImageIcon ICON_GREEN;
	private ImageIcon ICON_RED;
	private ResourcePool res;

	public AdviceTableModelAdvice(Advice[] o, String tableId, ResourcePool res) {
		super(tableId, res);
		I18nTranslationCache.translate(o);
		this.res = res;
		this.ICON_GREEN = new ImageIcon(res.getImage(67223));
		this.ICON_RED = new ImageIcon(res.getImage(67191));

		this.advice = o;
	}

	public void setData(Advice anAdvice[])
	{
		I18nTranslationCache.translate(anAdvice);
		// Replacing null with an empty array lets getRowCount return 0 instead of failing on a
		// null field.
		if (anAdvice == null) anAdvice = new Advice[] {};
		this.advice = anAdvice;
		this.fireTableDataChanged();
	}

	public Object getRecord(int row)
	{
		return this.advice[row];
	}

	public Advice[] getAdviceObject() {
		return this.advice;
	}

	public int getColumnCount() {
		return 16;
	}

	public int getRowCount() {
		return this.advice.length;
	}

	/**
	 * Returns null when the array is null or empty; for a non-empty array the row is used
	 * unchecked, so it must lie within bounds.
	 */
	public Advice getDataObjectForSelectedRow(int row) {
		Advice anAdvice = null;
		if ((this.advice != null) && (this.advice.length > 0))
			anAdvice = this.advice[row];

		return anAdvice;
	}

	public Object getValueAt(int row, int column) {
		String nix = "";
		// A row outside the array throws ArrayIndexOutOfBoundsException here.
		Advice anAdvice = this.advice[row];
		switch (column) {
		case 0 : return anAdvice.getAdviceName();
		case 1 : return anAdvice.getChargeExt();
		case 2 : return anAdvice.getArtikel();
		// The record is translated again on each read of this cell, and the I18nText receives the
		// method reference anAdvice::getArtBez rather than a fixed string.
		case 3 : I18nTranslationCache.translate(anAdvice);
				 return new I18nText(anAdvice::getArtBez);
		case 4 : return anAdvice.getSnrExt();
		// unknown advice or reminder types fall through to the following columns
		case 5 : if (anAdvice.getAdviceType() == Advice.TYP_ERSTLOS) return res.getString(72783);
				 if (anAdvice.getAdviceType() == Advice.TYP_MUSTER) return res.getString(72784);
				 if (anAdvice.getAdviceType() == Advice.TYP_HINWEIS) return res.getString(72785);
				 if (anAdvice.getAdviceType() == Advice.TYP_ABWEICHUNGSBERICHT) return res.getString(72786);
		case 6 : if (anAdvice.getReminderType() == Advice.REMIND_ONCE) return res.getString(72787);
				 if (anAdvice.getReminderType() == Advice.REMIND_ALWAYS) return res.getString(72788);
				 if (anAdvice.getReminderType() == Advice.REMIND_ALWAYS_WHILE_VALID) return res.getString(72789);
		// An id of -1 marks an unset reference and yields an empty cell instead of the
		// description; columns 8 to 11 follow the same rule.
		case 7 : if (anAdvice.getWerkId() == -1) return  nix;
				 return anAdvice.getWerkBez();
		case 8 : if (anAdvice.getLineId() == -1) return  nix;
				 return anAdvice.getLineBez();
		case 9 : if (anAdvice.getMaGrpId() == -1) return  nix;
				 return anAdvice.getMaGrpBez();
		case 10 : if (anAdvice.getKapId() == -1) return  nix;
				 	return anAdvice.getKapBez();
		case 11 : if (anAdvice.getErpGrpId() == -1) return  nix;
				 	// The group number and description are joined with " - ", so number 12 and
				 	// description X give "12 - X".
				 	return anAdvice.getErpGrpNr() + " - " + anAdvice.getErpGrpBez();
		// Any positive header id gives green; 0 or a negative id gives red.
		case 12 : if (anAdvice.getMdaHeaderId() > 0) return  ICON_GREEN;
				 	return ICON_RED;
		case 13 : if (anAdvice.isActive()) return  ICON_GREEN;
				 	return ICON_RED;
		case 14 : return anAdvice.getValidFrom();
		case 15 : return anAdvice.getValidTo();
		case 16 : {
					// textList stays null when the advice has no text lines, so the marker then
					// receives null rather than an empty list.
					ArrayList<String> textList = null;
					String[] text = anAdvice.getTxt();
					if ((text != null) && (text.length > 0)) {
						textList = new ArrayList<String>(Arrays.asList(text));
					}
					return new InfoTextCellMarker(textList);
					}
		// Columns 17 and 18 show the workplan and the workstep number, each empty when its id is
		// -1.
		case 17 : if (anAdvice.getWdupId() == -1) return  nix;
					return anAdvice.getWorkplan();
		case 18 : if (anAdvice.getWdupPosId() == -1) return  nix;
					return anAdvice.getWorkstepNr();
		}
		// Any column index without a case, including negative ones, yields the empty string.
		return nix;
	}
}
