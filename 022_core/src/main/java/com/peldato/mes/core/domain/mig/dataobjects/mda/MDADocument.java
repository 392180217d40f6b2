package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.resource.Resources;

import java.util.Date;

public class MDADocument extends MDARevision implements Resources.MDA {

    static final long serialVersionUID = -5047644303139200990L;

    /**
     * Shared array reachable from every document. Writing into it changes the search fields for
     * all callers.
     */
    public static final MDAAttribute[] searchables = {
            MDAAttribute.ATTR_ELEMENT_ID, MDAAttribute.ATTR_FILENAME, MDAAttribute.ATTR_FILEDATE,
            MDAAttribute.ATTR_FILEPATH, MDAAttribute.ATTR_FILESIZE};

    protected byte[] fileData;
    protected String fileName = "";
    protected String filePath = "";
    /**
     * Epoch default keeps copyFrom and getFileDate non-null until setFileDate is given null.
     */
    protected Date fileDate = new Date(0L);
    protected long fileSize;

    protected String mimeTyp = "";

    /**
     * Shallow for fileData: both documents share one byte array, so changes made through one show
     * in the other. The date is copied into a new object. A null fileDate on the source throws
     * NullPointerException here.
     */
    public void copyFrom(MDADocument mdaDocument) {
        super.copyFrom(mdaDocument);
        // Set after super.copyFrom, so the document's info wins over whatever the superclass
        // copied.
        this.info = mdaDocument.info;
        this.fileData = mdaDocument.fileData;
        this.fileName = mdaDocument.fileName;
        this.filePath = mdaDocument.filePath;
        this.fileDate = new Date(mdaDocument.fileDate.getTime());
        this.fileSize = mdaDocument.fileSize;
        this.mimeTyp = mdaDocument.mimeTyp;
    }

    /**
     * Gets mime typ.
     *
     * @return the mime typ
     */
    public String getMimeTyp() {
        return mimeTyp;
    }

    /**
     * Sets mime typ.
     *
     * @param mimeTyp the mime typ
     */
    public void setMimeTyp(String mimeTyp) {
        this.mimeTyp = mimeTyp;
    }

    /**
     * Instantiates a new Mda document.
     */
    public MDADocument() {
        super();
        // MDA-Typ Dokument
        this.mdaTyp = 3;
    }

    /**
     * Methode gibt die Binärdaten des Dokuments wieder.
     *
     * @return die Binärdaten
     */
    public byte[] getFileData() {
        // Lazily replaces null with an empty array and keeps it, so callers never see null. This
        // also means later calls return that same stored array.
        if (fileData == null) {
            fileData = new byte[0];
        }
        return fileData;
    }

    /**
     * setzt die Binärdaten des Dokuments.
     *
     * @param data die Binärdaten
     */
    public void setFileData(byte[] data) {
        this.fileData = data;
    }

    /**
     * Methode gibt die Datum Wert des Dokuments zurück.
     *
     * @return das Datum
     */
    public Date getFileDate() {
        return fileDate;
    }

    /**
     * Methode setzt Datum Wert des Dokuments.
     *
     * @param date das Datum
     */
    public void setFileDate(Date date) {
        this.fileDate = date;
    }

    /**
     * gibt den Namen des Dokuments wieder.
     *
     * @return der Name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Methode setzt den Namen des Dokuments und übernimmt ihn als Info.
     *
     * @param name der Name
     */
    public void setFileName(String name) {
        this.fileName = name;
        // Keeps info equal to the file name. Setting the name to null makes info null too.
        this.info = fileName;
    }

    /**
     * Methode gibt den Pfad des Dokuments wieder.
     *
     * @return der Pfad
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Methode setzt den Pfad des Dokuments.
     *
     * @param path der Pfad
     */
    public void setFilePath(String path) {
        this.filePath = path;
    }

    /**
     * Methode gibt die Größe des Dokuments wieder.
     *
     * @return die Größe
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * Methode setzt die Größe des Dokuments.
     *
     * @param size die Größe
     */
    public void setFileSize(long size) {
        // Stored as given, with no check against the length of fileData.
        this.fileSize = size;
    }
}
