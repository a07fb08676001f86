package com.melvolin.commotion.di;

import android.app.Application;

import com.melvolin.commotion.CommotionApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The application-wide component. CommotionApp builds it in onCreate and injects itself. The
 * three strings given to the Builder are told apart only by their @Named qualifiers: "AppId" and
 * "AppVersion" go to CommotionApiService, "SubscribeKey" to RealtimeService.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        CommotionActivityModule.class,
        CommotionServiceModule.class,
        CommotionReceiverModule.class
})
public interface AppComponent
{
    void inject(CommotionApp app);

    @Component.Builder
    interface Builder
    {
        AppComponent build();

        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder appId(@Named("AppId") String appId);

        @BindsInstance
        Builder appVersion(@Named("AppVersion") String appVersion);

        @BindsInstance
        Builder pubnubSubscribeKey(@Named("SubscribeKey") String pubnubSubscribeKey);
    }
}
