package com.melvolin.commotion.api;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/**
 * Outcome of one API call: the parsed body on success, otherwise an error message and, for a
 * failure without a response, the Throwable.
 */
public class CommotionResult<T> {

    /**
     * HTTP status code, or -1 when no response arrived.
     */
    public final int code;

    @Nullable
    public final T body;

    @Nullable
    public final String errorMessage;

    @Nullable
    public final Throwable error;

    public CommotionResult(Throwable error) {
        this.code = -1;
        this.body = null;
        this.errorMessage = error.getMessage();
        this.error = error;
    }

    public CommotionResult(Response<T> response) {
        this.code = response.code();
        this.error = null;
        if (response.isSuccessful()) {
            this.body = response.body();
            this.errorMessage = null;
        } else {
            // The error body text is preferred; the HTTP reason phrase is the fallback.
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().isEmpty()) {
                message = response.message();
            }
            this.body = null;
            this.errorMessage = message;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
