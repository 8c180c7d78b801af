/*
 * Appends each sent message to an in-memory list per username and returns each recipient's list
 * size; only usernames are read, so other recipient fields reach nobody.
 */
package com.dradanex.coord.messenger.stub;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.site.provider.MsgSiteMessengerDubboService;
import com.dradanex.coord.messenger.site.provider.param.MsgSiteSimpleMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the coord-messenger service, which is not part of this code. It keeps an in-memory
 * inbox per username; it knows no companies or roles, so ouCodes and roleCodes reach nobody.
 */
@SpringBootApplication
@RestController
@RequestMapping(MsgSiteMessengerDubboService.URI)
public class CoordMessengerStub implements MsgSiteMessengerDubboService {

    private final Map<String, List<MsgSiteSimpleMessenger>> inboxes = new HashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(CoordMessengerStub.class, args);
    }

    /**
     * 投递到每个接收用户的收件箱，返回各用户收件箱中的消息数
     */
    @Override
    public synchronized ApiResult<Object> simpleSend(MsgSiteSimpleMessenger msgSiteSimpleMessenger) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (msgSiteSimpleMessenger.getUsernames() != null) {
            for (String username : msgSiteSimpleMessenger.getUsernames()) {
                List<MsgSiteSimpleMessenger> inbox = inboxes.computeIfAbsent(username, k -> new ArrayList<>());
                inbox.add(msgSiteSimpleMessenger);
                counts.put(username, inbox.size());
            }
        }
        return new ApiResult<>(true, null, counts);
    }
}
