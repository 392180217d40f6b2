/*
 * Collects quality counters for one plant, line, station, part and shift combination by folding
 * join rows into it one after another. The constructor takes the first row: it copies the location
 * and part labels and the time event id, and seeds every counter and the time window. Each later
 * row goes through processQmStateProcessStationOrderJoinObject, which adds its counters, widens
 * the from/to window and records its state-process id. The label fields and the station and time
 * event ids are never updated after construction, so every row folded in must belong to the same
 * group as the first.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.qm.domain.entity.QmStateProcessStationOrderJoinObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessData implements Serializable {

    private static final long serialVersionUID = 9029967321779412258L;
    private String plantNumber;
    private String plantDesc;
    private String lineNumber;
    private String lineDesc;
    private String stationGroupNumber;
    private String stationGroupDesc;
    private String stationNumber;
    private String stationDesc;
    private String partGroupNumber;
    private String partGroupDesc;
    private String partNumber;
    private String partDesc;
    private String shift;
    private Integer fail;
    private Integer failure;
    private Integer individualItem;
    private Integer pass;
    private Integer pseudoFailure;
    private Integer scrap;
    private Integer total;
    /**
     * Null until the first addQmStateProcessId call; the join constructor always adds one, so it
     * is only null on an instance built with the no-arg constructor.
     */
    private ArrayList<Long> qmStateProcessIds;
    private Long stationId;
    /**
     * Primitive longs, so the no-arg constructor leaves both at 0 rather than null.
     */
    private long dateFrom;
    private long dateTo;
    private Integer inProcess;
    private Integer invalid;
    private Long qmTimeEventId;

    public ProcessData() {
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    /**
     * The shift comes from the caller, not from the row, so grouping by shift is decided outside
     * this class.
     */
    public ProcessData(QmStateProcessStationOrderJoinObject aQspsojo, String shift) {
        this.plantNumber = aQspsojo.getPlantNumber();
        this.plantDesc = aQspsojo.getPlant();
        this.lineNumber = aQspsojo.getLineNumber();
        this.lineDesc = aQspsojo.getLine();
        this.stationGroupNumber = aQspsojo.getStationGroupNumber();
        this.stationGroupDesc = aQspsojo.getStationGroup();
        this.stationNumber = aQspsojo.getStationNumber();
        this.stationDesc = aQspsojo.getStation();
        this.partNumber = aQspsojo.getPartNumber();
        this.partDesc = aQspsojo.getPart();
        this.partGroupNumber = aQspsojo.getPartGroupNumber();
        this.partGroupDesc = aQspsojo.getPartGroup();
        this.shift = shift;
        this.qmTimeEventId = aQspsojo.getQmTimeEventId();

        // evaluate the shift data

        this.fail = (aQspsojo.getFail());
        this.failure = (aQspsojo.getFailure());
        this.individualItem = (aQspsojo.getIndividualItem());

        this.pass = (aQspsojo.getPass());
        this.pseudoFailure = (aQspsojo.getPseudoFailure());
        this.scrap = (aQspsojo.getScrap());

        this.total = (aQspsojo.getTotal());
        this.inProcess = aQspsojo.getInProcess();
        this.invalid = aQspsojo.getInvalid();

        this.dateFrom = (aQspsojo.getDatetimeFrom());
        this.dateTo = (aQspsojo.getDatetimeTo());

        // Adding the first row's id here means the id list and the counters always cover the same
        // rows.
        this.addQmStateProcessId(aQspsojo.getId());
        // Station id and time event id are taken only from this first row; later rows folded in
        // never change them.
        this.stationId = aQspsojo.getKapId();
    }

    /**
     * Precondition: the instance must come from the join constructor, because the no-arg
     * constructor leaves every Integer counter null and the first addition would throw a
     * NullPointerException on unboxing. Each counter becomes a running sum, e.g. fail 2 from the
     * first row plus 3 from this row gives 5.
     */
    public void processQmStateProcessStationOrderJoinObject(QmStateProcessStationOrderJoinObject aQspsojo) {

        // aggregate the qm-data
        this.fail = (this.fail + (aQspsojo.getFail()));
        this.failure = (this.failure + (aQspsojo.getFailure()));
        this.individualItem = (this.individualItem + (aQspsojo.getIndividualItem()));

        this.pass = (this.pass + (aQspsojo.getPass()));
        this.pseudoFailure = (this.pseudoFailure + (aQspsojo.getPseudoFailure()));
        this.scrap = (this.scrap + (aQspsojo.getScrap()));

        this.total = (this.total + (aQspsojo.getTotal()));
        this.inProcess = this.inProcess + aQspsojo.getInProcess();
        this.invalid = this.invalid + aQspsojo.getInvalid();

        // now find the actual from/to values
        if (aQspsojo.getDatetimeFrom() < this.dateFrom) {
            this.dateFrom = aQspsojo.getDatetimeFrom();
        }
        if (aQspsojo.getDatetimeTo() > this.dateTo) {
            this.dateTo = aQspsojo.getDatetimeTo();
        }

        // Ids are appended in call order with no duplicate check, so passing the same row twice
        // counts it twice and lists its id twice.
        this.addQmStateProcessId(aQspsojo.getId());
    }

    /**
     * Creates the list lazily on the first call, so callers need not set it up beforehand.
     */
    public void addQmStateProcessId(Long qmStateProcessId) {
        if (this.qmStateProcessIds == null) {
            this.qmStateProcessIds = new ArrayList<Long>();
        }
        this.qmStateProcessIds.add(qmStateProcessId);
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this object; it
     * is null if no id was ever added.
     */
    public List<Long> getQmStateProcessIds() {
        return this.qmStateProcessIds;
    }

    public Integer getFail() {
        return fail;
    }

    public Integer getFailure() {
        return this.failure;
    }

    public Integer getIndividualItem() {
        return this.individualItem;
    }

    public Integer getPass() {
        return this.pass;
    }

    public Integer getPseudoFailure() {
        return this.pseudoFailure;
    }

    public Integer getScrap() {
        return this.scrap;
    }

    public Integer getTotal() {
        return this.total;
    }

    public String getLineDesc() {
        return this.lineDesc;
    }

    public String getLineNumber() {
        return this.lineNumber;
    }

    public String getPlantDesc() {
        return this.plantDesc;
    }

    public String getPlantNumber() {
        return this.plantNumber;
    }

    public String getStationDesc() {
        return this.stationDesc;
    }

    public String getStationGroupDesc() {
        return this.stationGroupDesc;
    }

    public String getStationGroupNumber() {
        return this.stationGroupNumber;
    }

    public String getStationNumber() {
        return this.stationNumber;
    }

    public String getPartDesc() {
        return this.partDesc;
    }

    public String getPartNumber() {
        return this.partNumber;
    }

    public String getShift() {
        return this.shift;
    }

    public Integer getInProcess() {
        return this.inProcess;
    }

    public Integer getInvalid() {
        return this.invalid;
    }

    @Override
    public String toString() {

        // Only the number fields and the shift are printed, each on its own line using the
        // platform line separator. Descriptions and counters are left out.
        StringBuilder text = new StringBuilder();
        text.append("Werk: ");
        text.append(this.plantNumber);
        text.append(System.getProperty("line.separator"));
        text.append("Linie: ");
        text.append(this.lineNumber);
        text.append(System.getProperty("line.separator"));
        text.append("Maschinengruppe: ");
        text.append(this.stationGroupNumber);
        text.append(System.getProperty("line.separator"));
        text.append("Machine: ");
        text.append(this.stationNumber);
        text.append(System.getProperty("line.separator"));
        text.append("Produkt: ");
        text.append(this.partNumber);
        text.append(System.getProperty("line.separator"));
        text.append("Schicht: ");
        text.append(this.shift);
        text.append(System.getProperty("line.separator"));

        return text.toString();
    }

    public String getPartGroupDesc() {
        return this.partGroupDesc;
    }

    public String getPartGroupNumber() {
        return this.partGroupNumber;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public Long getQmTimeEventId() {
        return this.qmTimeEventId;
    }

}
