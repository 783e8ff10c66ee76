package app.click;

/**
 * The text columns 1 to 11 of one db4.db Sikness_Detail row, in column order.
 */
public final class DiseaseDetail {
    public String benefits;
    public String harms;
    public String treatmentAid;
    public String causes;
    public String otherNames;
    public String consequences;
    public String complications;
    public String generalPrinciples;
    public String medicines;
    public String activity;
    public String diet;
}
