/*
 * Checks a service method's declared return type one layer at a time and builds an adapter that
 * turns a Retrofit Call into LiveData of CommotionResult. get() strips LiveData, then
 * CommotionResult, and passes the inner body type to LiveDataCallAdapter. That adapter's
 * responseType() tells Retrofit which type the converter must produce. The adapted LiveData
 * enqueues the call when it first becomes active and posts either the response or the failure,
 * wrapped as a CommotionResult.
 */
package com.melvolin.commotion.api;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit services return LiveData&lt;CommotionResult&lt;T&gt;&gt;. Other return types are
 * left to the other factories.
 */
public class CommotionCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines the method, so a return type such as Call<Foo> goes to the next
        // factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // A raw LiveData has no type argument to read, so it fails here instead of being declined.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != CommotionResult.class) {
            throw new IllegalArgumentException("LiveData type must be a CommotionResult");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("CommotionResult must be parameterized");
        }
        // Example: LiveData<CommotionResult<Song>> gives observableType CommotionResult<Song> and
        // bodyType Song.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    /**
     * Enqueues the call once, the first time the LiveData becomes active, and posts its result.
     */
    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<CommotionResult<R>>> {
        private final Type mResponseType;

        LiveDataCallAdapter(Type responseType) {
            mResponseType = responseType;
        }

        @Override
        public Type responseType() {
            return mResponseType;
        }

        @Override
        public LiveData<CommotionResult<R>> adapt(final Call<R> call) {
            return new LiveData<CommotionResult<R>>() {
                private AtomicBoolean mStarted = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // Only the first activation enqueues. A Retrofit Call can run just once, so
                    // later observers get the posted value and the call is never repeated.
                    if (mStarted.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                // HTTP error statuses also arrive here rather than in onFailure.
                                // CommotionResult marks any code outside 200–299 as unsuccessful.
                                // postValue may be called from any thread.
                                postValue(new CommotionResult<>(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable t) {
                                // Network or conversion failures become a result with code -1 and
                                // no body.
                                postValue(new CommotionResult<R>(t));
                            }
                        });
                    }
                }
            };
        }
    }
}
