package com.melvolin.commotion.services;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.api.CommotionResult;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Stores image attachments on the image host, which gives back the address they can be loaded
 * from.
 */
public interface UploadService {

    /**
     * JSON {"url": "https://..."}: where the uploaded file can be loaded from.
     */
    class UploadResponse {
        public String url;
    }

    /**
     * Uploads one image, sent as the multipart part named "image".
     */
    @Multipart
    @POST("upload")
    LiveData<CommotionResult<UploadResponse>> uploadImage(
            @Part MultipartBody.Part image);
}
