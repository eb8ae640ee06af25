/*
 * One Provider class builds every application-wide binding, choosing the object by providerId in a
 * switch. SingletonComponentImpl creates one instance per id and wraps each in DoubleCheck, so a
 * case's result is cached after it first succeeds. Dependencies are fetched through the
 * singleton's cached providers, never by calling another case directly. The repository (3) sits on
 * top of both API clients (4, 7), the shared HTTP client (5), the JSON format (6), preferences
 * (1), the decryptor (8) and account storage (9). The VPN controller (10) needs the notification
 * controller (11).
 */
package di;

import adapters.Config;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayAsList;
import app.infrastructure.compat.MultiAdapter;
import app.vpn.config.VpnConfigRepository;
import converter.ConverterFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import coroutines.AppCoroutineScopeProvider;
import durations.Durations;
import http.ContentType;
import http.HttpClient;
import http.HttpClientBuilder;
import http.ServiceBuilder;
import logging.RequestLogger;
import network.ApiClient;
import network.HeaderInterceptor;
import network.LoggingSetup;
import network.NetworkModule;
import network.StatsApiClient;
import vpn.VpnController;
import prefs.PreferencesStore;
import javax.inject.Provider;
import request.MediaTypeFactory;
import app.security.AesDecryptor;
import serialization.JsonFormat;
import app.vpn.start.NotificationController;
import storage.AccountStorage;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ServiceProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    /**
     * Selects the binding in get(); valid ids are 0 to 11, and any other value makes get() throw
     * AssertionError.
     */
    public final int providerId;

    public ServiceProvider(SingletonComponentImpl singletonImpl, int providerId) {
        this.singletonImpl = singletonImpl;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        SingletonComponentImpl singletonImpl = this.singletonImpl;
        switch (providerId) {
            case 0: {
                // Builds two Analytics objects from the application context that differ only in
                // their int argument, then combines them into one Analytics over an ArrayList copy
                // of the array.
                Analytics[] analytics = new Analytics[2];
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                analytics[0] = new Analytics(context, 1);
                analytics[1] = new Analytics(context, 2);
                ArrayAsList asList = new ArrayAsList(analytics, true);
                ArrayList list = new ArrayList<>(asList);
                return new Analytics(list);
            }
            case 1: {
                return new PreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule));
            }
            case 2: {
                // Takes no dependencies; being cached, one instance is shared by every view model.
                return new AppCoroutineScopeProvider();
            }
            case 3: {
                // On first use, mainApi builds prefs, the HTTP client, the JSON format and then
                // the main API; geoApi, deviceIds and buildInfo follow, and prefs is already
                // cached by then.
                ApiClient remoteService = (ApiClient) singletonImpl.mainApi.get();
                StatsApiClient remoteIpService = (StatsApiClient) singletonImpl.geoApi.get();
                PreferencesStore prefs = (PreferencesStore) singletonImpl.prefs.get();
                AesDecryptor certMapper = (AesDecryptor) singletonImpl.deviceIds.get();
                AccountStorage buildInfo = (AccountStorage) singletonImpl.buildInfo.get();
                // Kotlin's checks throw NullPointerException naming the parameter if any
                // dependency came back null.
                Intrinsics.checkNotNullParameter(remoteService, "remoteService");
                Intrinsics.checkNotNullParameter(remoteIpService, "remoteIpService");
                Intrinsics.checkNotNullParameter(prefs, "prefs");
                Intrinsics.checkNotNullParameter(certMapper, "certMapper");
                Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");

                return new VpnConfigRepository(remoteService, remoteIpService, prefs, certMapper, buildInfo);
            }
            case 4: {
                HttpClient okHttpClient = (HttpClient) singletonImpl.okHttpClient.get();
                JsonFormat json = (JsonFormat) singletonImpl.json.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(json, "json");
                ApiClient create = NetworkModule.apiClient;
                // The service builder gets the shared HTTP client from case 5 and a JSON converter
                // built on case 6's format; create() then yields an ApiClient implementation.
                ServiceBuilder builder = new ServiceBuilder(4);
                builder.baseUrl("https://api.tunnelapp.example");
                builder.client = okHttpClient;
                Pattern pattern = ContentType.pattern;
                ContentType parse = MediaTypeFactory.parse("application/json");
                ConverterFactory factory = new ConverterFactory(parse, new Config(json));
                ((ArrayList) builder.converterFactories).add(factory);
                Object create2 = builder.build().create(ApiClient.class);
                Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
                // The created client is stored in the static NetworkModule.apiClient as well as
                // returned, so that field holds the instance made by the latest run of this case.
                return NetworkModule.apiClient = (ApiClient) create2;
            }
            case 5: {
                PreferencesStore prefs = (PreferencesStore) singletonImpl.prefs.get();
                Intrinsics.checkNotNullParameter(prefs, "prefs");
                ApiClient cached = NetworkModule.apiClient;
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // All three timeouts use the same 30-second value; the geo client in case 7 uses
                // 10 seconds instead.
                builder.connectTimeout = Durations.toMillis(30L, unit);
                builder.writeTimeout = Durations.toMillis(30L, unit);
                builder.readTimeout = Durations.toMillis(30L, unit);
                ArrayList interceptors = builder.interceptors;
                // The header interceptor and MultiAdapter both read prefs, which is why this case
                // depends on binding 1.
                interceptors.add(new HeaderInterceptor(prefs));
                builder.adapter = new MultiAdapter(prefs);
                RequestLogger logger = LoggingSetup.logger;
                Intrinsics.checkNotNullParameter(logger, "interceptor");
                interceptors.add(logger);
                builder.connectionConfig = new Config(1L, TimeUnit.MINUTES);
                return new HttpClient(builder);
            }
            case 6: {
                Object value = NetworkModule.lazyJson.getValue();
                // Dagger's rule for non-nullable @Provides bindings: a null fails fast with
                // NullPointerException instead of being cached by DoubleCheck.
                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return value;
            }
            case 7: {
                JsonFormat json = (JsonFormat) singletonImpl.json.get();
                Intrinsics.checkNotNullParameter(json, "json");
                ApiClient create = NetworkModule.apiClient;
                ServiceBuilder builder = new ServiceBuilder(4);
                builder.baseUrl("https://geo.geosurf.io");
                // Unlike case 4, this client is built privately here with 10-second timeouts and
                // only the request logger, without the header interceptor, and it is not shared
                // through okHttpClient.
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                clientBuilder.connectTimeout = Durations.toMillis(10L, unit);
                clientBuilder.writeTimeout = Durations.toMillis(10L, unit);
                clientBuilder.readTimeout = Durations.toMillis(10L, unit);
                RequestLogger logger = LoggingSetup.logger;
                Intrinsics.checkNotNullParameter(logger, "interceptor");
                clientBuilder.interceptors.add(logger);
                clientBuilder.connectionConfig = new Config(1L, TimeUnit.MINUTES);
                builder.client = new HttpClient(clientBuilder);
                Pattern pattern = ContentType.pattern;
                ContentType parse = MediaTypeFactory.parse("application/json");
                ConverterFactory factory = new ConverterFactory(parse, new Config(json));
                ((ArrayList) builder.converterFactories).add(factory);
                Object create2 = builder.build().create(StatsApiClient.class);
                Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
                return (StatsApiClient) create2;
            }
            case 8: {
                // Derives two strings deterministically: UUID.nameUUIDFromBytes gives a name-based
                // type 3 UUID from the UTF-8 bytes, so the same package name always yields the
                // same first string and the fixed literal always yields the same second.
                String packageName = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule).getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = packageName.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                byte[] bytes2 = "TunnelApp".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                String uuid2 = UUID.nameUUIDFromBytes(bytes2).toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                return new AesDecryptor(uuid, uuid2);
            }
            case 9: {
                return new AccountStorage();
            }
            case 10: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                NotificationController notificationController = (NotificationController) singletonImpl.notificationController.get();
                Intrinsics.checkNotNullParameter(notificationController, "notificationController");
                // The VPN controller gets the cached NotificationController from case 11 rather
                // than a new one.
                return new VpnController(context, notificationController);
            }
            case 11: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                return new NotificationController(context);
            }
            default: {
                // Reached only if an id outside 0 to 11 was passed to the constructor.
                throw new AssertionError(providerId);
            }
        }
    }
}
