/*
 * Integration test that starts a CoordMessengerStub web application on a free port and points the
 * simple discovery client's coord-messenger instance at it. It calls that application through the
 * injected MsgSiteMessengerDubboService client. It checks the per-user inbox counts returned and
 * that a blank title is refused with a validation message.
 */
package com.dradanex.coord.messenger.example;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.site.provider.MsgSiteMessengerDubboService;
import com.dradanex.coord.messenger.site.provider.param.MsgSiteSimpleMessenger;
import com.dradanex.coord.messenger.stub.CoordMessengerStub;

import java.util.List;
import java.util.Map;

import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * STUB is created in static initialisation, so the other application is already listening before
 * the test context asks for its port.
 */
@SpringBootTest
class SiteMessageTest {

    /**
     * 本类路径上生效的是示例的 application.properties，桩服务的端口与 web 设置须显式给出
     */
    static final ConfigurableApplicationContext STUB = new SpringApplicationBuilder(CoordMessengerStub.class)
            .run("--spring.main.web-application-type=servlet", "--server.port=0");

    @DynamicPropertySource
    static void stubUri(DynamicPropertyRegistry registry) {
        // The supplier reads the port lazily; "--server.port=0" lets the web server pick a free
        // port, known only after startup.
        registry.add("spring.cloud.discovery.client.simple.instances.coord-messenger[0].uri",
                () -> "http://localhost:" + ((WebServerApplicationContext) STUB).getWebServer().getPort());
    }

    @AfterAll
    static void stopStub() {
        // Shuts the second application down after all tests, since it lives outside the test
        // context.
        STUB.close();
    }

    @Autowired
    MsgSiteMessengerDubboService messengerService;

    @Test
    void simpleSendDeliversToInboxesAndRefusesBlankTitle() {
        // The builder is reused, so later calls change only title or usernames and keep the rest.
        MsgSiteSimpleMessenger.MsgSiteSimpleMessengerBuilder messenger = MsgSiteSimpleMessenger.builder()
                .title("维护通知").msgType("NOTICE").msgLevel("INFO").content("今晚维护").usernames(List.of("alice", "bob"));
        ApiResult<Object> result = messengerService.simpleSend(messenger.build());
        assertThat(result.isSuccess()).isTrue();
        // Counts are inbox sizes after delivery, so one message to each of two new users gives 1
        // each.
        assertThat(result.getData()).isEqualTo(Map.of("alice", 1, "bob", 1));

        // The call with title " " is expected to throw, and the next assertion expects alice's
        // count to be 2, not 3, so it also expects this refused call to deliver nothing.
        assertThatThrownBy(() -> messengerService.simpleSend(messenger.title(" ").build()))
                .isInstanceOf(ConstraintViolationException.class).hasMessageContaining("标题不能为空");
        assertThat(messengerService.simpleSend(messenger.title("再次通知").usernames(List.of("alice")).build()).getData())
                .isEqualTo(Map.of("alice", 2));
    }
}
