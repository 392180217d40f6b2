/*
 * Gathers what changed in a testplan into one serializable message: a change kind, the affected
 * charges, sorted sets of dependency and formula ids, the acting user id and before/after pairs of
 * changed formulas and dependencies. The kind starts as TESTPLAN_CHANGED and switches to
 * DEPENDENCIES_CHANGED once a dependency or formula id is added, while charges and change pairs
 * leave it untouched. Each collection is created on its first add, so its getter returns null
 * until then. The pair entries are inner-class objects on a shared base holding two testplan items
 * and their test names.
 */
package com.peldato.mes.core.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * This class is necessary to define, what has been changed inside of a testplan.
 *
 *
 */
public class TestplanChangeMessageObject implements Serializable {

    /**
     * The enum to define, what has been changed inside a testplan.
     *
     * TESTPLAN_CHANGED = the whole testplan is changed.
     * DEPENDENCIES_CHANGED = just some dependencies or formulas inside the testplan are changed.
     */
    public static enum TestplanChanges {
        TESTPLAN_CHANGED, DEPENDENCIES_CHANGED
    };
    private TestplanChanges change = TestplanChanges.TESTPLAN_CHANGED;      // initial value ensures, that always the whole testplan is changed, if a new object is created.
    /**
     * Null until addCharge or addCharges runs; keeps insertion order and keeps duplicates.
     */
    private List<BdeChargeDO> charges;
    /**
     * Sorted ascending and free of duplicates because it is a TreeSet, so adding the same id twice
     * leaves one entry; a null id makes TreeSet throw NullPointerException under natural ordering.
     */
    private TreeSet<Long> dependecyIds;
    private TreeSet<Long> formulaIds;
    private long userId;
    /**
     * Before/after pairs filled only by addChangedFormula; like dependencyChanges, they take no
     * part in equals, hashCode or toString.
     */
    private List<FormulaChange> formulaChanges;
    private List<DependencyChange> dependencyChanges;

    public TestplanChangeMessageObject() {
    }

    public TestplanChanges getChange() {
        return change;
    }
    public List<BdeChargeDO> getCharges() {
        return charges;
    }
    public TreeSet<Long> getDependecyIds() {
        return dependecyIds;
    }
    public TreeSet<Long> getFormulaIds() {
        return formulaIds;
    }
    public long getUserId() {
        return userId;
    }

    public List<DependencyChange> getDependencyChanges() {
        return dependencyChanges;
    }

    public List<FormulaChange> getFormulaChanges() {
        return formulaChanges;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setChange(TestplanChanges change) {
        this.change = change;
    }

    /**
     * Appends every element of the given list; a null list makes ArrayList.addAll throw
     * NullPointerException, after the empty list has already been created.
     */
    public void addCharges(List<BdeChargeDO> charges) {
        if (this.charges == null) {
            this.charges = new ArrayList<>();
        }
        this.charges.addAll(charges);
    }

    public void addCharge(BdeChargeDO charge) {
        if (this.charges == null) {
            this.charges = new ArrayList<>();
        }
        this.charges.add(charge);
    }

    /**
     * Records the id and narrows the change kind to DEPENDENCIES_CHANGED; a later setChange call
     * can set it back, so the last call wins.
     */
    public void addDependencyId(Long aDependencyId) {
        if (dependecyIds == null) {
            dependecyIds = new TreeSet<>();
        }
        dependecyIds.add(aDependencyId);
        this.change = TestplanChanges.DEPENDENCIES_CHANGED;
    }

    public void addFormulaId(Long aFormulaId) {
        if (formulaIds == null) {
            formulaIds = new TreeSet<>();
        }
        formulaIds.add(aFormulaId);
        this.change = TestplanChanges.DEPENDENCIES_CHANGED;
    }

    /**
     * Builds a FormulaChange from the A and B sides; the change kind is left as it is, since only
     * addDependencyId and addFormulaId narrow it.
     */
    public void addChangedFormula(GloTpHeadVersionItemDO pvo_A, String testName_A, Long formulaId_A,
            GloTpHeadVersionItemDO pvo_B, String testName_B, Long formulaId_B) {
        if (this.formulaChanges == null) {
            this.formulaChanges = new ArrayList<>();
        }
        formulaChanges.add(new FormulaChange(pvo_A, testName_A, formulaId_A, pvo_B, testName_B, formulaId_B));

    }

    public void addChangedDependency(GloTpHeadVersionItemDO pvo_A, String testName_A, Long depId_A,
            GloTpHeadVersionItemDO pvo_B, String testName_B, Long depId_B) {
        if (this.dependencyChanges == null) {
            this.dependencyChanges = new ArrayList<>();
        }
        dependencyChanges.add(new DependencyChange(pvo_A, testName_A, depId_A, pvo_B, testName_B, depId_B));
    }


    /**
     * Equal when change kind, charges, both id sets and user id match; collections compare by
     * content, and a null collection equals only another null one, so a message whose charge list
     * was created empty by addCharges differs from one never given charges.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TestplanChangeMessageObject other = (TestplanChangeMessageObject) obj;
        if (this.change != other.change) {
            return false;
        }
        if (this.charges != other.charges && (this.charges == null || !this.charges.equals(other.charges))) {
            return false;
        }
        if (this.dependecyIds != other.dependecyIds && (this.dependecyIds == null || !this.dependecyIds.equals(other.dependecyIds))) {
            return false;
        }
        if (this.formulaIds != other.formulaIds && (this.formulaIds == null || !this.formulaIds.equals(other.formulaIds))) {
            return false;
        }
        if (userId != other.userId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.change != null ? this.change.hashCode() : 0);
        hash = 37 * hash + (this.charges != null ? this.charges.hashCode() : 0);
        hash = 37 * hash + (this.dependecyIds != null ? this.dependecyIds.hashCode() : 0);
        hash = 37 * hash + (this.formulaIds != null ? this.formulaIds.hashCode() : 0);
        // Folds the user id's high and low 32 bits as Long.hashCode does.
        hash = 37 * hash + (int) (this.userId ^ (this.userId >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return "TestplanChangeMessageObject{" + "change=" + change + ", charges=" + charges + ", dependecyIds=" + dependecyIds + ", formulaIds=" + formulaIds + ", userId=" + userId + '}';
    }


    /**
     * Base class for a change between two testplan items (A and B) with their test names.
     *
     */
    private abstract class PvoChange implements Serializable {
        private GloTpHeadVersionItemDO pva_A;
        private String testName_A;
        private GloTpHeadVersionItemDO pva_B;
        private String testName_B;

        public PvoChange() {
        }

        public PvoChange(GloTpHeadVersionItemDO pva_A, String testName_A, GloTpHeadVersionItemDO pva_B, String testName_B) {
            this.pva_A = pva_A;
            this.testName_A = testName_A;
            this.pva_B = pva_B;
            this.testName_B = testName_B;
        }

        public GloTpHeadVersionItemDO getPva_A() {
            return pva_A;
        }

        public GloTpHeadVersionItemDO getPva_B() {
            return pva_B;
        }

        public String getTestName_A() {
            return testName_A;
        }

        public String getTestName_B() {
            return testName_B;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing message; default
     * serialization of a pair therefore also writes that message.
     */
    public class DependencyChange extends PvoChange implements Serializable {

        private Long dependencyId_A;
        private Long dependencyId_B;

        /**
         * Leaves every field null, including the inherited items and test names.
         */
        public DependencyChange() {
            super();
        }

        /**
         * Hands the two testplan items and test names to the base and keeps the two dependency ids
         * itself; no argument is checked, so any may be null.
         */
        public DependencyChange(GloTpHeadVersionItemDO aPva_A, String aTestName_A, Long aDependencyId_A,
                GloTpHeadVersionItemDO aPva_B, String aTestName_B, Long aDependencyId_B) {
            super(aPva_A, aTestName_A, aPva_B, aTestName_B);
            this.dependencyId_A = aDependencyId_A;
            this.dependencyId_B = aDependencyId_B;
        }

        public Long getDependencyId_A() {
            return dependencyId_A;
        }

        public Long getDependencyId_B() {
            return dependencyId_B;
        }

    }

    /**
     * Same shape as DependencyChange but holding formula ids; created through addChangedFormula.
     */
    public class FormulaChange extends PvoChange implements Serializable {

        private Long formulaId_A;
        private Long formulaId_B;

        public FormulaChange() {
            super();
        }

        public FormulaChange(GloTpHeadVersionItemDO aPva_A, String aTestName_A, Long aFormulaId_A,
                GloTpHeadVersionItemDO aPva_B, String aTestName_B, Long aFormulaId_B) {
            super(aPva_A, aTestName_A, aPva_B, aTestName_B);
            this.formulaId_A = aFormulaId_A;
            this.formulaId_B = aFormulaId_B;
        }

        public Long getFormulaId_A() {
            return formulaId_A;
        }

        public Long getFormulaId_B() {
            return formulaId_B;
        }

    }

}
