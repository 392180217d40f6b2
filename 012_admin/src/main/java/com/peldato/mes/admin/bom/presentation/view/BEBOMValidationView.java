/*
 * A BEDialog that shows which BOM is being edited and its validity information, on tabs for BOM
 * version and process version. setBOMValidationData stores the data container, fills the
 * description label and hands each validity view its own info object. Every button action is
 * forwarded as a DTBViewEvent carrying that container and the original ActionEvent. Listeners tell
 * the buttons apart by action command: OK sends SET_BOM_VALIDITY, while close and cancel both send
 * BOM_VALIDATION_CANCELED.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * This class displays a panel with information about the BOM
 * and validity aspects like BOM-version and process-version.
 */
public class BEBOMValidationView extends BEDialog
{
   /**
    * These action commands travel inside the forwarded ActionEvent. They are how receivers of the
    * DTBViewEvent decide between applying and discarding.
    */
   public static final String SET_BOM_VALIDITY = "SET_BOM_VALIDITY";
   public static final String BOM_VALIDATION_CANCELED = "BOM_VALIDATION_CANCELED";

   // -- Text-Ressources
   protected final String TXT_BOM_VALIDITY        = resPool.getString(60413);
   protected final String TXT_EDIT_BOM_VALIDITY_PERIOD = resPool.getString(60426);
   protected final String TXT_BOM_DESCRIPTION   = resPool.getString(60215);
   protected final String TXT_BOM_VERSION       = resPool.getString(65634);
   protected final String TXT_PROCESS_VERSION   = resPool.getString(60365);
   protected final String TXT_VAL_ASPECT_BOM    = resPool.getString(60111);
   protected final String TXT_VAL_ASPECT_BOM_VER= resPool.getString(60409);
   protected final String TXT_VAL_ASPECT_PROC_VER = resPool.getString(60301);

   // -- Layout-Management
   BorderLayout aLyUserInput = new BorderLayout();
   
   // -- GUI-Components
   JLabel lbBOMInfo = new JLabel();
   JTabbedPane tpValidityAspects = new JTabbedPane();
   BEValidityAspectView bomValidityView = new BEValidityAspectView();
   BEValidityAspectView bomVerValidityView = new BEValidityAspectView();
   BEValidityAspectView procVerValidityView = new BEValidityAspectView();
   
   // Data Container
   protected BOMValidationData bomValidationData;
      
   /**
    * CTOR
    */
   public BEBOMValidationView()
   {
      super();
      // Both constructors build the same widgets through jbInit. An exception from jbInit is only
      // printed, so the dialog can still open with incomplete content.
      try
      {
         jbInit();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }
   /**
    * CTOR
    * 
    * @param dtbController
    */
   public BEBOMValidationView(DTBController dtbController)
   {
      super(dtbController);
      try
      {
         jbInit();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }
   /**
    * Helper to set up GUI
    * 
    * @throws Exception
    */
   private void jbInit() throws Exception
   {
      // -- set action commands of buttons
      btnClose.setActionCommand(BOM_VALIDATION_CANCELED);
      // Close and Cancel share one command, so listeners cannot tell them apart.
      btnOk.setActionCommand(SET_BOM_VALIDITY);
      btnCancel.setActionCommand(BOM_VALIDATION_CANCELED);
      
      // -- set Dialog Size
      setTitle(TXT_BOM_VALIDITY);
      // Only the preferred size is set, so the final size depends on how BEDialog packs or lays
      // out the dialog.
      setPreferredSize(new Dimension(500, 360));
      
      // -- add Components into user-display 
      pnUserInput.setLayout(aLyUserInput);
      
      // A style value of 1 is Font.BOLD.
      lbBOMInfo.setFont(new java.awt.Font("Dialog", 1, 12));
      // The label gets a titled black one-pixel line border outside, plus five pixels of left
      // padding inside it.
      lbBOMInfo.setBorder(BorderFactory.createCompoundBorder(
          new TitledBorder(BorderFactory.createLineBorder(
             Color.black,1), TXT_EDIT_BOM_VALIDITY_PERIOD),
             BorderFactory.createEmptyBorder(0,5,0,0)));
      // This generic text remains until setBOMValidationData supplies a BOM with header data.
      lbBOMInfo.setText(TXT_BOM_DESCRIPTION);
      
      // The tabs appear in the order they are added: BOM version first, then process version.
      tpValidityAspects.addTab(TXT_VAL_ASPECT_BOM_VER, bomVerValidityView);
      tpValidityAspects.addTab(TXT_VAL_ASPECT_PROC_VER, procVerValidityView);

      // -- user-input
      aLyUserInput.setVgap(10);
      pnUserInput.add(lbBOMInfo, BorderLayout.NORTH);
      pnUserInput.add(tpValidityAspects, BorderLayout.CENTER);
   }
   /**
    * Initialise with data container
    * 
    * @param aBomValidationData
    */
   public void setBOMValidationData(BOMValidationData aBomValidationData)
   {
      // The reference is kept even when it is null, and actionPerformed later sends whatever is
      // stored here. If the container or its BOM info is null, the label and views keep their
      // previous content.
      bomValidationData = aBomValidationData;
      
      // initialise content of views
      if (bomValidationData != null && bomValidationData.getBOMValidationInfo() != null)
      {
         //set BOM description
         lbBOMInfo.setText(getBOMInfoText(bomValidationData.getBOMValidationInfo().getSelectedBOM()));
         
         // set validation info for views
         bomValidityView.setBOMValidationInfo(bomValidationData.getBOMValidationInfo());
         // Each view receives the info object for its own aspect from the same container.
         bomVerValidityView.setBOMValidationInfo(bomValidationData.getBOMVerValidationInfo());
         procVerValidityView.setBOMValidationInfo(bomValidationData.getProcVerValidationInfo());
      }
      // -- update view
      revalidate();
      repaint();
   }
   /**
    * Method to get a String with information about a specific BOM.
    * 
    * @param bom BOM node
    * @return String with BOM description
    */
   protected String getBOMInfoText(BOMNodeObject bom)
   {
      // -- <Artikelnummer> <ArtikelBez>, <BOM version text> <stk_vers>, <process version text> <fart>
      StringBuffer infoTextBuffer = new StringBuffer();
      
      // A null node or a node without header data yields an empty string. For example, artikel
      // "A100", description "Frame", stk_vers 2 and fart 1 give "A100 Frame, " followed by the BOM
      // version text and 2, then ", " followed by the process version text and 1.
      if (bom != null)
      {
         StkHeader bomInfo = bom.getBOMInfo();
         if (bomInfo != null)
         {
            infoTextBuffer.append(bomInfo.artikel);
            infoTextBuffer.append(" ");
            infoTextBuffer.append(bomInfo.getArtikelBez(true));
            infoTextBuffer.append(", ");
            infoTextBuffer.append(TXT_BOM_VERSION);
            infoTextBuffer.append(" ");
            infoTextBuffer.append(bomInfo.stk_vers);
            infoTextBuffer.append(", ");
            infoTextBuffer.append(TXT_PROCESS_VERSION);
            infoTextBuffer.append(" ");
            infoTextBuffer.append(bomInfo.fart);
         }
      }
      return infoTextBuffer.toString();
   }
   //----------------------------------------------------------------------------------
   // ActionListener Implementation
   //----------------------------------------------------------------------------------
   public void actionPerformed(ActionEvent ae)
   {
      // -- fire event according to action-command of button
      fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, bomValidationData, ae));
   }
   
}
