package com.dradanex.coord.messenger.sender.provider;

import com.dradanex.coord.messenger.sender.MsgPayload;
import com.dradanex.coord.messenger.sender.MsgSendCallBack;
import com.dradanex.coord.messenger.sender.MsgSendResult;
import com.dradanex.coord.messenger.sender.MsgSenderProvider;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

abstract class AbstractMsgSenderProvider implements MsgSenderProvider {

    private static final Logger log = LoggerFactory.getLogger(AbstractMsgSenderProvider.class);

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void sendAsync(MsgPayload payload, MsgSendCallBack callback) {
        // Exceptions from send are handled here and never leave the method, so rollbackFor does not
        // roll back for them; an exception from the callback leaves it and is not reported as a failure.
        MsgSendResult result;
        try {
            result = send(payload);
        } catch (Exception e) {
            log.error(MessageFormat.format("发送器发送消息失败，消息体ID：{0}，发送类型：{1}，发送配置编号：{2}",
                    payload.getCarrierId(), payload.getTransType(), payload.getTransCode()), e);
            // The failure still reaches the callback, with the exception message as the error
            // text.
            callback.call(payload.getCarrierId(), false, e.getMessage());
            return;
        }
        callback.call(payload.getCarrierId(), result.isSuccess(), result.getErrorMsg());
    }


    /**
     * 发送消息
     *
     * @param payload 信息载体
     */
    protected abstract MsgSendResult send(MsgPayload payload);

}
