/*
 * Cell value for a table column that refers to a sample definition by id. It shows one of two
 * icons depending on whether the id is positive, prints as a single blank, and on double click
 * loads the definition through the controller and opens it read-only in the dialog for its type.
 * Equality, hashing and ordering treat null and non-positive ids as one "no definition" group that
 * sorts before every positive id, and positive ids are ordered by value.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AQLDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.CreateEditSampleDefinitionDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class SampleDefinitionCellMarker implements EasyWorksDefaultCellMarker, Comparable {

	/**
	 * Both icons are loaded once, when the class is initialized, and shared by all markers.
	 */
	private static ImageIcon iconOff;

	private static ImageIcon iconOn;

	private Long sampleDefinitionID;

	private Component component;

	
	static {
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
	}

	public SampleDefinitionCellMarker(Component aComponent, Long aSampleDefinitionId) {
		super();
		this.sampleDefinitionID = aSampleDefinitionId;
		this.component = aComponent;
	}

	public ImageIcon getImageIcon() {
		// Null, zero and negative ids all show the off icon; only a positive id shows the on icon.
		if (this.sampleDefinitionID != null && this.sampleDefinitionID > 0) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	public String getPrintOutput() {
		// Printed and exported text is a single space; the icon alone carries the information.
		return this.toString();
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		// Open the sample definition read-only, in the dialog matching its type
		if (this.sampleDefinitionID != null && this.sampleDefinitionID > 0) {
			GloSampleDefinitionDO sampleDefinitionDO = SampleDefinitionController.getInstance().getSampleDefinition(this.sampleDefinitionID);

			try {
				if (sampleDefinitionDO.getTyp().equals(GloSampleDefinitionDO.TYP.AQL_BASED)) {
					// The wait cursor covers only the construction of the dialog and is reset
					// before the dialog is shown.
					MesContext.instance().getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					AQLDialog dialog = new AQLDialog(this.component, sampleDefinitionDO, ViewMode.VIEW);
					MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
					dialog.setVisible(true);
				} else {
					MesContext.instance().getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					CreateEditSampleDefinitionDialog dialog = new CreateEditSampleDefinitionDialog(this.component, sampleDefinitionDO, ViewMode.VIEW);
					MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
					dialog.setVisible(true);
				}
			} finally {
				// Resets the cursor even if loading or constructing the dialog throws.
				MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	@Override
	public String toString() {
		return " ";
	}

	public int compareTo(Object otherObj) {
		// A marker sorts after null and after any object of another type.
		if (otherObj == null) {
			return 1;
		}
		if (!(otherObj instanceof SampleDefinitionCellMarker)) {
			return 1;
		}

		SampleDefinitionCellMarker other = (SampleDefinitionCellMarker) otherObj;
		if (this.sampleDefinitionID == null && other.getSampleDefinitionID() == null) {
			return 0;
		} else if (this.sampleDefinitionID != null && other.getSampleDefinitionID() == null) {
			// A null id is on a par with a non-positive one, so a positive id compares above null
			// (1) and a zero or negative id compares equal (0).
			return this.sampleDefinitionID > 0 ? 1 : 0;
		} else if (this.sampleDefinitionID == null && other.getSampleDefinitionID() != null) {
			return other.getSampleDefinitionID() > 0 ? -1 : 0;
		} else if (this.sampleDefinitionID <= 0 && other.getSampleDefinitionID() <= 0) {
			return 0;
		} else {
			// Mixed signs reach here as well, e.g. -5 against 3 gives -1, which keeps the "no
			// definition" group below positive ids.
			return this.sampleDefinitionID.compareTo(other.getSampleDefinitionID());
		}
	}

	Long getSampleDefinitionID() {
		return this.sampleDefinitionID;
	}

	@Override
	public boolean equals(Object otherObj) {
		if (otherObj != null && (otherObj instanceof SampleDefinitionCellMarker)) {

			SampleDefinitionCellMarker other = (SampleDefinitionCellMarker) otherObj;
			if (this.sampleDefinitionID == null && other.getSampleDefinitionID() == null) {
				return true;
			} else if (this.sampleDefinitionID != null && other.getSampleDefinitionID() == null) {
				return this.sampleDefinitionID <= 0;
			} else if (this.sampleDefinitionID == null && other.getSampleDefinitionID() != null) {
				return other.getSampleDefinitionID() <= 0;
			} else if (this.sampleDefinitionID > 0 && other.getSampleDefinitionID() > 0) {
				// Two positive ids are equal only if their values match, as in compareTo.
				return this.sampleDefinitionID.equals(other.getSampleDefinitionID());
			} else {
				// Reached when at least one id is non-positive: two non-positive ids are equal,
				// and a non-positive id never equals a positive one.
				return (this.sampleDefinitionID > 0) == (other.getSampleDefinitionID() > 0);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// All null and non-positive ids hash to 0, so markers that equals treats as the same "no
		// definition" value share a hash.
		return (this.sampleDefinitionID != null && this.sampleDefinitionID > 0) ? this.sampleDefinitionID.hashCode() : 0;
	}

}
