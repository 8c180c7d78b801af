/*
 * Message handed to a MsgSenderProvider, holding one content string in place of a template code
 * and values, plus a carrierId of the type the send callback reports.
 */
package com.dradanex.coord.messenger.sender;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MsgPayload {

    private Long carrierId;

    private String from;

    private String[] tos;

    private String subject;

    private String title;

    private String content;

    private String transType;

    private String transCode;

    /**
     * Primitive, so it is false whenever the builder or the no-args constructor leaves it unset.
     */
    private boolean isRichContent;

    private Map<String, Object> extend;
}
