/*
 * Command-line entry point that starts a Spring context and then does one of two things. It either
 * posts a site message through the Feign-bound MsgSiteMessengerDubboService, or it dispatches a
 * mail or SMS payload through the first MsgSenderProvider bean that supports the requested
 * transport type. The two nested sender beans register under the email and SMS bean names. Instead
 * of contacting a gateway, they print the payload and report success. The context closes when main
 * returns, so send blocks until the asynchronous callback has reported.
 */
package com.dradanex.coord.messenger.example;

import com.dradanex.coord.messenger.sender.MsgPayload;
import com.dradanex.coord.messenger.sender.MsgSendResult;
import com.dradanex.coord.messenger.sender.MsgSenderProvider;
import com.dradanex.coord.messenger.sender.provider.AbstractEmailSenderProvider;
import com.dradanex.coord.messenger.sender.provider.AbstractSmsSenderProvider;
import com.dradanex.coord.messenger.site.provider.MsgSiteMessengerDubboService;
import com.dradanex.coord.messenger.site.provider.param.MsgSiteSimpleMessenger;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.validation.ConstraintViolationException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Component;

/**
 * 示例：发送站内信（site），或经发送器发送邮件、短信（send）
 */
@SpringBootApplication
@EnableFeignClients(clients = MsgSiteMessengerDubboService.class)
@EnableAsync
public class MessengerExampleApplication {

    public static void main(String[] args) throws Exception {
        // try-with-resources closes the context once the chosen command returns; send waits on its
        // callback future first, so the async send finishes before shutdown.
        try (ConfigurableApplicationContext context = SpringApplication.run(MessengerExampleApplication.class)) {
            // "site" needs type, level, title and content, so at least 5 arguments; with exactly 5
            // the username list is empty. "send" needs type, subject and content, so 4; e.g. "send
            // MAIL hi body a@b" gives transType MAIL, subject hi, content body, tos [a@b].
            if (args.length >= 5 && "site".equals(args[0])) {
                site(context, args);
            } else if (args.length >= 4 && "send".equals(args[0])) {
                send(context, args);
            } else {
                System.out.println("usage: site MSGTYPE MSGLEVEL TITLE CONTENT USERNAME... | send TRANSTYPE SUBJECT CONTENT TO...");
            }
        }
    }

    private static void site(ConfigurableApplicationContext context, String[] args) {
        // Every argument from index 5 on becomes a username; subList of Arrays.asList is a view
        // backed by args.
        MsgSiteSimpleMessenger messenger = MsgSiteSimpleMessenger.builder().msgType(args[1]).msgLevel(args[2])
                .title(args[3]).content(args[4]).usernames(Arrays.asList(args).subList(5, args.length)).build();
        try {
            System.out.println(context.getBean(MsgSiteMessengerDubboService.class).simpleSend(messenger));
        } catch (ConstraintViolationException e) {
            System.out.println(e.getMessage());
        }
    }

    private static void send(ConfigurableApplicationContext context, String[] args) throws Exception {
        // carrierId is the current time in milliseconds and only identifies this send in the
        // callback output.
        MsgPayload payload = MsgPayload.builder().carrierId(System.currentTimeMillis()).transType(args[1])
                .subject(args[2]).content(args[3]).tos(Arrays.copyOfRange(args, 4, args.length)).build();
        // Takes the first bean whose supports accepts the type; SenderProviderTest shows matching
        // ignores case, so "mail" works as well as "MAIL".
        MsgSenderProvider provider = context.getBeansOfType(MsgSenderProvider.class).values().stream()
                .filter(p -> p.supports(payload.getTransType())).findFirst().orElse(null);
        if (provider == null) {
            System.out.println("no sender provider supports " + payload.getTransType());
            return;
        }
        // The callback runs on an executor thread, so the future carries its text back to main;
        // get throws TimeoutException if nothing arrives within 30 seconds.
        CompletableFuture<String> done = new CompletableFuture<>();
        provider.sendAsync(payload, (carrierId, success, errorMsg) ->
                done.complete("carrierId=" + carrierId + ", success=" + success + ", errorMsg=" + errorMsg));
        System.out.println(done.get(30, TimeUnit.SECONDS));
    }

    /**
     * 打印将交给网关的内容，代替真实的邮件或短信网关
     */
    static MsgSendResult print(String gateway, MsgPayload payload) {
        // Nothing is sent; the result is always ok, so these senders never report failure.
        System.out.println(gateway + " <- tos=" + Arrays.toString(payload.getTos()) + ", subject="
                + payload.getSubject() + ", content=" + payload.getContent());
        return MsgSendResult.ok();
    }

    /**
     * The bean name comes from the provider's constant, which is also the key tests use to look
     * the provider up.
     */
    @Component(AbstractEmailSenderProvider.BEAN_NAME_EMAIL)
    static class EmailSender extends AbstractEmailSenderProvider {
        @Override
        protected MsgSendResult send(MsgPayload payload) {
            return print("mail gateway", payload);
        }
    }

    @Component(AbstractSmsSenderProvider.BEAN_NAME_SMS)
    static class SmsSender extends AbstractSmsSenderProvider {
        @Override
        protected MsgSendResult send(MsgPayload payload) {
            return print("sms gateway", payload);
        }
    }
}
