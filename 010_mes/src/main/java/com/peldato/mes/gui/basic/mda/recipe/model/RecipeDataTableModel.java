/*
 * Supplies the cell values for a table of recipe data rows, in one of two column layouts fixed
 * when the model is built: a longer test-plan layout and a shorter one. The constructor registers
 * the headers for the chosen layout. getValueAt switches on the same flag, so each header index
 * lines up with one switch case. Most cells come straight from row getters; some are wrapped in
 * cell-marker objects that all share the component given to the constructor. Formula and
 * dependency cells appear only after setTestplanTree has supplied a tree, and getFailList derives
 * the violation-code list shown in the unique-errors column.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.gui.basic.mda.recipe.view.RcDataAssignedErrorsCellMarker;
import com.peldato.mes.gui.basic.mda.recipe.view.RcFormulaCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.DependencyCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionGroupCellMarker;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionCellMarker;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are GloRcDataBaseDO instances; many cells test for the GloRcDataDO and GloRcDataEditDO
 * subtypes, which expose the same extra getters, and any other subtype gets an empty string in
 * those cells instead of a value or marker.
 */
public class RecipeDataTableModel extends MesDefaultTableModel<GloRcDataBaseDO> implements Resources {
   private static final long serialVersionUID = 7021471581813037869L;

   /**
    * Null until setTestplanTree is called. While null, the formula columns fall back to the stored
    * limit values and the dependency column shows an empty string. Only the test-plan branch of
    * getValueAt reads it.
    */
   private TestplanTree testplanTree;
   /**
    * Selects both the header list in initColumnsIntern and the switch branch in getValueAt; it is
    * final, so one model instance keeps one layout for its whole life and the two lists cannot
    * drift apart at runtime.
    */
   private final boolean isTestPlanModel;
   /**
    * Handed unchanged to every cell marker that getValueAt creates, so all markers of this table
    * share the same component.
    */
   private final Component component;

   /**
    * The fields must be assigned before initColumnsIntern runs, because it reads isTestPlanModel;
    * had it been called first, the flag would still hold its default false and the short layout
    * would always be built.
    */
   public RecipeDataTableModel(final Component aComponent, final boolean lIsTestPlanModel) {
      super("RecipeEditorRcDataTableModel");
      this.isTestPlanModel = lIsTestPlanModel;
      this.component = aComponent;
      this.initColumnsIntern();
   }

   /**
    * Only stores the reference; this method fires no table change itself, so cells pick up the
    * tree the next time getValueAt builds them.
    */
   public void setTestplanTree(final TestplanTree aTestplanTree) {
      this.testplanTree = aTestplanTree;
   }

   /**
    * Registers the headers, calling the base class initColumns first. The counter i serves both as
    * a suffix of each column id and as the column index, so the position of each addColumn call is
    * the index its values must come from in getValueAt. The test-plan layout ends with 40 columns,
    * indexes 0 to 39, and the short layout with 31, indexes 0 to 30. Inserting or removing a line
    * here shifts every later index and needs the same change in the matching switch.
    */
   private void initColumnsIntern() {
      super.initColumns();
      int i = 0;

      if (this.isTestPlanModel) {

         // Java evaluates arguments left to right, so the id string reads i before i++ increments
         // it: this first call gets id "10" and index 0 and leaves i at 1, the second gets "21"
         // and index 1, and the tenth builds "10" plus 9, that is "109", with index 9. Every
         // column in both layouts passes 50 as its last argument.
         addColumn("1" + (i), new ResourceString(82515), i++, 50);
         addColumn("2" + (i), new ResourceString(69915), i++, 50);
         addColumn("3" + (i), new ResourceString(70086), i++, 50);
         addColumn("4" + (i), new ResourceString(82373), i++, 50);
         addColumn("5" + (i), new ResourceString(83618), i++, 50);
         addColumn("6" + (i), new ResourceString(82217), i++, 50);
         addColumn("7" + (i), new ResourceString(69883), i++, 50);
         addColumn("8" + (i), new ResourceString(69876), i++, 50);
         addColumn("9" + (i), new ResourceString(69881), i++, 50);
         addColumn("10" + (i), new ResourceString(69885), i++, 50);
         addColumn("11" + (i), new ResourceString(69880), i++, 50);
         addColumn("12" + (i), new ResourceString(69879), i++, 50);
         addColumn("13" + (i), new ResourceString(69878), i++, 50);
         addColumn("14" + (i), new ResourceString(69877), i++, 50);
         addColumn("15" + (i), new ResourceString(72145), i++, 50);
         addColumn("16" + (i), new ResourceString(72146), i++, 50);
         addColumn("17" + (i), new ResourceString(72147), i++, 50);
         addColumn("18" + (i), new ResourceString(72148), i++, 50);
         addColumn("19" + (i), new ResourceString(72149), i++, 50);
         addColumn("20" + (i), new ResourceString(69868), i++, 50);
         addColumn("21" + (i), new ResourceString(69869), i++, 50);
         addColumn("22" + (i), new ResourceString(69875), i++, 50);
         addColumn("23" + (i), new ResourceString(69874), i++, 50);
         addColumn("24" + (i), new ResourceString(69873), i++, 50);
         addColumn("25" + (i), new ResourceString(69872), i++, 50);
         addColumn("26" + (i), new ResourceString(69870), i++, 50);
         addColumn("27" + (i), new ResourceString(77619), i++, 50);
         addColumn("28" + (i), new ResourceString(69882), i++, 50);
         addColumn("29" + (i), new ResourceString(82466), i++, 50);
         addColumn("30" + (i), new ResourceString(82467), i++, 50);
         addColumn("31" + (i), new ResourceString(75361), i++, 50);
         addColumn("32" + (i), new ResourceString(56225), i++, 50);
         addColumn("33" + (i), new ResourceString(80985), i++, 50);
         addColumn("34" + (i), new ResourceString(72624), i++, 50);
         addColumn("35" + (i), new ResourceString(82565), i++, 50);
         addColumn("36" + (i), new ResourceString(82611), i++, 50);
         addColumn("37" + (i), new ResourceString(82985), i++, 50);
         addColumn("38" + (i), new ResourceString(83065), i++, 50);
         addColumn("39" + (i), new ResourceString(93468), i++, 50);
         // Last test-plan column, index 39, served by case 39 in getValueAt.
         addColumn("40" + (i), new ResourceString(97730), i++, 50);
      } else {

         // The short layout has no column for the leading test-plan header, so its indexes start
         // one lower: the active flag sits at index 0 here rather than 1. At index 3 it uses
         // header resource 82397 where the test-plan layout has 83618 at index 4.
         addColumn("1" + (i), new ResourceString(69915), i++, 50);
         addColumn("2" + (i), new ResourceString(70086), i++, 50);
         addColumn("3" + (i), new ResourceString(82373), i++, 50);
         addColumn("4" + (i), new ResourceString(82397), i++, 50);
         addColumn("5" + (i), new ResourceString(82217), i++, 50);
         addColumn("6" + (i), new ResourceString(69883), i++, 50);
         addColumn("7" + (i), new ResourceString(69876), i++, 50);
         addColumn("8" + (i), new ResourceString(69881), i++, 50);
         addColumn("9" + (i), new ResourceString(69885), i++, 50);
         addColumn("10" + (i), new ResourceString(69880), i++, 50);
         addColumn("11" + (i), new ResourceString(69879), i++, 50);
         addColumn("12" + (i), new ResourceString(69878), i++, 50);
         addColumn("13" + (i), new ResourceString(69877), i++, 50);
         addColumn("14" + (i), new ResourceString(72145), i++, 50);
         addColumn("15" + (i), new ResourceString(72146), i++, 50);
         addColumn("16" + (i), new ResourceString(72147), i++, 50);
         addColumn("17" + (i), new ResourceString(72148), i++, 50);
         addColumn("18" + (i), new ResourceString(72149), i++, 50);
         addColumn("19" + (i), new ResourceString(69868), i++, 50);
         addColumn("20" + (i), new ResourceString(69869), i++, 50);
         addColumn("21" + (i), new ResourceString(69875), i++, 50);
         addColumn("22" + (i), new ResourceString(69874), i++, 50);
         addColumn("23" + (i), new ResourceString(69873), i++, 50);
         addColumn("24" + (i), new ResourceString(69872), i++, 50);
         addColumn("25" + (i), new ResourceString(69870), i++, 50);
         addColumn("26" + (i), new ResourceString(77619), i++, 50);
         addColumn("27" + (i), new ResourceString(69882), i++, 50);
         addColumn("28" + (i), new ResourceString(82466), i++, 50);
         addColumn("29" + (i), new ResourceString(75361), i++, 50);
         addColumn("30" + (i), new ResourceString(56225), i++, 50);
         // Last short-layout column, index 30, served by case 30 in getValueAt.
         addColumn("31" + (i), new ResourceString(80985), i++, 50);
      }
   }

   /**
    * Maps a row and a column index to the cell value. The first branch serves the 40 test-plan
    * columns and the second the 31 short-layout columns; an index outside either switch returns
    * the row object itself through the default case.
    */
   @Override
   public Object getValueAt(final GloRcDataBaseDO object, final int col) {

      if (this.isTestPlanModel) {
         switch (col) {
            case 0:
               // Only the test-plan layout has this leading column.
               return object.getPvoName();
            case 1:
               // Shows whether the row is active by negating isDeactive, so a row with isDeactive
               // true displays false; rows of other subtypes show an empty string instead of a
               // boolean.
               if (object instanceof GloRcDataDO) {
                  return !((GloRcDataDO) object).isDeactive();
               } else if (object instanceof GloRcDataEditDO) {
                  return !((GloRcDataEditDO) object).isDeactive();
               } else {
                  return "";
               }
            case 2:
               return object.getNr();
            case 3:
               return object.getName();
            case 4: {
               // Builds a new list from the row's violation code fields through getFailList on
               // every call, so the marker shows codes derived from those fields rather than from
               // the stored failure list.
               List<GloRcDataFailureBaseDO> failList = this.getFailList(object);
               return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.UNIQUE_ERRORS, failList);
            }
            case 5:
               if (object instanceof GloRcDataDO) {
                  // In contrast to the previous column, this passes the row's own getFailures list
                  // in ERROR_LIST mode.
                  return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.ERROR_LIST, ((GloRcDataDO) object).getFailures());
               } else if (object instanceof GloRcDataEditDO) {
                  return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.ERROR_LIST, ((GloRcDataEditDO) object).getFailures());
               } else {
                  return "";
               }
            case 6:
               return object.getTyp().toString();
            case 7:
               // Starts from the text of resource 69892 and replaces it with the text of each
               // conversion type whose value, turned into a string, equals the row's Messtyp; a
               // type with value 2 is compared against "2". The loop has no break, so if several
               // types match, the last one in the list wins, and if none match the starting text
               // stays.
               String messTyp = resPool.getString(69892);
               for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
                  if (object.getMesstyp().equals("" + c.getValue())) {
                     messTyp = resPool.getString(c.getResourceKeyText());
                  }
               }
               return messTyp;
            case 8:
               // Formats the visible flag through ValueParser as a Boolean instead of returning
               // the raw value.
               return ValueParser.format(Boolean.class, object.getVisible());
            case 9:
               return object.getNomVal();
            case 10:
               // A formula marker replaces the lower limit only when a tree is set and the formula
               // id is non-null and greater than 0; an id of null or 0 falls through. The formula
               // test comes before the disabled test, so a limit with a valid formula shows the
               // formula even when disabled.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMinId() != null) && (rcData.getFormulaMinId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMinId() != null) && (rcData.getFormulaMinId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinId(), this.testplanTree);
                     }
                  }
               }
               // A disabled lower limit shows a gray minus infinity sign in place of getMinVal.
               if (object.isMinDisabled()) {
                  return new ColorValue("-" + Character.toString('\u221e'), Color.GRAY);
               }
               return object.getMinVal();
            case 11:
               // Same formula rule as the lower limit, using the maximum formula id.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMaxId() != null) && (rcData.getFormulaMaxId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMaxId() != null) && (rcData.getFormulaMaxId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxId(), this.testplanTree);
                     }
                  }
               }
               // A disabled upper limit shows a gray infinity sign without a sign prefix.
               if (object.isMaxDisabled()) {
                  return new ColorValue(Character.toString('\u221e'), Color.GRAY);
               }
               return object.getMaxVal();
            case 12:
               // Columns 12 to 20 return row getters directly, with no marker or subtype test.
               return object.getToleranz();

            case 13:
               return object.getUnit();

            case 14:
               return object.getRauschfaktor();
            case 15:
               return object.getCpGruen();
            case 16:
               return object.getCpRot();
            case 17:
               return object.getCpkGruen();
            case 18:
               return object.getCpkRot();
            case 19:
               return object.getWeighting();
            case 20:
               return object.getDistributionType().toString();
            case 21:
               // Same formula rule for the lower OK limit; there is no disabled check here, so
               // without a formula the stored getMinValEgOk value is shown.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMinOkId() != null) && (rcData.getFormulaMinOkId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinOkId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMinOkId() != null) && (rcData.getFormulaMinOkId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinOkId(), this.testplanTree);
                     }
                  }
               }
               return object.getMinValEgOk();
            case 22:
               // Same formula rule for the upper OK limit, falling back to getMaxValEgOk.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMaxOkId() != null) && (rcData.getFormulaMaxOkId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxOkId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMaxOkId() != null) && (rcData.getFormulaMaxOkId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxOkId(), this.testplanTree);
                     }
                  }
               }
               return object.getMaxValEgOk();

            case 23:
               // Same formula rule for the lower scrap limit, falling back to getMinValEgAus.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMinScrapId() != null) && (rcData.getFormulaMinScrapId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinScrapId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMinScrapId() != null) && (rcData.getFormulaMinScrapId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMinScrapId(), this.testplanTree);
                     }
                  }
               }
               return object.getMinValEgAus();
            case 24:
               // Same formula rule for the upper scrap limit, falling back to getMaxValEgAus.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaMaxScrapId() != null) && (rcData.getFormulaMaxScrapId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxScrapId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaMaxScrapId() != null) && (rcData.getFormulaMaxScrapId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaMaxScrapId(), this.testplanTree);
                     }
                  }
               }
               return object.getMaxValEgAus();

            case 25:
               // Enum-like values are shown through toString rather than as the objects
               // themselves.
               return object.getConfidenceInterval().toString();
            case 26:
               return object.getCleanupMode().toString();
            case 27:
               return object.getRemark();
            case 28:
               return object.getMeasureSeries();
            case 29:
               // Unlike the limit columns, this formula column has no stored value to fall back
               // on, so it shows an empty string whenever there is no tree or no formula id above
               // 0.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO rcData = (GloRcDataDO) object;
                     if ((rcData.getFormulaId() != null) && (rcData.getFormulaId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaId(), this.testplanTree);
                     }
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO rcData = (GloRcDataEditDO) object;
                     if ((rcData.getFormulaId() != null) && (rcData.getFormulaId() > 0)) {
                        return new RcFormulaCellMarker(this.component, rcData.getFormulaId(), this.testplanTree);
                     }
                  }
               }
               return "";
            case 30:
               return object.getCreated();
            case 31:
               return object.getStamp();
            case 32:
               // The person marker receives only the user id; the component is shared with all
               // other markers.
               return new PersonCellMarker(this.component, object.getUserId());
            case 33:
               return object.getGroupName();
            case 34:
               return object.getGroupStepName();
            case 35:
               // Wraps the sample definition id in a marker instead of showing the raw id.
               return new SampleDefinitionCellMarker(this.component, object.getSampleDefinitionId());
            case 36:
               // The dependency marker also needs the tree's head version, so without a tree this
               // column shows an empty string even when the row has a dependency id.
               if (this.testplanTree != null) {
                  if (object instanceof GloRcDataDO) {
                     GloRcDataDO data = (GloRcDataDO) object;
                     return new DependencyCellMarker(this.component, data.getTpDependencyId(), this.testplanTree.getTpHeadVersion());
                  } else if (object instanceof GloRcDataEditDO) {
                     GloRcDataEditDO edit = (GloRcDataEditDO) object;
                     return new DependencyCellMarker(this.component, edit.getTpDependencyId(), this.testplanTree.getTpHeadVersion());
                  }
               }
               return "";
            case 37:
               if (object instanceof GloRcDataDO) {
                  // Returns the dependant flag as a raw boolean, unlike column 8, which formats
                  // its value.
                  return ((GloRcDataDO) object).isDependant();
               } else if (object instanceof GloRcDataEditDO) {
                  return ((GloRcDataEditDO) object).isDependant();
               }
               return "";
            case 38:
               if (object instanceof GloRcDataDO) {
                  // Wraps the criterion group id in a marker; no tree is needed here.
                  return new TpCriterionGroupCellMarker(this.component, ((GloRcDataDO) object).getTpCriterionGroupId());
               } else if (object instanceof GloRcDataEditDO) {
                  return new TpCriterionGroupCellMarker(this.component, ((GloRcDataEditDO) object).getTpCriterionGroupId());
               }
               return "";
            case 39:
               if (object instanceof GloRcDataDO) {
                  // True when an element is attached and false when the getter returns null; it
                  // does not show the element itself.
                  return ((GloRcDataDO) object).getMdaElementAttached() != null;
               } else if (object instanceof GloRcDataEditDO) {
                  return ((GloRcDataEditDO) object).getMdaElementAttached() != null;
               }
               return "";
            default:
               // Indexes beyond 39 return the row object itself.
               return object;
         }
      } else {
         // Short layout: no formula or dependency markers, whatever testplanTree holds. From Nr
         // through the measure series, each index here is one lower than the same getter in the
         // test-plan branch.
         switch (col) {
            case 0:
               // Same active flag as test-plan column 1: isDeactive negated, empty string for
               // other subtypes.
               if (object instanceof GloRcDataDO) {
                  return !((GloRcDataDO) object).isDeactive();
               } else if (object instanceof GloRcDataEditDO) {
                  return !((GloRcDataEditDO) object).isDeactive();
               } else {
                  return "";
               }
            case 1:
               return object.getNr();
            case 2:
               return object.getName();
            case 3: {
               // Same derived unique-errors marker as test-plan column 4.
               List<GloRcDataFailureBaseDO> failList = this.getFailList(object);
               return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.UNIQUE_ERRORS, failList);
            }
            case 4:
               if (object instanceof GloRcDataDO) {
                  return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.ERROR_LIST, ((GloRcDataDO) object).getFailures());
               } else if (object instanceof GloRcDataEditDO) {
                  return new RcDataAssignedErrorsCellMarker(this.component, RcDataAssignedErrorsCellMarker.MODE.ERROR_LIST, ((GloRcDataEditDO) object).getFailures());
               } else {
                  return "";
               }
            case 5:
               return object.getTyp().toString();
            case 6:
               // Same lookup as test-plan column 7: the last matching conversion type wins, and
               // resource 69892 is used when none match.
               String messTyp = resPool.getString(69892);
               for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
                  if (object.getMesstyp().equals("" + c.getValue())) {
                     messTyp = resPool.getString(c.getResourceKeyText());
                  }
               }
               return messTyp;
            case 7:
               return ValueParser.format(Boolean.class, object.getVisible());
            case 8:
               return object.getNomVal();
            case 9:
               // Only the disabled test applies here: a disabled lower limit shows the gray minus
               // infinity sign, otherwise getMinVal.
               if (object.isMinDisabled()) {
                  return new ColorValue("-" + Character.toString('\u221e'), Color.GRAY);
               }
               return object.getMinVal();
            case 10:
               // A disabled upper limit shows the gray infinity sign, otherwise getMaxVal.
               if (object.isMaxDisabled()) {
                  return new ColorValue(Character.toString('\u221e'), Color.GRAY);
               }
               return object.getMaxVal();
            case 11:
               return object.getToleranz();

            case 12:
               return object.getUnit();

            case 13:
               return object.getRauschfaktor();
            case 14:
               return object.getCpGruen();
            case 15:
               return object.getCpRot();
            case 16:
               return object.getCpkGruen();
            case 17:
               return object.getCpkRot();
            case 18:
               return object.getWeighting();
            case 19:
               return object.getDistributionType().toString();
            case 20:
               // OK and scrap limits are returned directly, with no formula or disabled handling
               // in this layout.
               return object.getMinValEgOk();
            case 21:
               return object.getMaxValEgOk();
            case 22:
               return object.getMinValEgAus();
            case 23:
               return object.getMaxValEgAus();
            case 24:
               return object.getConfidenceInterval().toString();
            case 25:
               return object.getCleanupMode().toString();
            case 26:
               return object.getRemark();
            case 27:
               return object.getMeasureSeries();
            case 28:
               // The short layout has no formula column, so after the measure series each index is
               // two lower than its test-plan counterpart.
               return object.getCreated();
            case 29:
               return object.getStamp();
            case 30:
               return new PersonCellMarker(this.component, object.getUserId());
            default:
               // Indexes beyond 30 return the row object itself.
               return object;
         }
      }
   }

   /**
    * Builds a new list with one synthetic failure entry for each of eight violation code fields
    * that is neither null nor -1, in a fixed order: Cp, Cpk, max limit, min limit, max OK, min OK,
    * min scrap, max scrap. For example, a row with a Cp code of 12, a max limit code of -1 and a
    * min scrap code of 7 yields two entries, CP_VIOLATION then MIN_SCRAP_LIMIT. Rows of any other
    * subtype give an empty list, never null.
    */
   private List<GloRcDataFailureBaseDO> getFailList(GloRcDataBaseDO dataBaseDO) {
      List<GloRcDataFailureBaseDO> failList = new ArrayList<GloRcDataFailureBaseDO>();
      if (dataBaseDO instanceof GloRcDataDO) {
         GloRcDataDO data = (GloRcDataDO) dataBaseDO;

         // A null or -1 code means no entry; when a code is present, the entry copies its id,
         // KurzBez text, number and major preset from the matching getters and tags it with the
         // violation kind.
         if ((data.getCpViolationQsCode() != null) && (data.getCpViolationQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            // Every entry gets sequence number 0, so the only order among entries is their
            // position in the list.
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getCpViolationQsCode());
            failureDO.setQsCodeKurzBez(data.getCpViolationQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getCpViolationQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CP_VIOLATION);
            failureDO.setMajorPreset(data.getCpMajorPreset());
            failList.add(failureDO);
         }

         // The Cpk entry is checked after the Cp entry, so when both codes are set, Cp comes
         // first.
         if ((data.getCpkViolationQsCode() != null) && (data.getCpkViolationQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getCpkViolationQsCode());
            failureDO.setQsCodeKurzBez(data.getCpkViolationQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getCpkViolationQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CPK_VIOLATION);
            failureDO.setMajorPreset(data.getCpkMajorPreset());
            failList.add(failureDO);
         }

         // For the plain limits the max code is checked before the min code.
         if ((data.getMaxLimitQsCode() != null) && (data.getMaxLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_LIMIT);
            failureDO.setMajorPreset(data.getMaxLimMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMinLimitQsCode() != null) && (data.getMinLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMinLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_LIMIT);
            failureDO.setMajorPreset(data.getMinLimMajorPreset());
            failList.add(failureDO);
         }

         // The OK limits also add max before min.
         if ((data.getMaxOkLimitQsCode() != null) && (data.getMaxOkLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxOkLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxOkLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxOkLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_OK_LIMIT);
            failureDO.setMajorPreset(data.getMaxOkMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMinOkLimitQsCode() != null) && (data.getMinOkLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinOkLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMinOkLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinOkLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_OK_LIMIT);
            failureDO.setMajorPreset(data.getMinOkMajorPreset());
            failList.add(failureDO);
         }

         // The scrap limits add min before max, the reverse of the other two limit pairs.
         if ((data.getMinScrapQsCode() != null) && (data.getMinScrapQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinScrapQsCode());
            failureDO.setQsCodeKurzBez(data.getMinScrapLimiQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinScrapLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_SCRAP_LIMIT);
            failureDO.setMajorPreset(data.getMinScrpMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMaxScrapQsCode() != null) && (data.getMaxScrapQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxScrapQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxScrapLimiQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxScrapLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_SCRAP_LIMIT);
            failureDO.setMajorPreset(data.getMaxScrpMajorPreset());
            failList.add(failureDO);
         }
      } else if (dataBaseDO instanceof GloRcDataEditDO) {
         // The edit subtype repeats the same eight checks in the same order with the same getters,
         // so equal code values give equal lists for both subtypes; a change to one branch needs
         // the same change in the other.
         GloRcDataEditDO data = (GloRcDataEditDO) dataBaseDO;

         if ((data.getCpViolationQsCode() != null) && (data.getCpViolationQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getCpViolationQsCode());
            failureDO.setQsCodeKurzBez(data.getCpViolationQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getCpViolationQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CP_VIOLATION);
            failureDO.setMajorPreset(data.getCpMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getCpkViolationQsCode() != null) && (data.getCpkViolationQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getCpkViolationQsCode());
            failureDO.setQsCodeKurzBez(data.getCpkViolationQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getCpkViolationQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CPK_VIOLATION);
            failureDO.setMajorPreset(data.getCpkMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMaxLimitQsCode() != null) && (data.getMaxLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_LIMIT);
            failureDO.setMajorPreset(data.getMaxLimMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMinLimitQsCode() != null) && (data.getMinLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMinLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_LIMIT);
            failureDO.setMajorPreset(data.getMinLimMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMaxOkLimitQsCode() != null) && (data.getMaxOkLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxOkLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxOkLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxOkLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_OK_LIMIT);
            failureDO.setMajorPreset(data.getMaxOkMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMinOkLimitQsCode() != null) && (data.getMinOkLimitQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinOkLimitQsCode());
            failureDO.setQsCodeKurzBez(data.getMinOkLimitQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinOkLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_OK_LIMIT);
            failureDO.setMajorPreset(data.getMinOkMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMinScrapQsCode() != null) && (data.getMinScrapQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMinScrapQsCode());
            failureDO.setQsCodeKurzBez(data.getMinScrapLimiQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMinScrapLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_SCRAP_LIMIT);
            failureDO.setMajorPreset(data.getMinScrpMajorPreset());
            failList.add(failureDO);
         }

         if ((data.getMaxScrapQsCode() != null) && (data.getMaxScrapQsCode() != -1l)) {
            GloRcDataFailureEditDO failureDO = new GloRcDataFailureEditDO();
            failureDO.setSeqNo(0);
            failureDO.setQsCodeId(data.getMaxScrapQsCode());
            failureDO.setQsCodeKurzBez(data.getMaxScrapLimiQsCodeKurzBez());
            failureDO.setQsCodeNr(data.getMaxScrapLimitQsCodeNr());
            failureDO.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_SCRAP_LIMIT);
            failureDO.setMajorPreset(data.getMaxScrpMajorPreset());
            failList.add(failureDO);
         }
      }
      // Returns the list built here, which is empty when no code is set or the row is neither
      // subtype.
      return failList;
   }

}
