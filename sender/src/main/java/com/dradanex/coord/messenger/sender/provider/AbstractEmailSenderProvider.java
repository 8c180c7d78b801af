/*
 * Base for email senders that accepts only the MAIL transport type and leaves send to subclasses.
 */
package com.dradanex.coord.messenger.sender.provider;

public abstract class AbstractEmailSenderProvider extends AbstractMsgSenderProvider {

    public static final String BEAN_NAME_EMAIL = "emailSender";

    @Override
    public boolean supports(String transType) {
        // Case-insensitive, so "mail" matches; a null transType gives false.
        return TransTypeEnum.MAIL.name().equalsIgnoreCase(transType);
    }

}
