/*
 * Lays out a read-only statistics panel of thirteen right-aligned text fields. Each field is shown
 * through a GuiLabelComponent built from a numeric resource key, and the panel sits under a titled
 * border whose text comes from ResourcePool. The constructor runs initComponents, which fetches
 * every field through its lazy getter and adds it in a fixed order. Each getter creates and
 * configures its field on the first call and returns that same instance afterwards, so code
 * outside the panel shows a value by calling a getter and setting the text of the field it
 * returns.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

import javax.swing.BorderFactory;

public class PmPfdcHeaderStatisticsPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 7282516862073576954L;

	/**
	 * Each field stays null until its getter first runs; once the constructor has finished, all
	 * thirteen are set, because initComponents calls every getter once.
	 */
	private GuiTextField txtBearbeiteteAuftraege;
	private GuiTextField txtBuchungsmenge;
	private GuiTextField txtBearbeitungszeit;
	private GuiTextField txtGenehmigteZeit;
	private GuiTextField txtOffeneZeit;
	
	private GuiTextField txtGenehmigteMenge;
	private GuiTextField txtOffeneMenge;
	
	private GuiTextField txtMehrkosten;
	private GuiTextField txtGemeinkosten;
	private GuiTextField txtFertigungskosten;
	private GuiTextField txtGenehmigteMehrkosten;
	private GuiTextField txtGenehmigteGemeinkosten;
	private GuiTextField txtGenehmigteFertigungskosten;
	
	/**
	 * Java runs super(2) before initComponents, so children are added only after the
	 * GuiGridBagPanel part of the object is constructed.
	 */
	public PmPfdcHeaderStatisticsPanel(){
		super(2);
		
		initComponents();
	}
	
	/**
	 * Where the fields appear depends on the sequence of these add calls, not on the order of the
	 * field declarations or getters. Every labelled field is added with weight(0.5, 0), while the
	 * spacer is added without a weight argument.
	 */
	private void initComponents(){
		this.add(new GuiLabelComponent(94665, getTxtBearbeiteteAuftraege()), weight(0.5, 0));
		// The spacer goes in right after the first field, before any quantity, time or cost field.
		this.add(new GuiVSpace());
		this.add(new GuiLabelComponent(94666, getTxtBuchungsmenge()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94667, getTxtBearbeitungszeit()), weight(0.5, 0));
		// For time and for quantity the open value is added before the approved one, which is the
		// reverse of the declaration order; swapping these calls swaps their place in the panel.
		this.add(new GuiLabelComponent(94669, getTxtOffeneZeit()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94668, getTxtGenehmigteZeit()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94670, getTxtOffeneMenge()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94671, getTxtGenehmigteMenge()), weight(0.5, 0));
		// From here the cost fields come in pairs: each cost is followed by its approved
		// counterpart, in the order Mehrkosten, Gemeinkosten, Fertigungskosten.
		this.add(new GuiLabelComponent(94672, getTxtMehrkosten()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94673, getTxtGenehmigteMehrkosten()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94674, getTxtGemeinkosten()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94675, getTxtGenehmigteGemeinkosten()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94868, getTxtFertigungskosten()), weight(0.5, 0));
		this.add(new GuiLabelComponent(94869, getTxtGenehmigteFertigungskosten()), weight(0.5, 0));
		
		// The title string is read once here with key 94676, and the border keeps that string for
		// the life of the panel.
		this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(94676)));
	}
	
	/**
	 * The first call, made from initComponents during construction, builds and configures the
	 * field. Every later call skips the null check's body and returns the instance already in the
	 * panel, so text set on the result is what the user sees.
	 */
	public GuiTextField getTxtBearbeiteteAuftraege(){
		if (null == txtBearbeiteteAuftraege) {
			txtBearbeiteteAuftraege = new GuiTextField();
			// Not editable, so the user cannot type into the field; its value is meant to be set
			// by code.
			txtBearbeiteteAuftraege.setEditable(false);
			// Right alignment keeps the digits of values of different lengths lined up on their
			// right edge.
			txtBearbeiteteAuftraege.setHorizontalAlignment(GuiTextField.RIGHT);
			// The component name is the same string as the field name and can be read back with
			// getName.
			txtBearbeiteteAuftraege.setName("txtBearbeiteteAuftraege");
			// Minimum 50 by 20 and preferred 100 by 20: the layout can narrow the field from 100
			// down to 50 pixels wide, while the height stays 20 in both sizes.
			txtBearbeiteteAuftraege.setMinimumSize(new Dimension(50, 20));
			txtBearbeiteteAuftraege.setPreferredSize(new Dimension(100, 20));
		}
		return txtBearbeiteteAuftraege;
	}
	
	/**
	 * Same lazy pattern and the same sizes as getTxtBearbeiteteAuftraege; repeated calls return
	 * one shared instance.
	 */
	public GuiTextField getTxtBuchungsmenge() {
		if (null == txtBuchungsmenge) {
			txtBuchungsmenge = new GuiTextField();
			txtBuchungsmenge.setEditable(false);
			txtBuchungsmenge.setHorizontalAlignment(GuiTextField.RIGHT);
			txtBuchungsmenge.setName("txtBuchungsmenge");
			txtBuchungsmenge.setMinimumSize(new Dimension(50, 20));
			txtBuchungsmenge.setPreferredSize(new Dimension(100, 20));
		}
		return txtBuchungsmenge;
	}
	
	public GuiTextField getTxtBearbeitungszeit() {
		if (null == txtBearbeitungszeit) {
			txtBearbeitungszeit = new GuiTextField();
			txtBearbeitungszeit.setEditable(false);
			txtBearbeitungszeit.setHorizontalAlignment(GuiTextField.RIGHT);
			txtBearbeitungszeit.setName("txtBearbeitungszeit");
			txtBearbeitungszeit.setMinimumSize(new Dimension(50, 20));
			txtBearbeitungszeit.setPreferredSize(new Dimension(100, 20));
		}
		return txtBearbeitungszeit;
	}
	
	public GuiTextField getTxtGenehmigteZeit() {
		if (null == txtGenehmigteZeit) {
			txtGenehmigteZeit = new GuiTextField();
			txtGenehmigteZeit.setEditable(false);
			txtGenehmigteZeit.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGenehmigteZeit.setName("txtGenehmigteZeit");
			txtGenehmigteZeit.setMinimumSize(new Dimension(50, 20));
			txtGenehmigteZeit.setPreferredSize(new Dimension(100, 20));
		}
		return txtGenehmigteZeit;
	}
	
	public GuiTextField getTxtOffeneZeit() {
		if (null == txtOffeneZeit) {
			txtOffeneZeit = new GuiTextField();
			txtOffeneZeit.setEditable(false);
			txtOffeneZeit.setHorizontalAlignment(GuiTextField.RIGHT);
			txtOffeneZeit.setName("txtOffeneZeit");
			txtOffeneZeit.setMinimumSize(new Dimension(50, 20));
			txtOffeneZeit.setPreferredSize(new Dimension(100, 20));
		}
		return txtOffeneZeit;
	}
	
	/**
	 * The approved-quantity field; initComponents adds it directly after the open-quantity field.
	 */
	public GuiTextField getTxtGenehmigteMenge() {
		if (null == txtGenehmigteMenge) {
			txtGenehmigteMenge = new GuiTextField();
			txtGenehmigteMenge.setEditable(false);
			txtGenehmigteMenge.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGenehmigteMenge.setName("txtGenehmigteMenge");
			txtGenehmigteMenge.setMinimumSize(new Dimension(50, 20));
			txtGenehmigteMenge.setPreferredSize(new Dimension(100, 20));
		}
		return txtGenehmigteMenge;
	}
	
	public GuiTextField getTxtOffeneMenge() {
		if (null == txtOffeneMenge) {
			txtOffeneMenge = new GuiTextField();
			txtOffeneMenge.setEditable(false);
			txtOffeneMenge.setHorizontalAlignment(GuiTextField.RIGHT);
			txtOffeneMenge.setName("txtOffeneMenge");
			txtOffeneMenge.setMinimumSize(new Dimension(50, 20));
			txtOffeneMenge.setPreferredSize(new Dimension(100, 20));
		}
		return txtOffeneMenge;
	}
	
	public GuiTextField getTxtMehrkosten() {
		if (null == txtMehrkosten) {
			txtMehrkosten = new GuiTextField();
			txtMehrkosten.setEditable(false);
			txtMehrkosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtMehrkosten.setName("txtMehrkosten");
			txtMehrkosten.setMinimumSize(new Dimension(50, 20));
			txtMehrkosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtMehrkosten;
	}
	
	/**
	 * Follows the same lazy pattern as the other getters, with the field placed directly before
	 * its approved counterpart.
	 */
	public GuiTextField getTxtGemeinkosten() {
		if (null == txtGemeinkosten) {
			txtGemeinkosten = new GuiTextField();
			txtGemeinkosten.setEditable(false);
			txtGemeinkosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGemeinkosten.setName("txtGemeinkosten");
			txtGemeinkosten.setMinimumSize(new Dimension(100, 20));
			txtGemeinkosten.setMinimumSize(new Dimension(50, 20));
			txtGemeinkosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtGemeinkosten;
	}
	
	public GuiTextField getTxtFertigungskosten() {
		if (null == txtFertigungskosten) {
			txtFertigungskosten = new GuiTextField();
			txtFertigungskosten.setEditable(false);
			txtFertigungskosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtFertigungskosten.setName("txtFertigungskosten");
			txtFertigungskosten.setMinimumSize(new Dimension(50, 20));
			txtFertigungskosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtFertigungskosten;
	}
	
	/**
	 * The approved counterpart of the Mehrkosten field; it is created on first access like the
	 * rest.
	 */
	public GuiTextField getTxtGenehmigteMehrkosten() {
		if (null == txtGenehmigteMehrkosten) {
			txtGenehmigteMehrkosten = new GuiTextField();
			txtGenehmigteMehrkosten.setEditable(false);
			txtGenehmigteMehrkosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGenehmigteMehrkosten.setName("txtGenehmigteMehrkosten");
			txtGenehmigteMehrkosten.setMinimumSize(new Dimension(50, 20));
			txtGenehmigteMehrkosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtGenehmigteMehrkosten;
	}
	
	public GuiTextField getTxtGenehmigteGemeinkosten() {
		if (null == txtGenehmigteGemeinkosten) {
			txtGenehmigteGemeinkosten = new GuiTextField();
			txtGenehmigteGemeinkosten.setEditable(false);
			txtGenehmigteGemeinkosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGenehmigteGemeinkosten.setName("txtGenehmigteGemeinkosten");
			txtGenehmigteGemeinkosten.setMinimumSize(new Dimension(50, 20));
			txtGenehmigteGemeinkosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtGenehmigteGemeinkosten;
	}
	
	/**
	 * The last of the thirteen getters, whose field is also the last one added by initComponents.
	 */
	public GuiTextField getTxtGenehmigteFertigungskosten() {
		if (null == txtGenehmigteFertigungskosten) {
			txtGenehmigteFertigungskosten = new GuiTextField();
			txtGenehmigteFertigungskosten.setEditable(false);
			txtGenehmigteFertigungskosten.setHorizontalAlignment(GuiTextField.RIGHT);
			txtGenehmigteFertigungskosten.setName("txtGenehmigteFertigungskosten");
			txtGenehmigteFertigungskosten.setMinimumSize(new Dimension(50, 20));
			txtGenehmigteFertigungskosten.setPreferredSize(new Dimension(100, 20));
		}
		return txtGenehmigteFertigungskosten;
	}
	
}
