package com.dradanex.cloudt.messenger.common;

/**
 * 统一消息中心相关接口定义
 *
 */
public interface MessengerUriConstants {

    /**
     * 邮件发送接口
     */
    String SENDER_EMAIL = "/api/sender/email";

    /**
     * 短信发送接口
     */
    String SENDER_SMS = "/api/sender/sms";

    /**
     * 站内信发送接口
     */
    String SENDER_SITE = "/api/sender/site";

    /**
     * APP推送接口
     */
    String SENDER_APP = "/api/sender/app";

    /**
     * 消息重试接口
     */
    String SENDER_RETRY = "/api/sender/retry";

    /**
     * 消息通知结果处理接口
     */
    String MSG_SEND_RESULT = "/api/msg/result";

    /**
     * 批量消息通知结果处理接口
     */
    String MSG_SEND_RESULT_BATCH = "/api/msg/resultList";

    /**
     * 获取最新消息发送状态接口
     */
    String MSG_SEND_STATUS = "/api/msg/status";

    /**
     * 获取最新消息发送状态接口（批量）
     */
    String MSG_SEND_STATUS_BATCH = "/api/msg/statusList";

    /**
     * 获取消息最新处理状态接口
     */
    String MSG_RECEIVE_STATUS = "/api/msg/receive/status";

    /**
     * 消息处理状态更新接口
     */
    String MSG_RECEIVE_STATUS_UPDATE = "/api/msg/receive/updateStatus";
}
