/*
 * Static helpers that compute descriptive statistics on measurement arrays and production quality
 * figures, with no shared state between calls. Nearly every result passes through roundValue,
 * which rounds to the requested number of decimals and turns infinite values into 0. The
 * deviation, covariance and slope methods take a mean from the caller, usually from getMittelwert,
 * while the capability methods (getCP and its variants) chain getMittelwert into one of the two
 * standard-deviation methods themselves. getMedian and getSpannweite sort the passed array in
 * place, so the caller sees it reordered afterwards. getYield is built on getPpm.
 */
package com.peldato.util.math;

import java.util.Arrays;

public class Statistics {
    /**
     * Arithmetic mean that skips NaN entries. For example, {1, NaN, 3} gives a sum of 4 over a
     * count of 2, so the mean is 2.0, before rounding to anzStellen decimals.
     */
    public static double getMittelwert(final double[] messwerte, final int anzStellen) {
        double ergebnis = 0;
        double summe = 0;
        double genauigkeit = 0;
        int MW_COUNT = messwerte.length; // Messwertanzahl

        if (MW_COUNT == 0) {
            return 0; // Es wurden keine Messwerte übergeben
        }

        // Each NaN lowers MW_COUNT instead of adding to the sum, so the divisor counts only real
        // values.
        for (int idx = 0; idx < MW_COUNT; idx++) {
            if (Double.isNaN(messwerte[idx])) {
                MW_COUNT = MW_COUNT - 1;
            } else {
                summe = summe + messwerte[idx];
            }
        }

        ergebnis = summe / MW_COUNT;

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Median of the values. For {5, 1, 3, 2} the sorted order is {1, 2, 3, 5}, mitte is 2, and the
     * result is (2 + 3) / 2 = 2.5. For {3, 1, 2}, mitte is 1.5 and the element at index 1 gives 2.
     */
    public static double getMedian(final double[] messwerte, final int anzStellen) {
        double ergebnis = 0;
        double untereGrenze = 0;
        double obereGrenze = 0;
        double mitte = 0;
        double summe = 0;
        int MW_COUNT = messwerte.length;

        if (MW_COUNT == 0) {
            return 0; // Es wurden keine Messwerte übergeben
        }

        // Arrays.sort reorders the caller's array itself, not a copy.
        Arrays.sort(messwerte);

        // floor and ceil of mitte are equal only for an even count, which is the case that
        // averages the two central elements.
        mitte = (double) (MW_COUNT) / 2;
        untereGrenze = Math.floor(mitte);
        obereGrenze = Math.ceil(mitte);

        if (untereGrenze == obereGrenze) {
            summe = messwerte[(int) (untereGrenze) - 1] +
                messwerte[(int) (obereGrenze)];
            ergebnis = summe / 2;
        } else {
            ergebnis = messwerte[(int) (untereGrenze)];
        }

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Range of the values, found as the last element minus the first after sorting; the caller's
     * array is reordered.
     */
    public static double getSpannweite(final double[] messwerte, final int anzStellen) {
        double untereGrenze = 0;
        double obereGrenze = 0;
        double ergebnis = 0;

        int MW_COUNT = messwerte.length;

        if (MW_COUNT == 0) {
            return 0;
        }

        Arrays.sort(messwerte);

        untereGrenze = messwerte[0];
        obereGrenze = messwerte[MW_COUNT - 1];

        ergebnis = obereGrenze - untereGrenze;

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Maps wert linearly from [min, max] onto [untereGrenze, obereGrenze]. For example, min 0, max
     * 10 and wert 5 on a target of 100 to 200 gives 100 + 100 * 0.5 = 150.
     */
    public static double getNormierterWert(final double min, final double max, final double wert,
        final double obereGrenze, final double untereGrenze, final int anzStellen) {
        double ergebnis = 0;
        double genauigkeit = 0;
        double spannweiteErgebnis = max - min;
        double spannweiteDiagramm = obereGrenze - untereGrenze;

        if (spannweiteErgebnis == 0) {
            ergebnis = untereGrenze + ((obereGrenze - untereGrenze) / 2);
        } else {
            ergebnis =
                untereGrenze + (spannweiteDiagramm * ((wert - min) / spannweiteErgebnis));
        }

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Population standard deviation about the supplied mean, dividing by the number of non-NaN
     * values. For {2, 4, 4, 4, 5, 5, 7, 9} with mean 5, the squared deviations sum to 32, 32 / 8 =
     * 4, and the result is 2.0.
     */
    public static double getStandardabweichung(final double mittelwert, final double[] messwerte,
        final int anzStellen) {
        double ergebnis = 0;
        double genauigkeit = 0;
        double wert = 0;
        double differenz = 0;
        double summe = 0;
        double multi = 0;
        int MW_COUNT = messwerte.length;

        if (MW_COUNT == 0) {
            return 0;
        }

        // NaN entries are left out of both the sum and the count, matching how getMittelwert
        // computes the mean.
        for (int x = 0; x < MW_COUNT; x++) {
            if (Double.isNaN(messwerte[x])) {
                MW_COUNT = MW_COUNT - 1;
            } else {
                wert = messwerte[x];
                differenz = (wert - mittelwert);
                summe = summe + (differenz * differenz);
            }
        }

        try {
            multi = summe * (1.0 / MW_COUNT);
        } catch (NumberFormatException nfe) {
            multi = 0; // Bei Division durch 0
        }
        ergebnis = Math.sqrt(multi);

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Sample standard deviation with an n - 1 divisor. Unlike getStandardabweichung, every entry
     * counts, with no NaN filtering. The same eight values with mean 5 give 32 / 7, about 4.5714,
     * and a result of about 2.13809.
     */
    public static double getAbschaetzungStandardabweichung(final double mittelwert,
        final double[] messwerte, final int anzStellen) {
        double ergebnis = 0;
        double genauigkeit = 0;
        double wert = 0;
        double differenz = 0;
        double summe = 0;
        double multi = 0;
        int MW_COUNT = messwerte.length;

        if (MW_COUNT == 0) {
            return 0;
        }

        for (int x = 0; x < MW_COUNT; x++) {
            wert = messwerte[x];
            differenz = (wert - mittelwert);
            summe = summe + (differenz * differenz);
        }

        try {
            multi = summe * (1.0 / (MW_COUNT - (double) (1)));
        } catch (NumberFormatException nfe) {
            multi = 0; // Bei Division durch 0
        }
        ergebnis = Math.sqrt(multi);

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Covariance divided by the product of both sample standard deviations. The intermediate
     * values are computed to 10 decimals so that only the final rounding to anzStellen matters.
     * Each intermediate value is also printed to standard output.
     */
    public static double getKorrelationsKoeffizient(final double mittelwertX,
        final double[] messwerteX, final double mittelwertY, final double[] messwerteY,
        final int anzStellen) {
        double standardX = 0;
        double standardY = 0;
        double kovarianz = 0;

        double ergebnis = 0;

        standardX = getAbschaetzungStandardabweichung(mittelwertX, messwerteX, 10);
        System.out.println("SD-X: " + standardX);
        standardY = getAbschaetzungStandardabweichung(mittelwertY, messwerteY, 10);
        System.out.println("SD-Y: " + standardY);
        kovarianz = getKovarianz(mittelwertX, messwerteX, mittelwertY, messwerteY, 10);
        System.out.println("KO:   " + kovarianz);

        try {
            ergebnis = kovarianz / (standardX * standardY);
        } catch (NumberFormatException nfe) {
            ergebnis = 0; // Bei Division durch 0
        }

        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Sum of the products of paired deviations divided by n - 1, where n is the length of
     * messwerteX. NaN values are not filtered.
     */
    public static double getKovarianz(final double mittelwertX, final double[] messwerteX,
        final double mittelwertY, final double[] messwerteY, final int anzStellen) {
        double ergebnis = 0;
        double genauigkeit = 0;
        double wertX = 0;
        double wertY = 0;
        double differenzX = 0;
        double differenzY = 0;
        double summe = 0;
        double multi = 0;

        int MW_COUNT_X = messwerteX.length;
        int MW_COUNT_Y = messwerteY.length;

        if ((MW_COUNT_X == 0) || (MW_COUNT_Y == 0)) {
            return 0; // Wenn eine der Messwertfelder leer sind
        }

        // The loop runs over the length of X and reads Y at the same index, so messwerteY must
        // have at least as many entries as messwerteX or an ArrayIndexOutOfBoundsException is
        // thrown.
        for (int x = 0; x < MW_COUNT_X; x++) {
            wertX = messwerteX[x];
            wertY = messwerteY[x];
            differenzX = (wertX - mittelwertX);
            differenzY = (wertY - mittelwertY);
            summe = summe + (differenzX * differenzY);
        }

        try {
            ergebnis = summe * (1.0 / (MW_COUNT_X - (double) (1)));
        } catch (NumberFormatException nfe) {
            ergebnis = 0; // Bei Division durch 0
        }
        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Least-squares slope: the sum of dx * dy divided by the sum of dx squared. For X {1, 2, 3}
     * with mean 2 and Y {2, 4, 6} with mean 4, the sums are 4 and 2, so the slope is 2.0. If every
     * X equals the mean, both sums are 0 and the resulting NaN comes back from roundValue as 0.
     */
    public static double getSteigungAusgleichsgerade(final double mittelwertX,
        final double[] messwerteX, final double mittelwertY, final double[] messwerteY,
        final int anzStellen) {
        double ergebnis = 0;
        double genauigkeit = 0;
        double wertX = 0;
        double wertY = 0;
        double differenzX = 0;
        double differenzY = 0;
        double summeCo = 0;
        double summe = 0;
        double multi = 0;

        int MW_COUNT_X = messwerteX.length;
        int MW_COUNT_Y = messwerteY.length;

        if ((MW_COUNT_X == 0) || (MW_COUNT_Y == 0)) {
            return 0; // Wenn eine der Messwertfelder leer sind
        }

        for (int x = 0; x < MW_COUNT_X; x++) {
            wertX = messwerteX[x];
            wertY = messwerteY[x];
            differenzX = (wertX - mittelwertX);
            differenzY = (wertY - mittelwertY);
            summeCo = summeCo + (differenzX * differenzY);
            summe = summe + (differenzX * differenzX);
        }

        try {
            ergebnis = summeCo / summe;
        } catch (NumberFormatException nfe) {
            ergebnis = 0; // Bei Division durch 0
        }
        return roundValue(ergebnis, anzStellen);
    }

    /**
     * Returns one density value per input position, in the same order and each rounded separately.
     * The constant factor depends only on the standard deviation, so it is computed once before
     * the loop.
     */
    public static double[] getDichteNormalverteilt(final double[] messwerte,
        final double mittelwert, final double standardabweichung, final int anzStellen) {
        double[] ergebnis = new double[messwerte.length];
        double genauigkeit = 0;
        double wert = 0;
        double konstante = 0;
        double varianz = Math.pow(standardabweichung, 2);
        double exp = 0;

        konstante = 1 / (standardabweichung * Math.sqrt(2 * Math.PI));

        for (int x = 0; x < messwerte.length; x++) {
            wert = messwerte[x];
            exp = Math.pow((wert - mittelwert) / standardabweichung, 2) * (-0.5);
            ergebnis[x] = konstante * Math.exp(exp);
            ergebnis[x] = roundValue(ergebnis[x], anzStellen);
        }

        return ergebnis;
    }

    /**
     * Liefert je Klasse die Klassenmitte und die Anzahl der Messwerte. Die Messwerte werden als
     * aufsteigend sortiert erwartet.
     */
    public static double[][] getHistogramm(final double[] messwerte) {

        double[][] ergebnis = new double[0][0];
        double anzKlassen = 0;
        double klassenbreite = 0;
        double klassenmitte = 0;
        double start = 0;
        double von = 0;
        double bis = 0;
        double anzahl = 0;
        // The count is held as a double so it can go straight into log and the later class
        // arithmetic.
        double MW_COUNT = messwerte.length;

        // An empty input gives an empty table rather than one with zero-width classes.
        if (MW_COUNT == 0) {
            return new double[0][0];
        }

        // The number of classes grows with the base-10 logarithm of the count. For 100 values, 5 *
        // 2 + 1 = 11 classes.
        anzKlassen = Math.round((5 * log(10, MW_COUNT)) + 1);

        // The first and last elements are taken as minimum and maximum, which is why ascending
        // order is required. The range is stretched by 10 percent: a range of 10 over 11 classes
        // gives a width of 1.1 * 10 / 11 = 1.0.
        klassenbreite = 1.1 *
            ((messwerte[(int) (MW_COUNT) - 1] - messwerte[0]) / anzKlassen);

        // Starting one tenth of a width below the minimum puts the minimum inside the first class.
        // In the example, the start is -0.1 and the classes reach 10.9, so the maximum 10 still
        // falls into the last class.
        start = messwerte[0] - (klassenbreite / 10.0);

        ergebnis = new double[(int) (anzKlassen)][2];

        for (int x = 0; x < anzKlassen; x++) {
            von = start + (x * klassenbreite);
            bis = von + klassenbreite;
            anzahl = 0;
            for (int mwIdx = 0; mwIdx < MW_COUNT; mwIdx++) {
                // Classes are half-open: a value equal to bis is counted in the next class, never
                // twice.
                if ((messwerte[mwIdx] >= von) && (messwerte[mwIdx] < bis)) {
                    anzahl = anzahl + 1;
                }
            }

            // Column 0 holds the class midpoint and column 1 the count as a double. With start
            // -0.1 and width 1.0, the first midpoint is 0.4.
            klassenmitte = ((bis - von) / 2) + von;
            ergebnis[x][0] = klassenmitte;
            ergebnis[x][1] = anzahl;
        }

        return ergebnis;
    }

    /**
     * logarithmus.
     */
    public static double log(final double base, final double x) {
        // Change of base through natural logarithms. getHistogramm calls it with base 10. A
        // non-positive x follows Math.log and yields NaN or negative infinity.
        return Math.log(x) / Math.log(base);
    }

    /**
     * <p>
     * Rundet den Wert auf eine Anzahl Stellen. Dabei wird auf die übergebene Genauigkeit gerundet.
     * <ul>
     * <li>Example: wert = 2.0653 genauigkeit = 4 Ergebnis: 2.0653
     * <li>Example: wert = 21.0653 genauigkeit = 1 Ergebnis: 21.1
     * <li>Example: wert = 22.14780 genauigkeit = 4 Ergebnis: 22.1478
     * <li>Example: wert = 29.146578 genauigkeit = 3 Ergebnis: 29.147
     * </ul>
     * <p>
     * 
     * @param wert
     * @param anzStellen
     * @return
     */
    public static double roundValue(final double wert, final int anzStellen) {
        double genauigkeit = 0;

        // Mapping infinity to 0 turns divisions by zero in the callers into 0. NaN also ends as 0,
        // because Math.round(NaN) returns 0.
        if (Double.isInfinite(wert)) {
            return 0;
        }

        // A negative anzStellen rounds to tens or higher. With -1 the factor is 0.1, so 1234
        // becomes 123.4, rounds to 123, and divides back to 1230.
        genauigkeit = Math.pow(10, anzStellen);

        // Math.round rounds halves toward positive infinity, so -2.5 at 0 decimals gives -2.0.
        // Products beyond the long range saturate at Long.MIN_VALUE or Long.MAX_VALUE.
        return Math.round(wert * genauigkeit) / genauigkeit;
    }

    /**
     * <p>
     * Es wird die übergebene Menge auf das Minimum aufgerundet.
     * <p>
     * 
     * @param qty der uprünglich festgelegt Menge.
     * @param faktor das Minimum auf das aufgerundet werden soll.
     * @return qty die neue Menge die als ein Vielfaches des Minimums / als eine Anzahl von Gebinden
     *         vorliegt.
     */
    public static double getRoundedQuantity(final double qty, final double faktor) {

        double res = qty;

        // A factor of 0 returns qty unchanged, so no remainder by zero is taken.
        if (faktor == 0) {
            return res;
        }

        try {

            double modulo = qty % faktor;
            long einheiten = 1;

            // Only a positive remainder rounds up to the next whole multiple. qty 7 with faktor 3
            // leaves remainder 1, so (7 / 3 truncated to 2) + 1 = 3 units, giving 9. An exact
            // multiple, or a negative qty whose remainder is not positive, is returned as given.
            if (modulo > 0) {
                einheiten = (long) (qty / faktor);
                einheiten = einheiten + 1;
                res = einheiten * faktor;
            }

        } catch (Throwable th) {

            System.out.println("Exception:" + th.getMessage());
            System.out.println("return Qty:" + qty);
        }

        return res;

    }

    /**
     * <p>
     * Berechnet die FirstPassYield.
     * <p>
     * 
     * @param anzahlBuchungen Buchungen
     * @param anzahlGutErstePruefung Anzahl Gut
     * @return Ergebnis
     */
    public static double getFirstPassYield(final double anzahlBuchungen,
        final double anzahlGutErstePruefung) {
        double firstPass = 0;

        try {
            // Percentage of good parts at the first test. 200 bookings with 190 good gives 0.5 *
            // 190 = 95.0. With zero bookings the double division yields infinity or NaN, which the
            // clamp and roundValue turn into 100 or 0.
            firstPass = 100 / anzahlBuchungen * anzahlGutErstePruefung;
        } catch (ArithmeticException ex) {
            return 0;
        }

        // Clamping keeps the percentage within 0 to 100 even if the good count exceeds the
        // bookings or is negative.
        if (firstPass > 100) {
            firstPass = 100;
        }

        if (firstPass < 0) {
            firstPass = 0;
        }

        firstPass = roundValue(firstPass, 2);

        return firstPass;
    }

    /**
     * <p>
     * Berechnet die ppm.
     * <p>
     * 
     * @param anzahlBuchungen Buchungen
     * @param anzahlFehlerhafterUnikate Anzahl fehlerhafter Unikate
     * @return Ergebnis
     */
    public static long getPpm(final double anzahlBuchungen, final double anzahlFehlerhafterUnikate) {
        double ppm = 0;

        try {
            // Defective units per million bookings. 200 bookings with 3 defective gives 5000 * 3 =
            // 15000.
            ppm = (1000000 / anzahlBuchungen) * anzahlFehlerhafterUnikate;
        } catch (ArithmeticException ex) {
            return 0;
        }

        if (ppm > 1000000) {
            ppm = 1000000;
        }

        if (ppm < 0) {
            ppm = 0;
        }

        ppm = roundValue(ppm, 0);

        // The value is already rounded to 0 decimals, so the conversion to long drops no fraction.
        return new Double(ppm).longValue();
    }

    /**
     * Berechnet die Yield.
     * <p>
     * 
     * @param anzahlBuchungen Buchungen
     * @param anzahlFehlerhafterUnikate Anzahl fehlerhafter Unikate
     * @return Ergebnis
     */
    public static double getYield(final double anzahlBuchungen,
        final double anzahlFehlerhafterUnikate) {
        double yield = 0;

        try {
            // Builds on the whole-number ppm, so the yield carries at most 1 ppm of precision.
            // Dividing by 1000000.0 makes the long from getPpm take part in floating division. A
            // ppm of 15000 gives (1 - 0.015) * 100 = 98.5.
            yield =
                (1 - (getPpm(anzahlBuchungen, anzahlFehlerhafterUnikate) / 1000000.0)) * 100;
        } catch (ArithmeticException ex) {
            return 0;
        }

        if (yield > 100) {
            yield = 100;
        }

        if (yield < 0) {
            yield = 0;
        }

        yield = roundValue(yield, 2);

        return yield;
    }

    /**
     * <p>
     * Berechnet die dpm.
     * <p>
     * 
     * @param anzahlBuchungen Buchungen
     * @param anzahlKomponenten AnzahlKomponenten
     * @param anzahlFehler AnzahlFehler
     * @return Ergebnis
     */
    public static long getDpm(final double anzahlBuchungen, final double anzahlKomponenten,
        final double anzahlFehler) {
        double dpm = 0;

        // Any zero input returns 0 before dividing, so zero bookings or components never reach the
        // division.
        if ((anzahlBuchungen == 0) || (anzahlKomponenten == 0) || (anzahlFehler == 0)) {
            return 0;
        }

        try {
            // Defects per million components. 100 bookings of 50 components with 10 defects gives
            // 1000000 / 5000 = 200, times 10 = 2000.
            dpm =
                (1000000 / (anzahlBuchungen * anzahlKomponenten)) *
                    anzahlFehler;
        } catch (ArithmeticException ex) {
            return 0;
        }

        if (dpm > 1000000) {
            dpm = 1000000;
        }

        if (dpm < 0) {
            dpm = 0;
        }

        dpm = roundValue(dpm, 0);

        return new Double(dpm).longValue();
    }

    /**
     * <p>
     * Berechnet die FPYpm.
     * <p>
     * 
     * @param anzahlBuchungen Buchungen
     * @param anzahlGutErstePruefung Anzahl gute bei erster Prüfung
     * @return Ergebnis
     */
    public static long getFpyPm(final double anzahlBuchungen, final double anzahlGutErstePruefung) {
        double fpyPm = 0;

        try {
            // Units not good at the first test, per million bookings. 200 bookings with 190 good
            // gives 5000 * 10 = 50000, clamped into 0 to 1000000.
            fpyPm =
                (1000000 / anzahlBuchungen) * (anzahlBuchungen - anzahlGutErstePruefung);
        } catch (ArithmeticException ex) {
            return 0;
        }

        if (fpyPm > 1000000) {
            fpyPm = 1000000;
        }

        if (fpyPm < 0) {
            fpyPm = 0;
        }

        fpyPm = roundValue(fpyPm, 0);

        return new Double(fpyPm).longValue();
    }

    /**
     * <p>
     * Berechung von Fähigkeitwerten.
     * <p>
     * 
     * @param messwerteArray Array
     * @param og oGrenze
     * @param ug uGrenze
     * @return Ergebnis
     */
    public static double getCP(final double[] messwerteArray, final double og, final double ug) {
        double cp = 0.0;

        // The mean is taken at 5 decimals, and the spread comes from the population standard
        // deviation. Limits 10 and 4 with sigma 0.5 give 6 / 3 = 2.0. A sigma of 0 makes the
        // division infinite, and roundValue returns 0.
        double mittel = getMittelwert(messwerteArray, 5);

        double sigma = getStandardabweichung(mittel, messwerteArray, 5);

        cp = roundValue((og - ug) / (6 * sigma), 5);

        return cp;
    }

    /**
     * <p>
     * Berechung von Fähigkeitwerten.
     * <p>
     * 
     * @param messwerteArray Array
     * @param og oGrenze
     * @param ug uGrenze
     * @return Ergebnis
     */
    public static double getCPk(final double[] messwerteArray, final double og, final double ug) {
        double cpk = 0.0;

        double mittel = getMittelwert(messwerteArray, 5);

        double sigma = getStandardabweichung(mittel, messwerteArray, 5);

        // Uses the distance from the mean to the nearer limit. A mean of 8 with limits 10 and 4
        // and sigma 0.5 gives min(2, 4) / 1.5, about 1.33333. A mean outside the limits makes the
        // result negative.
        cpk = roundValue(Math.min(og - mittel, mittel - ug) / (3 * sigma), 5);

        return cpk;
    }

    /**
     * <p>
     * Berechung von Fähigkeitwerten.
     * <p>
     * 
     * @param messwerteArray Array
     * @param og oGrenze
     * @param ug uGrenze
     * @return Ergebnis
     */
    public static double getCPAbschaetzungStandardabweichung(final double[] messwerteArray,
        final double og, final double ug) {
        double cp = 0.0;

        double mittel = getMittelwert(messwerteArray, 5);

        // Same calculation as getCP, but with the n - 1 sample standard deviation.
        double sigma = getAbschaetzungStandardabweichung(mittel, messwerteArray, 5);

        cp = roundValue((og - ug) / (6 * sigma), 5);

        return cp;
    }

    /**
     * <p>
     * Berechung von Fähigkeitwerten.
     * <p>
     * 
     * @param messwerteArray Array
     * @param og oGrenze
     * @param ug uGrenze
     * @return Ergebnis
     */
    public static double getCPkAbschaetzungStandardabweichung(final double[] messwerteArray,
        final double og, final double ug) {
        double cpk = 0.0;

        double mittel = getMittelwert(messwerteArray, 5);

        double sigma = getAbschaetzungStandardabweichung(mittel, messwerteArray, 5);

        // Same calculation as getCPk, but with the n - 1 sample standard deviation, which is
        // slightly larger for small samples and so lowers the index.
        cpk = roundValue(Math.min(og - mittel, mittel - ug) / (3 * sigma), 5);

        return cpk;
    }
}
