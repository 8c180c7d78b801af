/*
 * Immutable send outcome that can only be created through ok and fail, because the constructor is
 * private.
 */
package com.dradanex.coord.messenger.sender;

public class MsgSendResult {

    private final boolean success;

    private final String errorMsg;

    private MsgSendResult(boolean success, String errorMsg) {
        this.success = success;
        this.errorMsg = errorMsg;
    }

    public static MsgSendResult ok() {
        // A success always carries a null error message.
        return new MsgSendResult(true, null);
    }

    /**
     * The message is stored unchecked, so a null argument gives a failure whose getErrorMsg
     * returns null.
     */
    public static MsgSendResult fail(String errorMsg) {
        return new MsgSendResult(false, errorMsg);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
