/*
 * Builds a three-level Swing tree model of failure classes, failure types and failure causes under
 * a station or plant root. One constructor groups stored failure-map rows by their numeric ids and
 * takes each node's QS code from the tree data's code map; the other groups import rows by code
 * number and creates new QS code objects whose type marks their level. Each fill method first
 * turns the flat row list into nested maps, and the constructor or build method then walks those
 * maps to add nodes, so child order follows HashMap iteration, not input order. Plant imports add
 * a station level between the root and the classes.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.station.fa.presentation.view.FailureAnalysisTree;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.core.failure.domain.FailureAnalysisTreeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultTreeModel;

public class FailureAnalysisTreeModel extends DefaultTreeModel {

   /**
    * Builds the tree from loaded tree data; the root is a station node named by kapNr, and when
    * the code map is null the root stays without children.
    */
   public FailureAnalysisTreeModel(String kapNr, FailureAnalysisTreeData aTreeData) {
      super(new FailureTreeNode(kapNr, FailureTreeNode.ObjectType.Station));

      GuiTreeNode myRoot = (GuiTreeNode) this.getRoot();

      if (aTreeData.getQsCodeMap() != null) {
         Map<Long, GloQsCodeDO> qsCodeMap = aTreeData.getQsCodeMap();
         // fillMap groups the rows as class id → type id → list of cause ids, so each class and
         // type gives one node even when it occurs in many rows.
         Map<Long, Map<Long, List<Long>>> map = fillMap(aTreeData);

         for (Long failureClass : map.keySet()) {
            // Each node's QS code is looked up by id in the code map; an id with no entry gets
            // null from the map.
            FailureTreeNode fcNode = new FailureTreeNode(qsCodeMap.get(failureClass));
            Map<Long, List<Long>> q = map.get(failureClass);

            for (Long fehlart : q.keySet()) {
               FailureTreeNode faNode = new FailureTreeNode(qsCodeMap.get(fehlart));
               List<Long> l = q.get(fehlart);

               for (Long fehlurs : l) {
                  // Only non-negative cause ids become nodes, so a type can end up as a leaf; for
                  // example rows (class 5, type 12, cause -1) give class 5 with a childless type
                  // 12.
                  if (fehlurs >= 0) {
                     FailureTreeNode fuNode = new FailureTreeNode(qsCodeMap.get(fehlurs));
                     faNode.add(fuNode);
                  }
               }
               
               // A child is attached only after its own subtree is complete, and the finished
               // class node is attached to the root last.
               fcNode.add(faNode);
            }
            
            myRoot.add(fcNode);
         }
      }   
   }

   /**
    * Builds the tree from import rows; the empty placeholder root is replaced by setRoot in the
    * build method for the chosen mode, and any other mode leaves the placeholder as the root.
    */
   public FailureAnalysisTreeModel(String aRootDesc, List<GloQsFailureMapDO> aQsFailureMapList, FailureAnalysisTree.ImportMode aImportMode) {
      super(new GuiTreeNode(""));
      if (aImportMode.equals(FailureAnalysisTree.ImportMode.ImportForPlant)) {
         buildModelImportForPlant(aRootDesc, aQsFailureMapList);
      } else if (aImportMode.equals(FailureAnalysisTree.ImportMode.ImportForStation)) {
         buildModelImportForStation(aRootDesc, aQsFailureMapList);
      }
   }

   /*
    * Builds the model for Import for a station.
    * That means there is only one station in this list.
    */
   private void buildModelImportForStation(String aRootDesc, List<GloQsFailureMapDO> aQsFailureMapList) {
      // setRoot replaces the placeholder root from the constructor, and DefaultTreeModel notifies
      // its listeners that the structure changed.
      setRoot(new FailureTreeNode(aRootDesc, FailureTreeNode.ObjectType.Station));

      GuiTreeNode myRoot = (GuiTreeNode) this.getRoot();

      // Keys are MyFailureType values compared by code number only, so rows with the same class
      // code or type code share one node.
      Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> map = fillMapFromImportData(aQsFailureMapList);

      // Each level gets a fresh GloQsCodeDO with the code number, short description and the type
      // that decides its icon in the renderer; origin and weight are set only on the failure-type
      // level.
      for (MyFailureType failureClass : map.keySet()) {
         GloQsCodeDO code = new GloQsCodeDO();
         code.setCodeNr(failureClass.getCodeNo());
         code.setKurzbez(failureClass.getKurzBez());
         code.setTyp(GloQsCodeDO.TYP.FAILURE_IMAGE);

         FailureTreeNode fcNode = new FailureTreeNode(code);
         Map<MyFailureType, List<MyFailureType>> q = map.get(failureClass);

         for (MyFailureType fehlart : q.keySet()) {
            code = new GloQsCodeDO();
            code.setCodeNr(fehlart.getCodeNo());
            code.setKurzbez(fehlart.getKurzBez());
            code.setTyp(GloQsCodeDO.TYP.FAILURE_TYP);
            code.setFailureOrigin(fehlart.getFailureorigin());
            code.setFailureWeight(fehlart.getFailureweight());

            FailureTreeNode faNode = new FailureTreeNode(code);
            List<MyFailureType> l = q.get(fehlart);

            // Causes are appended without a duplicate check, so two rows with the same class, type
            // and cause give two cause nodes under that type.
            for (MyFailureType fehlurs : l) {
               code = new GloQsCodeDO();
               code.setCodeNr(fehlurs.getCodeNo());
               code.setKurzbez(fehlurs.getKurzBez());
               code.setTyp(GloQsCodeDO.TYP.FAILURE_CAUSE);

               FailureTreeNode fuNode = new FailureTreeNode(code);
               faNode.add(fuNode);
            }
            fcNode.add(faNode);
         }
         myRoot.add(fcNode);
      }
   }

   /*
    * Builds the model for Import for a plant.
    * That means there are more than one stations
    * in this list.
    */
   private void buildModelImportForPlant(String aRootDesc, List<GloQsFailureMapDO> aQsFailureMapList) {
      // The plant root holds one station node per distinct kapNr in the import rows; below each
      // station the tree is built as for a single station.
      setRoot(new FailureTreeNode(aRootDesc, FailureTreeNode.ObjectType.Plant));

      GuiTreeNode myRoot = (GuiTreeNode) this.getRoot();

      Map<String, Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>>> mainMap = fillMapFromPlantImportData(aQsFailureMapList);

      for (String station : mainMap.keySet()) {
         FailureTreeNode stationNode = new FailureTreeNode(station, FailureTreeNode.ObjectType.Station);

         Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> map = mainMap.get(station);

         for (MyFailureType failureClass : map.keySet()) {
            GloQsCodeDO code = new GloQsCodeDO();
            code.setCodeNr(failureClass.getCodeNo());
            code.setKurzbez(failureClass.getKurzBez());
            code.setTyp(GloQsCodeDO.TYP.FAILURE_IMAGE);

            FailureTreeNode fcNode = new FailureTreeNode(code);
            Map<MyFailureType, List<MyFailureType>> q = map.get(failureClass);

            for (MyFailureType fehlart : q.keySet()) {
               code = new GloQsCodeDO();
               code.setCodeNr(fehlart.getCodeNo());
               code.setKurzbez(fehlart.getKurzBez());
               code.setTyp(GloQsCodeDO.TYP.FAILURE_TYP);
               code.setFailureOrigin(fehlart.getFailureorigin());
               code.setFailureWeight(fehlart.getFailureweight());

               FailureTreeNode faNode = new FailureTreeNode(code);
               List<MyFailureType> l = q.get(fehlart);

               for (MyFailureType fehlurs : l) {
                  code = new GloQsCodeDO();
                  code.setCodeNr(fehlurs.getCodeNo());
                  code.setKurzbez(fehlurs.getKurzBez());
                  code.setTyp(GloQsCodeDO.TYP.FAILURE_CAUSE);

                  FailureTreeNode fuNode = new FailureTreeNode(code);
                  faNode.add(fuNode);
               }
               fcNode.add(faNode);
            }
            stationNode.add(fcNode);
         }
         myRoot.add(stationNode);
      }
   }

   /*
    * Fill map with content from failureList
    * from failureAnalysisTreeData
    */
   private Map<Long, Map<Long, List<Long>>> fillMap(FailureAnalysisTreeData aTreeData) {
      // Each row either extends an existing class entry or starts a new one; for example rows
      // (1,10,100), (1,10,101), (1,11,-1) give {1 → {10 → [100, 101], 11 → [-1]}}, and the
      // constructor later drops the negative cause.
      Map<Long, Map<Long, List<Long>>> fehlMap = new HashMap<Long, Map<Long, List<Long>>>();

      for (GloQsFailureMapDO failure : aTreeData.getFailureMapList()) {
         if (fehlMap.containsKey(failure.getFailureClass())) {
            Map<Long, List<Long>> fehlartmap = fehlMap.get(failure.getFailureClass());

            if (fehlartmap.containsKey(failure.getFehlart())) {
               fehlartmap.get(failure.getFehlart()).add(failure.getFehlurs());
            } else {
               List<Long> l1 = new ArrayList<Long>();
               l1.add(failure.getFehlurs());
               fehlartmap.put(failure.getFehlart(), l1);
            }
         } else {
            Map<Long, List<Long>> m = new HashMap<Long, List<Long>>();
            List<Long> fursList = new ArrayList<Long>();
            fursList.add(failure.getFehlurs());
            m.put(failure.getFehlart(), fursList);
            fehlMap.put(failure.getFailureClass(), m);
         }
      }
      return fehlMap;
   }

   /*
    * This Method fills a map with data of a list of 
    * GloQsFailureMapDO (list got from import file)
    */
   private Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> fillMapFromImportData(List<GloQsFailureMapDO> aQsFailureMapList) {
      Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> fehlMap = new HashMap<MyFailureType, Map<MyFailureType, List<MyFailureType>>>();

      for (GloQsFailureMapDO failure : aQsFailureMapList) {
         // A probe object holding only the class code number finds an existing key because equals
         // and hashCode use codeNo alone; the stored key keeps the description of the first row
         // with that class.
         if (fehlMap.containsKey(new MyFailureType(failure.getFailureClassCodeNo()))) { // Fehlerklasse exists
            Map<MyFailureType, List<MyFailureType>> fehlartmap = fehlMap.get(new MyFailureType(failure.getFailureClassCodeNo()));

            MyFailureType mft = new MyFailureType(failure.getFailureTypeCodeNo());
            mft.setKurzBez(failure.getFailureTypeCodeDesc());
            mft.setFailureorigin(failure.getFailureOrigin());
            mft.setFailureweight(failure.getFailureWeight());

            // When the type already exists its stored key is kept, so description, origin and
            // weight come from the first row with that type code and later rows' values are
            // ignored.
            if (fehlartmap.containsKey(mft)) { // Fehlerart exists
               MyFailureType mftcause = new MyFailureType(failure.getFailureCauseCodeNo());
               mftcause.setKurzBez(failure.getFailureCauseCodeDesc());
               fehlartmap.get(mft).add(mftcause);
            } else { // Fehlerart nicht exists
               List<MyFailureType> l1 = new ArrayList<MyFailureType>();
               MyFailureType mftcause = new MyFailureType(failure.getFailureCauseCodeNo());
               mftcause.setKurzBez(failure.getFailureCauseCodeDesc());
               l1.add(mftcause);
               fehlartmap.put(mft, l1);
            }
         } else { // Fehlerklasse not exists
            Map<MyFailureType, List<MyFailureType>> m = new HashMap<MyFailureType, List<MyFailureType>>();
            List<MyFailureType> fursList = new ArrayList<MyFailureType>();

            // A new class entry is built from this row's cause, type and class, in that order,
            // with a one-element cause list.
            MyFailureType mft = new MyFailureType(failure.getFailureCauseCodeNo());
            mft.setKurzBez(failure.getFailureCauseCodeDesc());
            fursList.add(mft);

            MyFailureType mftType = new MyFailureType(failure.getFailureTypeCodeNo());
            mftType.setKurzBez(failure.getFailureTypeCodeDesc());
            mftType.setFailureorigin(failure.getFailureOrigin());
            mftType.setFailureweight(failure.getFailureWeight());

            m.put(mftType, fursList);

            MyFailureType mftClass = new MyFailureType(failure.getFailureClassCodeNo());
            mftClass.setKurzBez(failure.getFailureClassCodeDesc());

            fehlMap.put(mftClass, m);
         }
      }

      return fehlMap;
   }

   /**
    * Same grouping as fillMapFromImportData with an extra outer level keyed by the row's kapNr;
    * the branches handle a new station, a new class within a known station, and a new or known
    * type within a known class.
    */
   private Map<String, Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>>> fillMapFromPlantImportData(List<GloQsFailureMapDO> aQsFailureMapList) {
      Map<String, Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>>> stationMap = new HashMap<String, Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>>>();

      for (GloQsFailureMapDO failure : aQsFailureMapList) {
         if (stationMap.containsKey(failure.getKapNr())) { // Station exists
            Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> fehlMap = stationMap.get(failure.getKapNr());

            if (fehlMap.containsKey(new MyFailureType(failure.getFailureClassCodeNo()))) { // Fehlerklasse exists
               Map<MyFailureType, List<MyFailureType>> fehlartmap = fehlMap.get(new MyFailureType(failure.getFailureClassCodeNo()));

               MyFailureType mft = new MyFailureType(failure.getFailureTypeCodeNo());
               mft.setKurzBez(failure.getFailureTypeCodeDesc());
               mft.setFailureorigin(failure.getFailureOrigin());
               mft.setFailureweight(failure.getFailureWeight());

               if (fehlartmap.containsKey(mft)) { // Fehlerart exists
                  MyFailureType mftCause = new MyFailureType(failure.getFailureCauseCodeNo());
                  mftCause.setKurzBez(failure.getFailureCauseCodeDesc());
                  fehlartmap.get(mft).add(mftCause);
               } else { // Fehlerart not exists
                  List<MyFailureType> l1 = new ArrayList<MyFailureType>();

                  MyFailureType mftCause = new MyFailureType(failure.getFailureCauseCodeNo());
                  mftCause.setKurzBez(failure.getFailureCauseCodeDesc());
                  l1.add(mftCause);

                  fehlartmap.put(mft, l1);
               }

            } else { // Fehlerklasse not exists            
               Map<MyFailureType, List<MyFailureType>> m = new HashMap<MyFailureType, List<MyFailureType>>();
               List<MyFailureType> fursList = new ArrayList<MyFailureType>();

               MyFailureType mftCause = new MyFailureType(failure.getFailureCauseCodeNo());
               mftCause.setKurzBez(failure.getFailureCauseCodeDesc());

               fursList.add(mftCause);

               MyFailureType mft = new MyFailureType(failure.getFailureTypeCodeNo());
               mft.setKurzBez(failure.getFailureTypeCodeDesc());
               mft.setFailureorigin(failure.getFailureOrigin());
               mft.setFailureweight(failure.getFailureWeight());

               m.put(mft, fursList);

               MyFailureType mftClass = new MyFailureType(failure.getFailureClassCodeNo());
               mftClass.setKurzBez(failure.getFailureClassCodeDesc());

               fehlMap.put(mftClass, m);
            }
         } else { // Station not exists            
            Map<MyFailureType, List<MyFailureType>> m = new HashMap<MyFailureType, List<MyFailureType>>();
            List<MyFailureType> fursList = new ArrayList<MyFailureType>();

            MyFailureType mftCause = new MyFailureType(failure.getFailureCauseCodeNo());
            mftCause.setKurzBez(failure.getFailureCauseCodeDesc());

            fursList.add(mftCause);

            MyFailureType mft = new MyFailureType(failure.getFailureTypeCodeNo());
            mft.setKurzBez(failure.getFailureTypeCodeDesc());
            mft.setFailureorigin(failure.getFailureOrigin());
            mft.setFailureweight(failure.getFailureWeight());

            m.put(mft, fursList);

            // A new station gets its own class map holding only this row's class, type and cause.
            Map<MyFailureType, Map<MyFailureType, List<MyFailureType>>> fehlMap = new HashMap<MyFailureType, Map<MyFailureType, List<MyFailureType>>>();

            MyFailureType mftClass = new MyFailureType(failure.getFailureClassCodeNo());
            mftClass.setKurzBez(failure.getFailureClassCodeDesc());

            fehlMap.put(mftClass, m);

            stationMap.put(failure.getKapNr(), fehlMap);
         }
      }

      return stationMap;
   }

   /*
    * Extra class for better handling of import data.
    * 
    * Equals just the codeNo because the flags are
    * not important in this case.
    */
   private class MyFailureType {

      /**
       * codeNo is the only identity of the object; the other fields are carried into the
       * GloQsCodeDO nodes by the build methods.
       */
      private String codeNo;
      private String kurzBez;
      private GloQsCodeDO.FAILUREORIGIN failureorigin;
      private GloQsCodeDO.FAILUREWEIGHT failureweight;

      public MyFailureType(String aCodeNo) {
         codeNo = aCodeNo;
      }

      public String getCodeNo() {
         return codeNo;
      }

      public void setKurzBez(String kurzBez) {
         this.kurzBez = kurzBez;
      }

      public String getKurzBez() {
         return kurzBez;
      }

      public GloQsCodeDO.FAILUREORIGIN getFailureorigin() {
         return failureorigin;
      }

      public void setFailureorigin(GloQsCodeDO.FAILUREORIGIN failureorigin) {
         this.failureorigin = failureorigin;
      }

      public GloQsCodeDO.FAILUREWEIGHT getFailureweight() {
         return failureweight;
      }

      public void setFailureweight(GloQsCodeDO.FAILUREWEIGHT failureweight) {
         this.failureweight = failureweight;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == null) {
            return false;
         }
         if (getClass() != obj.getClass()) {
            return false;
         }
         final FailureAnalysisTreeModel.MyFailureType other = (FailureAnalysisTreeModel.MyFailureType) obj;
         // Two codes are equal when both codeNo values are null or they are equal strings;
         // description, origin and weight are ignored, and the getClass check above admits only
         // this exact class.
         if (this.codeNo == null ? other.codeNo != null : !this.codeNo.equals(other.codeNo)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         int hash = 7;
         // The hash is taken from codeNo alone to match equals; a null codeNo hashes to 37 * 7 + 0
         // = 259.
         hash = 37 * hash + (this.codeNo != null ? this.codeNo.hashCode() : 0);
         return hash;
      }
   }
}
