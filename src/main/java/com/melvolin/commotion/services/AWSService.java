package com.melvolin.commotion.services;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.R;
import com.melvolin.commotion.repositories.IdentityRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registers the device's push token with Amazon SNS as a platform endpoint and stores the
 * endpoint's ARN in the identity.
 */
@Singleton
public class AWSService {
    private static final String TAG = "AWSService";

    /**
     * SNS endpoint used unless the "commotion.server" system property names another server.
     */
    private static final String SNS_ENDPOINT = "https://sns.us-east-1.amazonaws.com";

    private final Application mApplication;
    private final CommotionExecutors mCommotionExecutors;
    private final IdentityRepository mIdentityRepository;

    private AmazonSNSClient mSnsClient;

    @Inject
    public AWSService(Application application, CommotionExecutors executors, IdentityRepository identityRepository) {
        mApplication = application;
        mCommotionExecutors = executors;
        mIdentityRepository = identityRepository;
    }

    /**
     * Sets up the SNS client and listens for the push tokens NotificationService broadcasts.
     */
    public void initialize(Context context) {
        // No keys are held by the app, so requests go out unsigned.
        mSnsClient = new AmazonSNSClient(new AnonymousAWSCredentials());
        mSnsClient.setEndpoint(System.getProperty("commotion.server", SNS_ENDPOINT));

        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                registerEndpoint(intent.getStringExtra(NotificationService.TOKEN_EXTRA));
            }
        }, new IntentFilter(NotificationService.TOKEN_NOTIFICATION));
    }

    /**
     * Creates the platform endpoint for the token off the main thread. A failure is only logged
     * and the stored endpoint stays as it was.
     */
    private void registerEndpoint(final String token) {
        final String platformApplicationArn = mApplication.getString(R.string.aws_sns_platform_application_arn);

        mCommotionExecutors.getDiskIO().execute(() -> {
            try {
                CreatePlatformEndpointResult result = mSnsClient.createPlatformEndpoint(
                        new CreatePlatformEndpointRequest()
                                .withPlatformApplicationArn(platformApplicationArn)
                                .withToken(token));

                mIdentityRepository.updateAwsSnsEndpoint(result.getEndpointArn());
            } catch (AmazonClientException e) {
                Log.e(TAG, "Failed to create SNS platform endpoint", e);
            }
        });
    }
}
