/*
 * Cell content for the selection column of the configuration table. It shows one of two icons
 * depending on whether a PersKapSelection was supplied, and prints as a single blank. On double
 * click it opens a read-only kap tree picker preset with that selection. The inner picker reduces
 * its dialog's buttons to OK, and it ignores doTreeSelection once its constructor has applied the
 * preset.
 */
package com.peldato.mes.qm.aqdef.presentation.model;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class KapTreeSelectionCellMarker implements EasyWorksDefaultCellMarker
{
   private ImageIcon iconOff;
   private ImageIcon iconOn;
   private PersKapSelection selection;

   public KapTreeSelectionCellMarker(PersKapSelection selection)
   {
      this.selection = selection;
      // Both icons are loaded per marker instance, so one pair is fetched for every cell read.
      iconOff = ResourcePool.getInstance().getImageIcon(67038);
      iconOn = ResourcePool.getInstance().getImageIcon(67097);
   }

   public ImageIcon getImageIcon()
   {
      // Only tests whether a selection object is present, not whether it holds any ids. The
      // configuration table model always passes one, so cells built there show iconOn.
      if (selection != null)
      {
         return iconOn;
      }
      return iconOff;
   }

   public String getPrintOutput()
   {
      // Printing and exporting use toString, which yields a single space, so this cell appears
      // blank in text output.
      return this.toString();
   }

   ControllingService controllingService() throws LookupException
   {

      return ServiceLocator.getService(ControllingService.class);
   }

   public void onDoubleClick(MouseEvent evt)
   {
      // The picker is built with KAP_TREE as its only key and an empty save name.
      ArrayList<MesAllKapTreePicker.Keys> keyList = new ArrayList<>();
      keyList.add(MesAllKapTreePicker.Keys.KAP_TREE);

      ReadOnlyKapTreePicker picker = new ReadOnlyKapTreePicker( "", keyList, selection);

      picker.getPickerPopup().setVisible(true);
   }

   @Override
   public String toString()
   {
      return " ";
   }

   class ReadOnlyKapTreePicker extends MesAllKapTreePicker
   {
      private static final long serialVersionUID = -6973192668441985083L;
      /**
       * Stays false while the base constructor and setTreeSelection run. It becomes true only at
       * the end of this constructor.
       */
      private boolean selectionSet = false;

      public ReadOnlyKapTreePicker(String saveName, ArrayList<MesAllKapTreePicker.Keys> keyList, PersKapSelection selection)
      {
         super(saveName, keyList);
         setMultiSelection(true);
         setTreeSelection(selection);
         setSaveButtonVisible(false);
         // Removes every dialog button and adds back only OK, so the popup can be closed but
         // offers no other action.
         myPopup.getDialog().getButtonPanel().removeAll();
         myPopup.getDialog().addButton(GuiButton.OK_ACTION_ID);
         // Title calculation is switched off so that the fixed title from resource 94284 set below
         // is kept, both as the resource string and as the plain window title.
         myPopup.getDialog().setCalculateTitleText(false);
         myPopup.getDialog().setTitleText(new ResourceString(94284));
         myPopup.getDialog().setTitle(ResourcePool.getInstance().getString(94284));
         selectionSet = true;
      }

      @Override
      public void doTreeSelection()
      {
         // Runs the base implementation only during construction; later calls do nothing, so
         // whatever the base method does can't replace the preset selection.
         if (!selectionSet)
         {
            super.doTreeSelection();
         }
      }
   }
}
