/*
 * Holds five int counters as OptionalInt, serialized by hand like its parent record. Each setter
 * takes a primitive int and stores OptionalInt.of, so through the setters a field is only ever
 * null (never set) or present. Default serialization writes nothing because serialPersistentFields
 * is empty. writeObject then writes the five counters through OptionalFields.write, and readObject
 * reads them back with OptionalFields.readInt in the same order. Nothing here checks that total
 * relates to the other counters.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.OptionalInt;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmStateConsolidationBooking implements Serializable {

    /**
     * Fixed stream version shared by writer and reader; a mismatch makes deserialization fail.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * dataType int makes the API model show the counter as a plain int rather than the OptionalInt
     * wrapper.
     */
    @ApiModelProperty(value = "Since 9.50.00.", dataType = "int")
    private OptionalInt fail;

    @ApiModelProperty(value = "Since 9.50.00.", dataType = "int")
    private OptionalInt inProcess;

    @ApiModelProperty(value = "Since 9.50.00.", dataType = "int")
    private OptionalInt pass;

    @ApiModelProperty(value = "Since 9.50.00.", dataType = "int")
    private OptionalInt scrap;

    @ApiModelProperty(value = "Since 9.50.00.", dataType = "int")
    private OptionalInt total;

    /**
     * Returns fail
     *
     */
    public OptionalInt getFail() {
        // Returns null, not OptionalInt.empty, when setFail was never called.
        return this.fail;
    }

    /**
     * Sets fail value. Since 9.50.00.
     *
     * @param aFail value
     * @return QmStateConsolidationBooking
     */
    public QmStateConsolidationBooking setFail(int aFail) {
        // Stores any int, including zero and negatives, with no range check; setters cannot
        // produce an empty OptionalInt.
        this.fail = OptionalInt.of(aFail);
        return this;
    }

    /**
     * Returns inProcess
     *
     */
    public OptionalInt getInProcess() {
        return this.inProcess;
    }

    /**
     * Sets inProcess value. Since 9.50.00.
     *
     * @param aInProcess value
     * @return QmStateConsolidationBooking
     */
    public QmStateConsolidationBooking setInProcess(int aInProcess) {
        this.inProcess = OptionalInt.of(aInProcess);
        return this;
    }

    /**
     * Returns pass
     *
     */
    public OptionalInt getPass() {
        return this.pass;
    }

    /**
     * Sets pass value. Since 9.50.00.
     *
     * @param aPass value
     * @return QmStateConsolidationBooking
     */
    public QmStateConsolidationBooking setPass(int aPass) {
        this.pass = OptionalInt.of(aPass);
        return this;
    }

    /**
     * Returns scrap
     *
     */
    public OptionalInt getScrap() {
        return this.scrap;
    }

    /**
     * Sets scrap value. Since 9.50.00.
     *
     * @param aScrap value
     * @return QmStateConsolidationBooking
     */
    public QmStateConsolidationBooking setScrap(int aScrap) {
        this.scrap = OptionalInt.of(aScrap);
        return this;
    }

    /**
     * Returns total
     *
     */
    public OptionalInt getTotal() {
        return this.total;
    }

    /**
     * Sets total value. Since 9.50.00.
     *
     * @param aTotal value
     * @return QmStateConsolidationBooking
     */
    public QmStateConsolidationBooking setTotal(int aTotal) {
        this.total = OptionalInt.of(aTotal);
        return this;
    }

    /**
     * Writes fail, inProcess, pass, scrap and total in that order after the empty default block.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.fail);
        OptionalFields.write(out, this.inProcess);
        OptionalFields.write(out, this.pass);
        OptionalFields.write(out, this.scrap);
        OptionalFields.write(out, this.total);
    }

    /**
     * Reads back in the same order writeObject used. All five fields share one type, so swapping
     * two lines would silently exchange counters rather than fail.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.fail = OptionalFields.readInt(in);
        this.inProcess = OptionalFields.readInt(in);
        this.pass = OptionalFields.readInt(in);
        this.scrap = OptionalFields.readInt(in);
        this.total = OptionalFields.readInt(in);
    }

    /**
     * Worked example: with all five unset, the hash is 3·23⁵ = 19309029. With only fail = 2
     * (OptionalInt hashes to its value), it is (3·23+2)·23⁴ = 71·279841 = 19868711. Unset and
     * empty fields both add 0.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.fail);
        hash = 23 * hash + Objects.hashCode(this.inProcess);
        hash = 23 * hash + Objects.hashCode(this.pass);
        hash = 23 * hash + Objects.hashCode(this.scrap);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    /**
     * Compares counter by counter; a null field never equals OptionalInt.empty, and a subclass
     * never equals this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStateConsolidationBooking other = (QmStateConsolidationBooking) obj;
        if (!Objects.equals(this.fail, other.fail)) {
            return false;
        }
        if (!Objects.equals(this.inProcess, other.inProcess)) {
            return false;
        }
        if (!Objects.equals(this.pass, other.pass)) {
            return false;
        }
        if (!Objects.equals(this.scrap, other.scrap)) {
            return false;
        }
        if (!Objects.equals(this.total, other.total)) {
            return false;
        }
        return true;
    }

    /**
     * Shows each counter as OptionalInt[n], OptionalInt.empty or null.
     */
    @Override
    public String toString() {
        return "QmStateConsolidationBooking{"
                + "fail=" + this.fail
                + ", inProcess=" + this.inProcess
                + ", pass=" + this.pass
                + ", scrap=" + this.scrap
                + ", total=" + this.total
                + '}';
    }
}
