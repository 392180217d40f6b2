/*
 * Presents the reference tree as a five-column table: tree, name, description, quantity and user.
 * Every value is read from the node's reference, so pseudo-nodes (null reference) show empty text
 * in every column, including the tree column. Only the quantity column can be edited, in EDIT
 * mode, and only for references whose objectIdRef matches the parent id. setValueAt parses the
 * entered text into the reference's quantity and then passes the raw value on to the superclass.
 */
package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

/**
 * Table model for adis ref tree.
 */
public class AdisRefTreeTableModel extends MesDefaultTreeTableModel<AdisRefNode, AdisRefNode> {

	private static final long serialVersionUID = 6465581077789371781L;
	/**
	 * This is compared with each reference's objectIdRef; when it is null, every cell is
	 * read-only.
	 */
	private Long parentObjectId;
	private AdisRefTreeTable.Mode mode;


	/**
	 * Constructor
	 * @param aParentObjectId Id of the parent object
	 * @param aMode Defines mode of the table. If set to {@link AdisRefTreeTable.Mode#EDIT} the amount column will be editable
	 */
	public AdisRefTreeTableModel(Long aParentObjectId, AdisRefTreeTable.Mode aMode) {
		super(AdisRefTreeTableModel.class.getSimpleName());
		this.parentObjectId = aParentObjectId;
		this.mode = aMode;
	}

	@Override
	public boolean isCellEditable(AdisRefNode aNode, int aColumnIndex) {
		// Index 3 must match the position of the quantity column in initColumns.
		return this.mode.equals(AdisRefTreeTable.Mode.EDIT)
				&& aColumnIndex == 3
				&& aNode.getUserObject() != null
				&& parentObjectId != null
				&& this.parentObjectId.equals(aNode.getUserObject().getObjectIdRef());
	}

	@Override
	public void setValueAt(Object aValue, AdisRefNode aNode, int aColumnIndex) {
		// Edits go through Double.parseDouble: "2.5" stores 2.5, while "2,5" or "abc" leave the
		// quantity unchanged and show a warning.
		if (aColumnIndex == 3 && aNode.getUserObject() != null) {
			try {
				aNode.getUserObject().setMenge(Double.parseDouble(String.valueOf(aValue)));
				LogHandler.debug("AdisRefTreeTableModel.setValueAt: Setting Node " + aNode + " Amount to " + aNode.getUserObject().getMenge(), new Object[0]);
			} catch (NumberFormatException nfe) {
				GuiOptionPane.showWarnDialog(table, 10000522, null);
			}
		}
		// The superclass receives the raw value even after a parse failure.
		super.setValueAt(aValue, aNode, aColumnIndex);
	}

	/**
	 * @see MesDefaultTreeTableModel#getValueAt(Object, int)
	 */
	@Override
	public Object getValueAt(AdisRefNode aNode, int aColumnIndex) {
		Object result = null;
		GloAdisRefDO adisRef = aNode.getUserObject();
		if (adisRef != null) {
			GloAdisRefDO.RELATION_TYPE relationType = adisRef.getRelationType();
			switch (aColumnIndex) {
				case 0:	// Tree
					// The tree column returns the node itself, which is displayed through its
					// toString label.
					result = aNode;
					break;
				case 1:	// name
					if (relationType != null) {
						switch (relationType) {
							case PART:
								result = new ArtikelCellMarker(adisRef.getChildPart().getArtikel(), MesContext.instance().getWerkId(), false);
								break;
							case PART_GROUP:
								result = adisRef.getChildPartGroup().getArtgrp();
								break;
							case PACK_NO:
								// A dummy PACK_NO reference shows its own part. Otherwise the part
								// of the first child reference is shown.
								if (adisRef.isDummy()) {
									if (adisRef.getPart() != null) {
										result = new ArtikelCellMarker(adisRef.getPart().getArtikel(), MesContext.instance().getWerkId(), false);
									}
									break;
								}

								if (adisRef.getChildAdisRefList() != null && !adisRef.getChildAdisRefList().isEmpty()) {
									GloAdisDO packNoPart = adisRef.getChildAdisRefList().get(0).getPart();
									result = new ArtikelCellMarker(packNoPart.getArtikel(), MesContext.instance().getWerkId(), false);
								}
								break;
							default:
								break;
						}
					}
					break;
				case 2:	// description
					if (relationType != null) {
						switch (relationType) {
							case PART:
								result = new I18nText(adisRef.getChildPart()::getArtbez);
								break;
							case PART_GROUP:
								result = new I18nText(adisRef.getChildPartGroup()::getBezeichnung);
								break;
							case PACK_NO:
								if (adisRef.getPart() != null) {
									result = new I18nText(adisRef.getPart()::getArtbez);
								}

								if (adisRef.isDummy()) {
									if (adisRef.getPart() != null) {
										result = new I18nText(adisRef.getPart()::getArtbez);
									}
									break;
								}

								// For a non-dummy pack number with children, the first child's
								// part description replaces the one taken from the reference's own
								// part.
								if (adisRef.getChildAdisRefList() != null && !adisRef.getChildAdisRefList().isEmpty()) {
									GloAdisDO packNoPart = adisRef.getChildAdisRefList().get(0).getPart();
									result = new I18nText(packNoPart::getArtbez);
								}
								break;
							default:
								break;
						}
					}
					break;
				case 3:	// quantity
					result = adisRef.getMenge();
					break;
				case 4:	// user
					result = new PersonCellMarker(super.getTable(), adisRef.getUserId());
					break;

				default:
					result = "";
			}
		}
		// Every null result becomes empty text, so the table never receives null.
		if (result == null) {
			result = "";
		}
		return result;
	}



	@Override
	public void initColumns() {
		// The incrementing counter fixes the column indices that getValueAt and isCellEditable
		// rely on.
		int column = 0;
		addColumn("tree", new ResourceString(85905), column++, 300);
		addColumn("name", new ResourceString(56801), column++, 100);
		addColumn("desc", new ResourceString(56411), column++, 100);
		addColumn("quantity", new ResourceString(58506), column++, 70);
		addColumn("user", new ResourceString(69606), column++, 70);
	}


}
