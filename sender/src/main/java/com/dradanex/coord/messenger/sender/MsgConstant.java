/*
 * Shared string keys for extra message attributes: template parameters, business type, sign name,
 * template code, to, relyTo, cc and bcc.
 */
package com.dradanex.coord.messenger.sender;

public interface MsgConstant {

    String EXTEND_TEMPLATE_PARAMS = "templateParams";

    String EXTEND_BUSINESS_TYPE = "businessType";

    String EXTEND_SIGN_NAME = "signName";

    String EXTEND_TEMPLATE_CODE = "templateCode";

    String EXTEND_TO = "to";

    String EXTEND_RELY_TO = "relyTo";

    String EXTEND_CC = "cc";

    String EXTEND_BCC = "bcc";

}
