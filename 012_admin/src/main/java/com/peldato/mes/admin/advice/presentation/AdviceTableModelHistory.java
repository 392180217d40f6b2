/*
 * Shows AdviceHist records one per row, with cells shaped like those of the advice table:
 * localized type labels, icons for the flags, and an InfoTextCellMarker for the text lines. The
 * last three columns add the change stamp, the change comment and the user. setData swaps in a new
 * array, mapping null to empty, and fires a data-changed event. Rows index the stored array
 * directly.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceHist;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.ImageIcon;

public class AdviceTableModelHistory  extends EasyWorksDefaultTableModel implements Resources.Images {

	private static final long serialVersionUID = 7973529287921674208L;

	/**
	 * Holds whatever the constructor received, which may be null, until setData replaces it with a
	 * non-null array.
	 */
	AdviceHist[] adviceHist = null;


	private ImageIcon ICON_GREEN;
	private ImageIcon ICON_RED;
	private ResourcePool res;

	public AdviceTableModelHistory(AdviceHist[] anAdvcieHist, String tableId, ResourcePool res) {
		super(tableId, res);
		this.res = res;
		// The icons are created once per model and shared by every icon cell.
		this.ICON_GREEN = new ImageIcon(res.getImage(67223));
		this.ICON_RED = new ImageIcon(res.getImage(67191));

		this.adviceHist = anAdvcieHist;
	}

	public void setData(AdviceHist[] anAdvcieHist)
	{
		// Null becomes an empty array, so row count and lookups see zero rows rather than a null
		// field.
		if (anAdvcieHist == null) anAdvcieHist = new AdviceHist[] {};
		this.adviceHist = anAdvcieHist;
		this.fireTableDataChanged();
	}

	public Object getRecord(int row)
	{
		return this.adviceHist[row];
	}

	public AdviceHist[] getAdviceObject() {
		return this.adviceHist;
	}

	public int getColumnCount() {
		return 20;
	}

	public int getRowCount() {
		return this.adviceHist.length;
	}

	/**
	 * Returns null for a null or empty array; a non-empty array is indexed without a bounds check.
	 */
	public Object getDataObjectForSelectedRow(int row) {
		AdviceHist anAdvcieHist = null;
		if ((this.adviceHist != null) && (this.adviceHist.length > 0))
			anAdvcieHist = this.adviceHist[row];

		return anAdvcieHist;
	}

	public Object getValueAt(int row, int column) {
		String nix = "";
		AdviceHist advice = this.adviceHist[row];
		switch (column) {
		case 0 : return advice.getAdviceName();
		case 1 : return advice.getChargeExt();
		case 2 : return advice.getArtikel();
		// Unlike the advice table model, the description is returned as read, with no translation
		// and no I18nText wrapper.
		case 3 : return advice.getArtBez();
		case 4 : return advice.getSnrExt();
		// unknown advice or reminder types fall through to the following columns
		case 5 : if (advice.getAdviceType() == Advice.TYP_ERSTLOS) return res.getString(72783);
				 if (advice.getAdviceType() == Advice.TYP_MUSTER) return res.getString(72784);
				 if (advice.getAdviceType() == Advice.TYP_HINWEIS) return res.getString(72785);
				 if (advice.getAdviceType() == Advice.TYP_ABWEICHUNGSBERICHT) return res.getString(72786);
		case 6 : if (advice.getReminderType() == Advice.REMIND_ONCE) return res.getString(72787);
				 if (advice.getReminderType() == Advice.REMIND_ALWAYS) return res.getString(72788);
				 if (advice.getReminderType() == Advice.REMIND_ALWAYS_WHILE_VALID) return res.getString(72789);
		// -1 marks an unset reference and yields an empty cell; columns 8 to 11 apply the same
		// test.
		case 7 : if (advice.getWerkId() == -1) return  nix;
				 return advice.getWerkBez();
		case 8 : if (advice.getLineId() == -1) return  nix;
				 return advice.getLineBez();
		case 9 : if (advice.getMaGrpId() == -1) return  nix;
				 return advice.getMaGrpBez();
		case 10 : if (advice.getKapId() == -1) return  nix;
				 	return advice.getKapBez();
		case 11 : if (advice.getErpGrpId() == -1) return  nix;
				 	// Joined as number, " - ", description; for example, 7 and X give "7 - X".
				 	return advice.getErpGrpNr() + " - " + advice.getErpGrpBez();
		// Any root key id of 0 or more shows green; only negative ids such as -1 show red.
		case 12 : if (advice.getMdaRootKeyId() > -1) return  ICON_GREEN;
				 	return ICON_RED;
		case 13 : if (advice.isActive()) return  ICON_GREEN;
				 	return ICON_RED;
		case 14 : return advice.getValidFrom();
		case 15 : return advice.getValidTo();
		case 16 : {
					// textList stays null when there are no text lines, and the marker is built
					// with null in that case.
					ArrayList<String> textList = null;
					String[] text = advice.getTxt();
					if ((text != null) && (text.length > 0)) {
						textList = new ArrayList<String>(Arrays.asList(text));
					}
					return new InfoTextCellMarker(textList);
					}
		// Null change data yields an empty cell instead of null.
		case 17 : if (advice.getChangeStamp() != null) return  advice.getChangeStamp();
					return nix;
		case 18 : if (advice.getChangeComment() != null) return  advice.getChangeComment();
					return nix;
		// Both parts must be non-null; name A and first name B give "A, B", and if either is null
		// the cell is empty.
		case 19 : if ((advice.getUserName() != null) && (advice.getUserFirstName() != null)) return  advice.getUserName() + ", " + advice.getUserFirstName();
					return nix;

		}

		// Unhandled column indexes return the empty string.
		return nix;
	}

}
