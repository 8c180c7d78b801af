/*
 * Declares a Feign client for the "coord-messenger" service that sends a simple site message as a
 * POST to URI plus "/simpleSend" and returns the service's ApiResult.
 */
package com.dradanex.coord.messenger.site.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.site.provider.param.MsgSiteSimpleMessenger;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 站内信相关dubbo服务接口
 */
@Validated
@FeignClient(name = "coord-messenger", path = MsgSiteMessengerDubboService.URI)
public interface MsgSiteMessengerDubboService {
    /**
     * Base path used by the Feign path attribute, so simpleSend resolves to this value followed by
     * "/simpleSend".
     */
    String URI = "/rpc/cloudt/coord/messenger/msg_site";

    @PostMapping("/simpleSend")
    ApiResult<Object> simpleSend(@RequestBody @Valid MsgSiteSimpleMessenger msgSiteSimpleMessenger);

}
