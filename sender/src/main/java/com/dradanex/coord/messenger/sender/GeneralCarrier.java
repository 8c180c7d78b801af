/*
 * Request model for sending one message through a chosen channel: sender, recipients, subject and
 * title, either a template code with replacement values or plain content, plus the channel type
 * and its configuration code. Lombok generates the accessors, equals/hashCode, builder and both
 * constructors, and the Swagger annotations describe each field in the API docs.
 */
package com.dradanex.coord.messenger.sender;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * 通用发送载体
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("通用消息发送对象")
public class GeneralCarrier {

    @ApiModelProperty("消息发送地址，邮件地址，手机号，系统账号，根据接口要求提供")
    private String from;

    @ApiModelProperty("消息接收地址列表，邮件地址，手机号，或系统账号，根据接口要求提供")
    private String[] tos;

    @ApiModelProperty("主题")
    private String subject;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("模板编号")
    private String templateCode;

    @ApiModelProperty("消息内容对象，针对模板的内容替换")
    private Map<String, Object> templateValues;

    /**
     * Boxed, so it stays null when unset, unlike the primitive flag in MsgPayload, which defaults
     * to false.
     */
    @ApiModelProperty("是否富文本内容，只针对邮件有效")
    private Boolean isRichContent;

    @ApiModelProperty("消息内容，如果模板ID为null或0，将作为默认内容发送")
    private String pureContent;

    @ApiModelProperty("发送类型，UDC:[CRDMSG-TRANSTYPE]")
    private String transType;

    @ApiModelProperty("发送方式编码, 类型为MAIL，则邮件配置编码；类型为SMS，则短信配置编码；类型为SITE，则无配置")
    private String transCode;

    /**
     * Extra attributes as a loose name-to-value map, with no Swagger description.
     */
    private Map<String, Object> extend;
}
