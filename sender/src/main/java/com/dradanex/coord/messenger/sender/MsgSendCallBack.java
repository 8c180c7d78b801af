/*
 * Reports one send outcome by carrier id, with a success flag and an error message.
 */
package com.dradanex.coord.messenger.sender;

@FunctionalInterface
public interface MsgSendCallBack {

    void call(Long carrierId, boolean success, String errorMsg);
}
