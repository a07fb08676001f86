/*
 * Creates view models for ViewModelProvider by looking up the requested class in a map of
 * providers and calling the chosen one. The lookup tries the exact class, then a subclass key, and
 * throws when neither is found.
 */
package com.melvolin.commotion.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds view models from the providers Dagger collects in its view model map.
 */
@Singleton
public class CommotionViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mCreators;

    @Inject
    public CommotionViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        mCreators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The exact-key lookup is tried first, so a class registered under its own key always wins
        // over any subclass entry.
        Provider<? extends ViewModel> creator = mCreators.get(modelClass);

        // Without an exact key, any registered subclass of the requested class will do.
        if (creator == null) {
            // When several registered classes extend the requested one, the map's iteration order
            // decides which provider is used.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : mCreators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            // Reached for any class with neither an exact nor a subclass key. The exception
            // reaches whoever asked ViewModelProvider for the model.
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }

        // The unchecked cast holds only while each key maps to a provider of that class or a
        // subclass of it.
        return (T) creator.get();
    }
}
