/*
 * Holds one row of a carrier table, filled from one of three sources: an equipment-to-equipment
 * assignment, an equipment-to-serial assignment, or a bare equipment reference. Each constructor
 * copies the ids, validity dates and linked entities its source offers, and the chained setters
 * fill or change fields afterwards. The assignment fields show which constructor built the row.
 * The first always sets pmPmAssign, and also sets pmSnrAssign when the assignment carries one. The
 * second sets only pmSnrAssign. The third sets neither.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;

import java.util.Date;

public class CarrierTableData {

    /**
     * Row id, taken from the assignment's id, or from pmId for a bare reference.
     */
    private Long id;

    /**
     * pmIdAssign is set by the equipment-assignment and reference constructors, snrIdAssign only
     * by the serial-assignment constructor; whichever is not set stays null.
     */
    private Long pmId;
    private Long pmIdTop;
    private Long pmIdAssign;
    private Long snrIdAssign;

    /**
     * Validity window, copied from the assignment's dates or from the reference's anlauf and
     * auslauf values.
     */
    private Date dateFrom;
    private Date dateTo;
    
    /**
     * Linked entities are stored as their source getters return them; no copy is made here.
     */
    private GloPmRefDO pmRef;
    private GloPmRefDO pmRefTop;
    private GloPmRefDO pmRefChild;
    /**
     * Part, part group, kast and the storage entities are filled only by the two assignment
     * constructors; the reference constructor leaves them null.
     */
    private GloAdisDO part;
    private GloArtgrpDO partGroup;
    private BdeKastDO kast;
    private MlLagerortDO storage;
    private MlLagerGrpDO storageGroup;
    private MlStorageCellDO storageCell;

    /**
     * The source assignment itself; pmSnrAssign can also come nested inside an equipment
     * assignment.
     */
    private GloPmPmAssignDO pmPmAssign;
    private GloPmSnrAssignDO pmSnrAssign;

    /**
     * Leaves every field null, to be filled through the chained setters.
     */
    public CarrierTableData() {

    }

    /**
     * A null argument yields a row with all fields null. Ids and dates are copied directly, each
     * linked entity is set only when present, and a nested serial assignment is kept too.
     * snrIdAssign is not filled here, even when a nested serial assignment exists.
     */
    public CarrierTableData(GloPmPmAssignDO aPmPmAssign) {
        if (aPmPmAssign != null) {
            setId(aPmPmAssign.getId());
            setPmId(aPmPmAssign.getPmId());
            setPmIdTop(aPmPmAssign.getPmIdTop());
            setPmIdAssign(aPmPmAssign.getPmIdAssign());
            setDateFrom(aPmPmAssign.getDateFrom());
            setDateTo(aPmPmAssign.getDateTo());
            if (aPmPmAssign.getPmRef() != null) {
                setPmRef(aPmPmAssign.getPmRef());
            }
            if (aPmPmAssign.getPmRefTop() != null) {
                setPmRefTop(aPmPmAssign.getPmRefTop());
            }
            if (aPmPmAssign.getPmRefChild() != null) {
                setPmRefChild(aPmPmAssign.getPmRefChild());
            }
            if (aPmPmAssign.getPart() != null) {
                setPart(aPmPmAssign.getPart());
            }
            if (aPmPmAssign.getPartGroup() != null) {
                setPartGroup(aPmPmAssign.getPartGroup());
            }
            if (aPmPmAssign.getKast() != null) {
                setKast(aPmPmAssign.getKast());
            }
            if (aPmPmAssign.getStorage() != null) {
                setStorage(aPmPmAssign.getStorage());
            }
            if (aPmPmAssign.getStorageGroup() != null) {
                setStorageGroup(aPmPmAssign.getStorageGroup());
            }
            if (aPmPmAssign.getStorageCell() != null) {
                setStorageCell(aPmPmAssign.getStorageCell());
            }
            setPmPmAssign(aPmPmAssign);
            if (aPmPmAssign.getPmSnrAssign() != null) {
                setPmSnrAssign(aPmPmAssign.getPmSnrAssign());
            }
        }
    }

    /**
     * Follows the equipment-assignment constructor but fills snrIdAssign instead of pmIdAssign and
     * reads no child reference, so pmIdAssign, pmRefChild and pmPmAssign stay null. A null
     * argument gives an empty row.
     */
    public CarrierTableData(GloPmSnrAssignDO aPmSnrAssign) {
        if (aPmSnrAssign != null) {
            setId(aPmSnrAssign.getId());
            setPmId(aPmSnrAssign.getPmId());
            setPmIdTop(aPmSnrAssign.getPmIdTop());
            setSnrIdAssign(aPmSnrAssign.getSnrIdAssign());
            setDateFrom(aPmSnrAssign.getDateFrom());
            setDateTo(aPmSnrAssign.getDateTo());
            if (aPmSnrAssign.getPmRef() != null) {
                setPmRef(aPmSnrAssign.getPmRef());
            }
            if (aPmSnrAssign.getPmRefTop() != null) {
                setPmRefTop(aPmSnrAssign.getPmRefTop());
            }
            if (aPmSnrAssign.getPart() != null) {
                setPart(aPmSnrAssign.getPart());
            }
            if (aPmSnrAssign.getPartGroup() != null) {
                setPartGroup(aPmSnrAssign.getPartGroup());
            }
            if (aPmSnrAssign.getKast() != null) {
                setKast(aPmSnrAssign.getKast());
            }
            if (aPmSnrAssign.getStorage() != null) {
                setStorage(aPmSnrAssign.getStorage());
            }
            if (aPmSnrAssign.getStorageGroup() != null) {
                setStorageGroup(aPmSnrAssign.getStorageGroup());
            }
            if (aPmSnrAssign.getStorageCell() != null) {
                setStorageCell(aPmSnrAssign.getStorageCell());
            }
            setPmSnrAssign(aPmSnrAssign);
        }
    }

    /**
     * Treats a bare reference as its own assignment. With pmId 42, the fields id, pmId, pmIdTop
     * and pmIdAssign all become 42, and pmRef, pmRefTop and pmRefChild all point to the same
     * object.
     */
    public CarrierTableData(GloPmRefDO aPmRef) {
        if (aPmRef != null) {
            setId(aPmRef.getPmId());
            setPmId(aPmRef.getPmId());
            setPmIdTop(aPmRef.getPmId());
            setPmIdAssign(aPmRef.getPmId());
            setDateFrom(aPmRef.getAnlauf());
            setDateTo(aPmRef.getAuslauf());

            setPmRef(aPmRef);
            setPmRefTop(aPmRef);
            setPmRefChild(aPmRef);
        }
    }

    public Long getId() {
        return id;
    }

    /**
     * Each setter returns this so calls chain; new CarrierTableData().setId(1L).setPmId(2L) yields
     * a row with id 1 and pmId 2.
     */
    public CarrierTableData setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getPmId() {
        return pmId;
    }

    public CarrierTableData setPmId(Long pmId) {
        this.pmId = pmId;
        return this;
    }

    public Long getPmIdTop() {
        return pmIdTop;
    }

    public CarrierTableData setPmIdTop(Long pmIdTop) {
        this.pmIdTop = pmIdTop;
        return this;
    }

    public Long getPmIdAssign() {
        return pmIdAssign;
    }

    public CarrierTableData setPmIdAssign(Long pmIdAssign) {
        this.pmIdAssign = pmIdAssign;
        return this;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public CarrierTableData setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public CarrierTableData setDateTo(Date dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public GloPmRefDO getPmRef() {
        return pmRef;
    }

    public CarrierTableData setPmRef(GloPmRefDO pmRef) {
        this.pmRef = pmRef;
        return this;
    }

    public GloPmRefDO getPmRefTop() {
        return pmRefTop;
    }

    public CarrierTableData setPmRefTop(GloPmRefDO pmRefTop) {
        this.pmRefTop = pmRefTop;
        return this;
    }

    public GloPmRefDO getPmRefChild() {
        return pmRefChild;
    }

    public CarrierTableData setPmRefChild(GloPmRefDO pmRefChild) {
        this.pmRefChild = pmRefChild;
        return this;
    }

    public GloAdisDO getPart() {
        return part;
    }

    public CarrierTableData setPart(GloAdisDO part) {
        this.part = part;
        return this;
    }

    public GloArtgrpDO getPartGroup() {
        return partGroup;
    }

    public CarrierTableData setPartGroup(GloArtgrpDO partGroup) {
        this.partGroup = partGroup;
        return this;
    }

    public BdeKastDO getKast() {
        return kast;
    }

    public CarrierTableData setKast(BdeKastDO kast) {
        this.kast = kast;
        return this;
    }

    public MlLagerortDO getStorage() {
        return storage;
    }

    public CarrierTableData setStorage(MlLagerortDO storage) {
        this.storage = storage;
        return this;
    }

    public MlLagerGrpDO getStorageGroup() {
        return storageGroup;
    }

    public CarrierTableData setStorageGroup(MlLagerGrpDO storageGroup) {
        this.storageGroup = storageGroup;
        return this;
    }

    public MlStorageCellDO getStorageCell() {
        return storageCell;
    }

    public CarrierTableData setStorageCell(MlStorageCellDO storageCell) {
        this.storageCell = storageCell;
        return this;
    }

    public GloPmPmAssignDO getPmPmAssign() {
        return pmPmAssign;
    }

    public CarrierTableData setPmPmAssign(GloPmPmAssignDO pmPmAssign) {
        this.pmPmAssign = pmPmAssign;
        return this;
    }

    public GloPmSnrAssignDO getPmSnrAssign() {
        return pmSnrAssign;
    }

    public CarrierTableData setPmSnrAssign(GloPmSnrAssignDO pmSnrAssign) {
        this.pmSnrAssign = pmSnrAssign;
        return this;
    }

    /**
     * Part of the same chained-setter set; filled only by the serial-assignment constructor.
     */
    public Long getSnrIdAssign() {
        return snrIdAssign;
    }

    public CarrierTableData setSnrIdAssign(Long snrIdAssign) {
        this.snrIdAssign = snrIdAssign;
        return this;
    }

}
