/*
 * Table cell renderer that shows an order's level as an icon and a label: top-level, network
 * top-level or network-dependent. It accepts a parent id as a Long, a VAuftStruct or a
 * BedarfErpStruct, optionally wrapped in a ColorValue, and passes every other value to the
 * superclass.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Renderer für die Auftragsebene (Hauptauftrag, Netz-Hauptauftrag
 * oder abhängiger Auftrag).
 */
public class DSPOrderLevelRenderer extends DefaultColorValueTableCellRenderer {

  /**
   * Setzt neu den Wert der Komponente.
   * Für eine Parent-ID (Long), einen VAuftStruct oder einen BedarfErpStruct
   * werden Symbol und Text der Auftragsebene gesetzt. Andere Werte werden
   * an die Oberklassen-Methode weitergegeben.
   *
   * @param VALUE Der neue Wert der Komponente
   */
  protected void setValue(Object VALUE) {
    // The renderer is reused for many cells, so the previous cell's icon and text are cleared
    // first.
    setIcon(null);
    setText("");

    // Wenn es ein ColorValue handelt, dann wird das
    // Object rausgeholt und gewertet.
    if (VALUE instanceof ColorValue) {
      // The wrapper is stored in the inherited colorValue field, and the wrapped value decides the
      // level.
      colorValue = (ColorValue)VALUE;
      VALUE      = colorValue.getValue();
    }

    if (VALUE instanceof Long) {
      long PARENT_ID    = ((Long)VALUE).longValue();

      // A parent id of zero or less means no parent. For example, 0 shows top-level and 42 shows
      // network-dependent. A bare id can't say whether a network exists, so the network top-level
      // form never appears for a Long.
      if (PARENT_ID <= 0) {
        setIcon(DSPResource.TOP_LEVEL_ORDER_ICON);
        setText(DSPResource.DSPOrderLevelRenderer_TXT_TOP_LEVEL_ORDER);
      }
      else {
        setIcon(DSPResource.NETZ_DEPENDENT_ORDER_ICON);
        setText(DSPResource.DSPOrderLevelRenderer_TXT_NETZ_DEPENDENT_ORDER);
      }

      return;
    }

    if (VALUE instanceof VAuftStruct) {
      VAuftStruct vauft    = (VAuftStruct)VALUE;

      // Same parent rule, using PARENT_WA_NR; among orders without a parent, hasAuftragsNetz
      // separates network top-level from plain top-level.
      if (vauft.PARENT_WA_NR <= 0) {
        if (vauft.hasAuftragsNetz) {
          setIcon(DSPResource.NETZ_TOP_LEVEL_ORDER_ICON);
          setText(DSPResource.DSPOrderLevelRenderer_TXT_NETZ_TOP_LEVEL_ORDER);
        }
        else {
          setIcon(DSPResource.TOP_LEVEL_ORDER_ICON);
          setText(DSPResource.DSPOrderLevelRenderer_TXT_TOP_LEVEL_ORDER);
        }

      }
      else {
        setIcon(DSPResource.NETZ_DEPENDENT_ORDER_ICON);
        setText(DSPResource.DSPOrderLevelRenderer_TXT_NETZ_DEPENDENT_ORDER);
      }

      return;
    }
    
    if (VALUE instanceof BedarfErpStruct) {
        BedarfErpStruct data    = (BedarfErpStruct)VALUE;

        // Same rule for demand records, using PARENT_BEDARF_ID and hasAuftragsNetz.
        if (data.PARENT_BEDARF_ID <= 0) {
          if (data.hasAuftragsNetz) {
            setIcon(DSPResource.NETZ_TOP_LEVEL_ORDER_ICON);
            setText(DSPResource.DSPOrderLevelRenderer_TXT_NETZ_TOP_LEVEL_ORDER);
          }
          else {
            setIcon(DSPResource.TOP_LEVEL_ORDER_ICON);
            setText(DSPResource.DSPOrderLevelRenderer_TXT_TOP_LEVEL_ORDER);
          }

        }
        else {
          setIcon(DSPResource.NETZ_DEPENDENT_ORDER_ICON);
          setText(DSPResource.DSPOrderLevelRenderer_TXT_NETZ_DEPENDENT_ORDER);
        }

        return;
      }

    // Null and all other types fall through to the superclass unchanged.
    super.setValue(VALUE);

  }

}
