/*
 * Lists the four message send types, each holding a fixed Chinese display label that
 * getDescription returns.
 */
package com.dradanex.cloudt.messenger.common;

/**
 * 消息发送类型
 *
 */
public enum MsgTypeEnum {
    SITE("站内信"),
    EMAIL("邮件"),
    SMS("短信"),
    APP("APP"),
    ;

    private final String description;

    MsgTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

}
