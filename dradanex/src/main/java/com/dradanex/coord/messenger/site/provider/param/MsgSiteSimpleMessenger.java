/*
 * Request payload for a simple site message. Title, message type, level and content are required,
 * and @NotBlank rejects null, empty or whitespace-only values for them. Optional lists pick
 * recipients by username, company code or role code. Lombok generates accessors, both constructors
 * and a builder.
 */
package com.dradanex.coord.messenger.site.provider.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @description 简单发送站内信
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MsgSiteSimpleMessenger implements Serializable {

    /**
     * A fixed serialization version keeps serialized instances readable across builds of this
     * class, unless the fields change incompatibly.
     */
    private static final long serialVersionUID = -4838443737028004813L;

    /**
     * 标题
     */
    @ApiModelProperty("标题")
    @NotBlank(message = "标题不能为空")
    private String title;

    /**
     * 消息类型
     */
    @ApiModelProperty("消息类型")
    @NotBlank(message = "消息类型不能为空")
    private String msgType;

    /**
     * 消息级别
     */
    @ApiModelProperty("消息级别")
    @NotBlank(message = "消息级别不能为空")
    private String msgLevel;

    /**
     * 文本内容
     */
    @ApiModelProperty("文本内容")
    @NotBlank(message = "文本内容不能为空")
    private String content;

    /**
     * 指定接收用户名
     */
    @ApiModelProperty("指定接收用户名")
    private List<String> usernames;
    /**
     * 指定接收公司编号
     */
    @ApiModelProperty("指定接收公司编号")
    private List<String> ouCodes;

    /**
     * 指定接收角色编号，ouCode参数填写了才有效
     */
    @ApiModelProperty("指定接收角色编号，只有公司编号填写了才有效")
    private List<String> roleCodes;

}
