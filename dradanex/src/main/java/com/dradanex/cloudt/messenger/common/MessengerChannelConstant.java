package com.dradanex.cloudt.messenger.common;

/**
 * 通道常量定义
 * 为保持一致性，全部采用标准小写
 *
 */
public interface MessengerChannelConstant {

    /**
     * 邮件
     */
    String CHANNEL_EMAIL = "email";

    /**
     * 站内信
     */
    String CHANNEL_SITE = "site";

    /**
     * 短信
     */
    String CHANNEL_SMS = "sms";

    /**
     * 短信-阿里云
     */
    String CHANNEL_SMS_ALIYUN = "sms_aliyun";
    /**
     * 短信-华为
     */
    String CHANNEL_SMS_HUAWEI = "sms_huawei";
    /**
     * 短信-腾讯
     */
    String CHANNEL_SMS_TENCENT = "sms_tencent";

    /**
     * APP
     */
    String CHANNEL_APP = "app";


    /**
     * APP极光推送
     */
    String CHANNEL_APP_JPUSH = "app_jpush";

}
