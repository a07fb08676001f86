/*
 * Supplies the app-wide singletons: one Gson with custom type adapters, two Retrofit service
 * interfaces built on that Gson, the application Context, the Room database and a Facebook
 * callback manager. Gson is the shared input to both Retrofit builders, so its adapters shape
 * every request and response body those services handle. Including ViewModelModule brings its view
 * model bindings into whatever component installs this module.
 */
package com.melvolin.commotion.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.melvolin.commotion.api.CommotionApi;
import com.melvolin.commotion.api.CommotionCallAdapterFactory;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemSerializer;
import com.melvolin.commotion.services.UploadService;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes={ViewModelModule.class})
public class AppModule
{
    @Provides @Singleton
    public Gson provideGsonParser()
    {
        // Provide gson objects and parsers
        return new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(com.melvolin.commotion.model.Module.class,
                        new com.melvolin.commotion.model.Module.Deserializer())
                .create();
    }

    @Provides @Singleton @Inject
    public CommotionApi provideCommotionService(Gson gson)
    {
        // The base URL comes from the system property commotion.server when it is set, and
        // otherwise from a fixed default host. The upload service reads the same property with a
        // different default, so setting the property points both services at one host.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("commotion.server", "https://core.radio-app.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new CommotionCallAdapterFactory())
                .build()
                .create(CommotionApi.class);
    }

    @Provides @Singleton @Inject
    public Context providesApplicationContext(Application application)
    {
        return application.getApplicationContext();
    }

    @Provides @Singleton @Inject
    public UploadService provideUploadService(Gson gson)
    {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("commotion.server", "https://i.radio-app.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new CommotionCallAdapterFactory())
                .build()
                .create(UploadService.class);
    }


    @Provides @Singleton @Inject
    public CommotionDatabase provideCommotionDatabase(Application application)
    {
        // Opens one database file named commotion-db. Because the binding is a singleton, it is
        // built once per component that holds it.
        return Room.databaseBuilder(application, CommotionDatabase.class, "commotion-db")
                .build();
    }

    @Provides @Singleton
    public CallbackManager provideFacebookCallbackManager()
    {
        return CallbackManager.Factory.create();
    }


}
