/*
 * Pairs a part number and its description with the summed disposable and physical quantities for
 * that part's objectId. getArtBez returns either the plain description or, when asked and an i18n
 * entity is present, the result of GloAdisI18nDO given the default description. The i18n entity is
 * Java transient, so serialization drops it, and a deserialized copy always answers with the
 * untranslated artikelBez.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * This POJO is used as a container to represent a materials part number and its total disposable and
 * physical quantities. It implements multi language for its material description using
 * {@link GloAdisI18nDO} and {@link #getArtBez(boolean)}.
 */
public final class MaterialMengen implements Serializable
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -4765554016357336542L;

    /** The internal entity used to store i18n variants of the part number description. */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    /** The internal object id of the part number. */
    @I18nColumn(name = "id", i18nField = "i18nAdis")
    public long objectId;

    /**  The default part number description, may be translated using {@link #getArtBez(boolean)}. */
    public String artikelBez;

    /** The part number. */
    public String artikel;

    /**
     * The sum of the disposable quantity of the article with {@link #objectId}.
     */
    public double dispoMenge;

    /**
     * The sum of the physical quantity of the article with {@link #objectId}.
     */
    public double physikMenge;

    /**
     * Fetches the part number description and allows multiple language using the auxiliary
     * {@link GloAdisI18nDO} mapping the {@link #objectId}.
     *
     * @param i18nTranslated if true translates the description to the given entry in {@link #i18nAdis} for {@link #artikelBez}
     *
     * @return Returns the part number description
     *
     */
    public String getArtBez(boolean i18nTranslated) {
        // Both conditions are needed. getArtBez(true) on an object whose i18nAdis is null, for
        // example after deserialization, falls back to artikelBez instead of throwing.
        if (i18nTranslated && i18nAdis != null) {
            // The default description is passed as the argument, and what comes back for it is up
            // to GloAdisI18nDO.
            return (i18nAdis.getArtbez(artikelBez));
        } //if
        return (artikelBez);
    } //getArtBez()

    /**
     * Instantiates a new material mengen.
     */
    public MaterialMengen() {
        // Leaves i18nAdis and both strings null and the quantities 0, so getArtBez returns null
        // either way.
        super();
    }

    /**
     * Instantiates a new material mengen.
     *
     * @param _objectId the _object_id
     * @param _artikelBez the _artikel bez
     * @param _artikel the _artikel
     * @param _dispoMenge the _dispo menge
     * @param _physikMenge the _physik menge
     */
    public MaterialMengen(long _objectId, String _artikelBez, String _artikel,
    double _dispoMenge, double _physikMenge) {
        // The constructor never sets i18nAdis, so getArtBez(true) returns artikelBez until
        // something fills that private field.
        super();
        this.objectId = _objectId;
        this.artikelBez = _artikelBez;
        this.artikel = _artikel;
        this.dispoMenge = _dispoMenge;
        this.physikMenge = _physikMenge;
    }
}
