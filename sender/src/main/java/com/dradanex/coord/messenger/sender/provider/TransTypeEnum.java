package com.dradanex.coord.messenger.sender.provider;

/**
 * 发送类型，与GeneralCarrier的transType取值一致
 */
public enum TransTypeEnum {
    /**
     * 邮件
     */
    MAIL,
    /**
     * 短信
     */
    SMS,
}
