/*
 * Spring Boot test that loads only the nested configuration and the two nested sender beans. Each
 * sender's send result is decided by payload content through outcome. Each test drives a
 * provider's sendAsync and gathers the callback arguments and the callback thread's name into a
 * future. The tests check which thread runs the callback, how failures and thrown exceptions reach
 * the callback, that a throwing callback is not called a second time, and how transport types are
 * matched.
 */
package com.dradanex.coord.messenger.sender;

import com.dradanex.coord.messenger.sender.provider.AbstractEmailSenderProvider;
import com.dradanex.coord.messenger.sender.provider.AbstractSmsSenderProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Component;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 调用方注册的发送器：内容为 "boom" 时抛出异常，其余内容作为失败信息，"ok" 则发送成功
 */
@SpringBootTest(classes = {MsgSenderProviderTest.App.class, MsgSenderProviderTest.EmailSender.class,
        MsgSenderProviderTest.SmsSender.class})
class MsgSenderProviderTest {

    // Auto-configuration supplies Spring Boot's default task executor, whose threads are named
    // with the "task-" prefix, and @EnableAsync lets the providers' async sends use it.
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableAsync
    static class App {
    }

    // "boom" throws, "ok" succeeds, and any other content fails with itself as the message; e.g.
    // "quota exceeded" yields fail("quota exceeded").
    static MsgSendResult outcome(MsgPayload payload) {
        if ("boom".equals(payload.getContent())) {
            throw new IllegalStateException("gateway down");
        }
        return "ok".equals(payload.getContent()) ? MsgSendResult.ok() : MsgSendResult.fail(payload.getContent());
    }

    @Component(AbstractEmailSenderProvider.BEAN_NAME_EMAIL)
    static class EmailSender extends AbstractEmailSenderProvider {
        @Override
        protected MsgSendResult send(MsgPayload payload) {
            return outcome(payload);
        }
    }

    @Component(AbstractSmsSenderProvider.BEAN_NAME_SMS)
    static class SmsSender extends AbstractSmsSenderProvider {
        @Override
        protected MsgSendResult send(MsgPayload payload) {
            return outcome(payload);
        }
    }

    // Spring injects every MsgSenderProvider bean keyed by bean name; both lookups by type and by
    // name rely on this map.
    @Autowired
    Map<String, MsgSenderProvider> providers;

    private MsgSenderProvider provider(String transType) {
        // Throws NoSuchElementException when no provider supports the type, failing the test at
        // once.
        return providers.values().stream().filter(p -> p.supports(transType)).findFirst().orElseThrow();
    }

    private List<Object> sendAndWait(String transType, String content) throws Exception {
        CompletableFuture<List<Object>> done = new CompletableFuture<>();
        // The callback records carrierId, success, errorMsg and the name of the thread it ran on,
        // in that order.
        provider(transType).sendAsync(MsgPayload.builder().carrierId(42L).transType(transType).content(content).build(),
                (carrierId, success, errorMsg) -> done.complete(
                        Arrays.asList(carrierId, success, errorMsg, Thread.currentThread().getName())));
        // A callback that never comes makes get throw TimeoutException after 10 seconds.
        return done.get(10, TimeUnit.SECONDS);
    }

    @Test
    void sendAsyncRunsOnTaskExecutorAndCallsBack() throws Exception {
        List<Object> call = sendAndWait("MAIL", "ok");
        assertThat(call.subList(0, 3)).containsExactly(42L, true, null);
        // The callback thread comes from the executor and is not the test's own thread.
        assertThat((String) call.get(3)).startsWith("task-").isNotEqualTo(Thread.currentThread().getName());
    }

    @Test
    void failureAndExceptionReachCallback() throws Exception {
        assertThat(sendAndWait("sms", "quota exceeded").subList(0, 3)).containsExactly(42L, false, "quota exceeded");
        // An exception thrown by send is reported as success false with the exception's message as
        // errorMsg.
        assertThat(sendAndWait("sms", "boom").subList(0, 3)).containsExactly(42L, false, "gateway down");
    }

    @Test
    void callbackErrorAfterSuccessIsNotReportedAsFailure() throws Exception {
        List<Boolean> calls = new CopyOnWriteArrayList<>();
        // The callback records success and then throws; exactly one recorded true shows the
        // provider does not call back again with a failure.
        provider("MAIL").sendAsync(MsgPayload.builder().carrierId(7L).transType("MAIL").content("ok").build(),
                (carrierId, success, errorMsg) -> {
                    calls.add(success);
                    throw new IllegalStateException("db down");
                });
        // There is no future to await here, so a fixed 500 ms pause gives the async task time to
        // run.
        Thread.sleep(500);
        assertThat(calls).containsExactly(true);
    }

    @Test
    void supportsMatchesOwnTypeIgnoringCase() {
        MsgSenderProvider email = providers.get(AbstractEmailSenderProvider.BEAN_NAME_EMAIL);
        MsgSenderProvider sms = providers.get(AbstractSmsSenderProvider.BEAN_NAME_SMS);
        assertThat(email.supports("mail")).isTrue();
        assertThat(sms.supports("Sms")).isTrue();
        assertThat(email.supports("SMS") || sms.supports("MAIL")).isFalse();
        // A null type is rejected by both providers without throwing.
        assertThat(email.supports((String) null) || sms.supports((String) null)).isFalse();
    }
}
