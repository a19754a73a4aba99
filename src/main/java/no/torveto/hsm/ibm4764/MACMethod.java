/*
 * Holds MAC method names as eight-character strings padded with trailing spaces; the constructor
 * throws InternalError during enum initialisation if any name differs in length.
 */
package no.torveto.hsm.ibm4764;

public enum MACMethod {
    X9_9("X9.9    "),
    X9_19("X9.19   "),
    X9_52("X9.52   "),
    NONE("NONE    ");

    private String methodName;

    private MACMethod(String methodName) {
        this.methodName = methodName;
        if (this.methodName.length() != 8) {
            throw new InternalError("BUG IN " + this.getClass().getName() + " Method name not 8 chars!");
        }
    }

    public String getMethodName() {
        return methodName;
    }
}
