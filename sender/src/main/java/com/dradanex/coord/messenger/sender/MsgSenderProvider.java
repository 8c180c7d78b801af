/*
 * Contract for a channel sender: supports(String) matches a send type, and sendAsync delivers a
 * payload and reports the outcome to the callback.
 */
package com.dradanex.coord.messenger.sender;

import org.springframework.scheduling.annotation.Async;

public interface MsgSenderProvider {

    @Async("taskExecutor")
    void sendAsync(MsgPayload payload, MsgSendCallBack callBack);

    boolean supports(String transType);

    /**
     * The default rejects every payload, so a provider must override it to match by payload.
     */
    default boolean supports(MsgPayload payload) {
        return false;
    }
}
