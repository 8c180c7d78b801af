/*
 * Base for SMS senders that accepts only the SMS transport type and leaves send to subclasses.
 */
package com.dradanex.coord.messenger.sender.provider;

public abstract class AbstractSmsSenderProvider extends AbstractMsgSenderProvider {

    public static final String BEAN_NAME_SMS = "smsSender";

    @Override
    public boolean supports(String transType) {
        // Case-insensitive, so "sms" matches; a null transType gives false.
        return TransTypeEnum.SMS.name().equalsIgnoreCase(transType);
    }
}
