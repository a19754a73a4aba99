/*
 * Wraps a failing IBM CCA call as a SecurityServerException, keeping its return and reason codes
 * as longs. For example, codes 1 and 2 give the message "IBM CCA Error.  ReturnCode=1 Reason=2".
 */
package no.torveto.hsm.ibm4764;

import no.torveto.hsm.SecurityServerException;

public class IbmCCAException extends SecurityServerException {
    private static final long serialVersionUID = 1L;

    private long returnCode;
    private long reasonCode;

    public IbmCCAException(long returnCode, long reasonCode) {
        super("IBM CCA Error.  ReturnCode=" + returnCode + " Reason=" + reasonCode);
        this.returnCode = returnCode;
        this.reasonCode = reasonCode;
    }

    public long getReturnCode() {
        return returnCode;
    }

    public long getReasonCode() {
        return reasonCode;
    }

}
