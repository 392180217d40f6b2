/*
 * Shows a table cell icon that tells whether a row has failures assigned, and opens a modal list
 * of those failures on double-click. The constructor snapshots the given collection. getImageIcon,
 * compareTo, equals and hashCode all reduce that snapshot to null, empty or its size, so sorting a
 * column of these markers orders rows by how many failures they carry. onDoubleClick looks at the
 * first element's type to pick one of three table models that show the same four columns. It fills
 * that model with the whole list and shows it in a dialog over the application frame.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ImageIcon;

public class TPAAssignedFailuresCellMarker implements EasyWorksDefaultCellMarker, Comparable{
	
	/**
	 * Shared by every instance and loaded once in the static block below; iconOn is shown for a
	 * non-empty list and iconOff otherwise.
	 */
	private static ImageIcon iconOff;
    private static ImageIcon iconOn;
    /**
     * Either null or a private copy of the failures; null and an empty list behave the same
     * everywhere: off icon, no dialog, hash 0, and equal to each other.
     */
    private List<?> objectList;
    final static int MODE_VIEW = 2;

    static {
        TPAAssignedFailuresCellMarker.iconOff = ResourcePool.getInstance().getImageIcon(67038);
        TPAAssignedFailuresCellMarker.iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    public TPAAssignedFailuresCellMarker(final Collection<?> aObjectList) {
        if (aObjectList != null) {
            // Copying into a new list means later changes to the caller's collection do not change
            // the icon, the sort order or what the dialog lists.
            this.objectList = new ArrayList<Object>(aObjectList);
        }
        else {
            this.objectList = null;
        }
    }

    @Override
    public ImageIcon getImageIcon() {
        if (this.objectList != null && this.objectList.size() > 0) {
            return TPAAssignedFailuresCellMarker.iconOn;
        }
        return TPAAssignedFailuresCellMarker.iconOff;
    }

    @Override
    public String getPrintOutput() {
        // The printed or exported cell text is the single space returned by toString, so the cell
        // carries no readable text, only its icon.
        return this.toString();
    }

    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        // The event is consumed before the list is checked, so handlers that test isConsumed see
        // it as handled even when no dialog opens.
        mouseEvent.consume();
        if (this.objectList != null) {
            if (!this.objectList.isEmpty()) {
            	// Only the first element is inspected, and the whole list is then handed to a
            	// model typed for that element's class, so the branch relies on the list holding
            	// one type; a first element of any other type opens nothing.
            	Object o = this.objectList.get(0);
            	if (o instanceof GloTpaParamValueFailureDO) {
	                // Modal dialog on the application frame with only a close button; title and
	                // text both come from the same resource key.
	                final GuiDialog dialog = new GuiDialog(MesContext.instance().getFrame());
	                dialog.setTitleTitle(82217);
	                dialog.setTitleText(82217, new Object[0]);
	                dialog.setModal(true);
	                dialog.addButton(GuiButton.CLOSE_ACTION_ID);
	                final GuiGridBagPanel panel = new GuiGridBagPanel(1);
	                final MesTable table = new MesTable(new MesDefaultTableModel<GloTpaParamValueFailureDO>("GloTpaParamValueFailureDOTableModel") {
						@Override
	                    public void initColumns() {
	                        super.initColumns();
	                        int i = 0;
	                        // Column ids come out as "00", "11", "22" and "33", because each digit
	                        // is joined to the counter before i++ takes effect.
	                        this.addColumn(String.valueOf(0) + i, new ResourceString(78163), i++, 50);
	                        this.addColumn(String.valueOf(1) + i, new ResourceString(74970), i++, 50);
	                        this.addColumn(String.valueOf(2) + i, new ResourceString(68162), i++, 150);
	                        this.addColumn(String.valueOf(3) + i, new ResourceString(82899), i++, 150);
	                    }

						@Override
	                    public Object getValueAt(final GloTpaParamValueFailureDO object, final int col) {
	                        switch (col) {
	                            case 0: {
	                                return object.getSortNo();
	                            }
						    	case 1: {
								    return object.getQsCodeNr();
							    }
							    case 2: {
								    return object.getQsCodeKurzBez();
							    }
							    case 3: {
	                                // The preset column stays blank when the preset is null, UNDEF
	                                // or NO_PRESET; only a real preset is shown, through its
	                                // toString.
	                                if (object.getMajorPreset() != null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
	                                    return object.getMajorPreset().toString();
	                                }
	                                return "";
	                            }
	                            default: {
	                                return object;
	                            }
	                        }
	                    }
	                });
	                // Rows are set after the table is built, and column widths are fitted to that
	                // content before pack sizes the dialog around the table.
	                table.getModel().setValues(this.objectList);
	                table.doOptimaleSpaltenBreite();
	                panel.add(table, panel.weight(1.0, 1.0));
	                dialog.add(panel);
	                dialog.pack();
	                dialog.setVisible(true);
	            } else if (o instanceof GloTpaDataValueFailureDO) {
	                final GuiDialog dialog = new GuiDialog(MesContext.instance().getFrame());
	                dialog.setTitleTitle(82217);
	                dialog.setTitleText(82217, new Object[0]);
	                dialog.setModal(true);
	                dialog.addButton(GuiButton.CLOSE_ACTION_ID);
	                final GuiGridBagPanel panel = new GuiGridBagPanel(1);
	                final MesTable table = new MesTable(new MesDefaultTableModel<GloTpaDataValueFailureDO>("GloTpaParamValueFailureDOTableModel") {
						@Override
	                    public void initColumns() {
	                        super.initColumns();
	                        int i = 0;
	                        this.addColumn(String.valueOf(0) + i, new ResourceString(78163), i++, 50);
	                        this.addColumn(String.valueOf(1) + i, new ResourceString(74970), i++, 50);
	                        this.addColumn(String.valueOf(2) + i, new ResourceString(68162), i++, 150);
	                        this.addColumn(String.valueOf(3) + i, new ResourceString(82899), i++, 150);
	                    }

						@Override
	                    public Object getValueAt(final GloTpaDataValueFailureDO object, final int col) {
	                        switch (col) {
	                            case 0: {
	                                return object.getSeqNo();
	                            }
						    	case 1: {
								    return object.getQsCodeNr();
							    }
							    case 2: {
								    return object.getQsCodeKurzBez();
							    }
							    case 3: {
	                                if (object.getMajorPreset() != null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
	                                    return object.getMajorPreset().toString();
	                                }
	                                return "";
	                            }
	                            default: {
	                                return object;
	                            }
	                        }
	                    }
	                });
	                table.getModel().setValues(this.objectList);
	                table.doOptimaleSpaltenBreite();
	                panel.add(table, panel.weight(1.0, 1.0));
	                dialog.add(panel);
	                dialog.pack();
	                dialog.setVisible(true);
	            } else if (o instanceof GloTpaDataValueFailureEditDO) {
	                final GuiDialog dialog = new GuiDialog(MesContext.instance().getFrame());
	                dialog.setTitleTitle(82217);
	                dialog.setTitleText(82217, new Object[0]);
	                dialog.setModal(true);
	                dialog.addButton(GuiButton.CLOSE_ACTION_ID);
	                final GuiGridBagPanel panel = new GuiGridBagPanel(1);
	                final MesTable table = new MesTable(new MesDefaultTableModel<GloTpaDataValueFailureEditDO>("GloTpaParamValueFailureDOTableModel") {
						@Override
	                    public void initColumns() {
	                        super.initColumns();
	                        int i = 0;
	                        this.addColumn(String.valueOf(0) + i, new ResourceString(78163), i++, 50);
	                        this.addColumn(String.valueOf(1) + i, new ResourceString(74970), i++, 50);
	                        this.addColumn(String.valueOf(2) + i, new ResourceString(68162), i++, 150);
	                        this.addColumn(String.valueOf(3) + i, new ResourceString(82899), i++, 150);
	                    }

						@Override
	                    public Object getValueAt(final GloTpaDataValueFailureEditDO object, final int col) {
	                        switch (col) {
	                            case 0: {
	                                return object.getSeqNo();
	                            }
						    	case 1: {
								    return object.getQsCodeNr();
							    }
							    case 2: {
								    return object.getQsCodeKurzBez();
							    }
							    case 3: {
	                                if (object.getMajorPreset() != null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
	                                    return object.getMajorPreset().toString();
	                                }
	                                return "";
	                            }
	                            default: {
	                                return object;
	                            }
	                        }
	                    }
	                });
	                table.getModel().setValues(this.objectList);
	                table.doOptimaleSpaltenBreite();
	                panel.add(table, panel.weight(1.0, 1.0));
	                dialog.add(panel);
	                dialog.pack();
	                dialog.setVisible(true);
	            }
            }
        }
    }

    @Override
    public String toString() {
        return " ";
    }

	@Override
	public int compareTo(Object otherObj) {
		// Orders markers by failure count and treats null like an empty list; a null or foreign
		// argument sorts this marker after it. Example: sizes 2 and 5 give a negative result, null
		// against an empty list gives 0, and null against size 3 gives -1.
		if (otherObj == null) {
            return 1;
        }
        if (!(otherObj instanceof TPAAssignedFailuresCellMarker)) {
            return 1;
        }
        final TPAAssignedFailuresCellMarker other = (TPAAssignedFailuresCellMarker)otherObj;
        if (this.objectList == null && other.getObjectList() == null) {
            return 0;
        }
        if (this.objectList != null && other.getObjectList() == null) {
            return (this.objectList.size() > 0) ? 1 : 0;
        }
        if (this.objectList == null && other.getObjectList() != null) {
            return (other.getObjectList().size() > 0) ? -1 : 0;
        }
        return Integer.compare(this.objectList.size(), other.getObjectList().size());
	}

	/**
	 * Package-private accessor that compareTo and equals use to read the other marker's list.
	 */
	List<?> getObjectList() {
		return objectList;
	}

    /**
     * Equality only asks whether both sides have failures, so lists of size 2 and 5 are equal here
     * while compareTo returns non-zero for them. The two are not consistent; hashCode follows
     * equals.
     */
    @Override
    public boolean equals(final Object otherObj) {
        // The null branches make null and empty interchangeable: null against an empty list is
        // true, while a list of size 3 against null is false.
        if (otherObj != null && otherObj instanceof TPAAssignedFailuresCellMarker) {
            final TPAAssignedFailuresCellMarker other = (TPAAssignedFailuresCellMarker)otherObj;
            if (this.objectList == null && other.getObjectList() == null) {
                return true;
            }
            if (this.objectList != null && other.getObjectList() == null) {
                return this.objectList.size() == 0;
            }
            if (this.objectList == null && other.getObjectList() != null) {
                return other.getObjectList().size() == 0;
            }
            return (this.objectList.size() > 0) == (other.getObjectList().size() > 0);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 1 for markers with failures and 0 for null or empty lists, one value for each of
        // the two equality classes.
        return (this.objectList != null && this.objectList.size() > 0) ? 1 : 0;
    }
}
