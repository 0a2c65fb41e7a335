package gob.gdl.pdf.to;

/**
 * A personal-data entry: its id, how many labels on the page use it (for the dialog's shortcut
 * buttons) and its texts. vchDescripcion is also the field of the classification reports.
 */
public class DatosPersonales {
    private int intDatoPersonal;
    private int intVecesRegistrado;
    private String vchDatoPersonal;
    private String vchDescripcion;

    public int getIntDatoPersonal() {
        return intDatoPersonal;
    }

    public void setIntDatoPersonal(int intDatoPersonal) {
        this.intDatoPersonal = intDatoPersonal;
    }

    public int getIntVecesRegistrado() {
        return intVecesRegistrado;
    }

    public void setIntVecesRegistrado(int intVecesRegistrado) {
        this.intVecesRegistrado = intVecesRegistrado;
    }

    public String getVchDatoPersonal() {
        return vchDatoPersonal;
    }

    public void setVchDatoPersonal(String vchDatoPersonal) {
        this.vchDatoPersonal = vchDatoPersonal;
    }

    public String getVchDescripcion() {
        return vchDescripcion;
    }

    public void setVchDescripcion(String vchDescripcion) {
        this.vchDescripcion = vchDescripcion;
    }
}
