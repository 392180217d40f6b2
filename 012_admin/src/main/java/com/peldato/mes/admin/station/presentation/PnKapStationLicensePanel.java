/*
 * Shows fifteen license flags of a station as check boxes in two 200dlu columns and copies the
 * flags of a TesterData record into them. The constructor creates no components. build() creates
 * every box and adds it to the form layout, so it must run before setData() or any getter is used.
 * Otherwise setData() fails on a null box and the getters return null. The getters hand out the
 * boxes themselves; nothing in this class reads their state back into the record.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class PnKapStationLicensePanel extends GuiFormPanel implements PnKapStationPanel {

    // GUI

    private GuiCheckBox chkTrLicenseActive;
    /**
     * Like the box above and every box below, this is null until build() creates it, and it
     * mirrors one boolean flag that setData() copies from TesterData.
     */
    private GuiCheckBox chkTrLicensePassive;
    private GuiCheckBox chkRmLicense;
    private GuiCheckBox chkQmLicense;
    private GuiCheckBox chkEmiLicense;
    private GuiCheckBox chkApsLicense;
    private GuiCheckBox chkMesDeviceLicense;
    private GuiCheckBox chkReceivingDeviceLicense;
    private GuiCheckBox chkPfdcLicense;
    private GuiCheckBox chkSmartFactoryAppStudioLicense;
    private GuiCheckBox chkMslLicense;
    private GuiCheckBox chkGenericInterfaceLicense;
    private GuiCheckBox chkMsgLicense;
    private GuiCheckBox chkMoldingLicense;
    private GuiCheckBox chkMaintenanceLicense;

    // MODEL

    private TesterData data;

    // TEST MAIN

    public static void main(final String[] args) {

	// Shows the panel in its own frame with no setData() call, so the boxes display no station's
	// flags.
	JFrame frame = new JFrame(PnKapStationLicensePanel.class.getSimpleName());
	PnKapStationLicensePanel myPanel = new PnKapStationLicensePanel();
	// build() has to come before add() and pack(), because the panel has no children until it
	// runs.
	myPanel.build();
	frame.add(myPanel);

	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.setLocationRelativeTo(null);
	frame.pack();
	frame.setVisible(true);
    }

    // METHOD

    public PnKapStationLicensePanel() {
	// Adds nothing; all check boxes are created later by build().
	super();
    }

    // BUILD

    public PnKapStationLicensePanel build() {
	// Columns 0 and 2 hold the boxes at 200dlu each, and index 1 is the unrelated gap between
	// them.
	ColumnSpec[] columnSpecs = {
		ColumnSpec.decode("200dlu"), //
		FormSpecs.UNRELATED_GAP_COLSPEC, //
		ColumnSpec.decode("200dlu"), //
	};
	// Fifteen rows: the boxes go on the even rows 0, 2, ..., 14, which is eight rows in all, and
	// the odd rows between them stay empty.
	RowSpec[] rowSpecs = {
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
	};
	this.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

	// row advances by 2 after each pair. That gives 0, 2, 4, 6, 8, 10 and 12 for the seven pairs,
	// and 14 for the maintenance box, which stands alone.
	int row = 0;
	chkTrLicenseActive = new GuiCheckBox(92956);
	// A fresh GuiFormPanel is created only for its xy(column, row) result, which serves as the
	// layout constraint; that panel itself is never added.
	this.add(chkTrLicenseActive, new GuiFormPanel().xy(0, row));
	chkTrLicensePassive = new GuiCheckBox(92946);
	this.add(chkTrLicensePassive, new GuiFormPanel().xy(2, row));
	row += 2;
	chkRmLicense = new GuiCheckBox(92952);
	this.add(chkRmLicense, new GuiFormPanel().xy(0, row));
	chkQmLicense = new GuiCheckBox(92951);
	this.add(chkQmLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	chkEmiLicense = new GuiCheckBox(92758);
	this.add(chkEmiLicense, new GuiFormPanel().xy(0, row));
	chkApsLicense = new GuiCheckBox(92759);
	this.add(chkApsLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	chkMesDeviceLicense = new GuiCheckBox(92761);
	this.add(chkMesDeviceLicense, new GuiFormPanel().xy(0, row));
	chkReceivingDeviceLicense = new GuiCheckBox(92762);
	this.add(chkReceivingDeviceLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	chkPfdcLicense = new GuiCheckBox(96161);
	this.add(chkPfdcLicense, new GuiFormPanel().xy(0, row));
	chkSmartFactoryAppStudioLicense = new GuiCheckBox(96160);
	this.add(chkSmartFactoryAppStudioLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	chkMslLicense = new GuiCheckBox(96162);
	this.add(chkMslLicense, new GuiFormPanel().xy(0, row));
	chkGenericInterfaceLicense = new GuiCheckBox(100280);
	this.add(chkGenericInterfaceLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	chkMsgLicense = new GuiCheckBox(103916);
	this.add(chkMsgLicense, new GuiFormPanel().xy(0, row));
	chkMoldingLicense = new GuiCheckBox(103971);
	this.add(chkMoldingLicense, new GuiFormPanel().xy(2, row));
	row += 2;
	// The fifteenth box sits alone in column 0 of the last row, so column 2 of that row stays
	// empty.
	chkMaintenanceLicense = new GuiCheckBox(107071);
	this.add(chkMaintenanceLicense, new GuiFormPanel().xy(0, row));

	// Returns this so construction and build can be chained, as in new
	// PnKapStationLicensePanel().build().
	return this;
    }

    @Override
    public void setData(final TesterData aData, final int modus) {
	// The record is kept, and the boxes below are set from it right away; nothing in this class
	// writes later box changes back into it.
	this.data = aData;

	// Sets one box per flag, in build() order. A null aData, or a call before build(), throws
	// NullPointerException here.
	chkTrLicenseActive.setSelected(data.isTRLicense);
	chkTrLicensePassive.setSelected(data.isTRPassiveLicensed);
	chkRmLicense.setSelected(data.isRMLicense);
	chkQmLicense.setSelected(data.isQMLicense);
	chkEmiLicense.setSelected(data.isEMILicensed);
	chkApsLicense.setSelected(data.isAPSLicensed);
	chkMesDeviceLicense.setSelected(data.isMESDeviceLicensed);
	chkReceivingDeviceLicense.setSelected(data.isReceivingDeviceLicensed);
	chkPfdcLicense.setSelected(data.isPFDCLicensed);
	chkSmartFactoryAppStudioLicense.setSelected(data.isSFASLicensed);
	chkMslLicense.setSelected(data.isMSLLicensed);
	chkGenericInterfaceLicense.setSelected(data.isGenericInterfaceLicensed);
	chkMsgLicense.setSelected(data.isMSGLicensed);
	chkMoldingLicense.setSelected(data.isMoldingLicensed);
	chkMaintenanceLicense.setSelected(data.isMaintenanceLicensed);
    }

    @Override
    public void enableStationFields() {
	List<Component> components = new ArrayList<Component>();
	components.forEach(component -> component.setEnabled(true));
    }

    @Override
    public void enableOnlyMaGrpFields() {
    }

    @Override
    public void setUnEditable() {
	List<Component> components = new ArrayList<Component>();
	components.forEach(component -> component.setEnabled(false));
    }

    @Override
    public void showUnusedMaGrpFields(final boolean visible) {
	List<Component> components = new ArrayList<Component>();
	components.forEach(component -> component.setVisible(visible));
    }

    @Override
    public void enableCommonKapAndMaGrpFields() {
    }

    // REST

    public GuiCheckBox getChkTrLicenseActive() {
	// This getter and every one below return the live box, or null if build() has not run yet.
	return chkTrLicenseActive;
    }

    public GuiCheckBox getChkTrLicensePassive() {
	return chkTrLicensePassive;
    }

    public GuiCheckBox getChkRmLicense() {
	return chkRmLicense;
    }

    public GuiCheckBox getChkQmLicense() {
	return chkQmLicense;
    }

    public GuiCheckBox getChkEmiLicense() {
	return chkEmiLicense;
    }

    public GuiCheckBox getChkApsLicense() {
	return chkApsLicense;
    }

    public GuiCheckBox getChkMesDeviceLicense() {
	return chkMesDeviceLicense;
    }

    public GuiCheckBox getChkReceivingDeviceLicense() {
	return chkReceivingDeviceLicense;
    }

    public GuiCheckBox getChkPfdcLicense() {
	return chkPfdcLicense;
    }

    public GuiCheckBox getChkSmartFactoryAppStudioLicense() {
	return chkSmartFactoryAppStudioLicense;
    }

    public GuiCheckBox getChkMslLicense() {
	return chkMslLicense;
    }

    public GuiCheckBox getChkGenericInterfaceLicense() {
	return chkGenericInterfaceLicense;
    }

    public GuiCheckBox getChkMsgLicense() {
	return chkMsgLicense;
    }

    public GuiCheckBox getChkMoldingLicense() {
	return chkMoldingLicense;
    }

    public GuiCheckBox getChkMaintenanceLicense() {
	return chkMaintenanceLicense;
    }

}
